/*
 * Reads the saved percent and, when one exists, rewrites the activity's resource configuration. It
 * must run before setContentView, as Detail_Activity does, because views that are already inflated
 * keep their sizes.
 */
package com.BelnoTec.TalkingHuanMobileClue.helper;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Applies the text size chosen in Settings (saved under "font", in percent) to the activity's
 * font scale. Views inflated afterwards take it; until a size is chosen the system one stays.
 */
public class FontControle {
    private Activity activity;

    public FontControle(Activity activity) {
        this.activity = activity;
    }

    public void checked() {
        int size = new SharedPref(activity).LoadInt("font");
        if (size != -1) {
            Resources resources = activity.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            // Float division: 115 gives 1.15, where 115 / 100 in ints would give 1.
            configuration.fontScale = size / 100f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
