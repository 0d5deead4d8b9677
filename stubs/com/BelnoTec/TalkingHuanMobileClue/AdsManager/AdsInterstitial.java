/*
 * Stand-in for the ad service's interstitial: the ad service is not rebuilt and no ads are
 * served. takeAction runs the action at once, as the app does when no ad is there to show.
 */
package com.BelnoTec.TalkingHuanMobileClue.AdsManager;

import android.app.Activity;

public class AdsInterstitial {

    public interface ActionListener {
        void onDone();
    }

    public static AdsInterstitial newInstance(Activity activity) {
        return new AdsInterstitial();
    }

    public void takeAction(ActionListener listener) {
        listener.onDone();
    }
}
