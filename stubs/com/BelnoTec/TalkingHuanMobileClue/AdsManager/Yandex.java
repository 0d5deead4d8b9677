/*
 * Stand-in for the ad service's banner: the ad service is not rebuilt and no ads are served,
 * so the banner slot stays empty and hidden.
 */
package com.BelnoTec.TalkingHuanMobileClue.AdsManager;

import android.app.Activity;
import android.view.View;

public class Yandex {

    public Yandex(Activity activity) {
    }

    public void showYandexBanner(View bannerSlot) {
        bannerSlot.setVisibility(View.GONE);
    }
}
