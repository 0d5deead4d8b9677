/*
 * Holds one Context and uses it for each call. isConnectingToInternet asks ConnectivityManager for
 * the active network, while Rate and Share start activities with the page that storePage builds
 * from the app's package name.
 */
package com.BelnoTec.TalkingHuanMobileClue.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.BelnoTec.TalkingHuanMobileClue.R;

/**
 * Network state and the Rate and Share menu actions.
 */
public class Utils {
    private Context _context;

    public Utils(Context context) {
        this._context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // Having no service and having no active network both count as not connected.
            return info != null && info.isConnected();
        }
        return false;
    }

    // The app's store page in the store app, or on the web when no app opens market:// links.
    public void Rate() {
        try {
            _context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + _context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // This fallback is not wrapped, so if no app handles https links either, the
            // ActivityNotFoundException reaches the caller.
            _context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage())));
        }
    }

    public void Share() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The text is the app name, a newline, then the web store page, the same page Rate falls
        // back to.
        sendIntent.putExtra(Intent.EXTRA_TEXT, _context.getString(R.string.app_name) + "\n" + storePage());
        _context.startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    private String storePage() {
        return "https://play.google.com/store/apps/details?id=" + _context.getPackageName();
    }
}
