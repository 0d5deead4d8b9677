/*
 * Checks the menu actions and the Settings screen using MainActivityTest's helpers. Rate and Share
 * intents are read back from the recorded started activities. Each setting is changed and Settings
 * is left by Back, then the restarted home is inspected for the new theme or text size.
 */
package com.BelnoTec.TalkingHuanMobileClue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BelnoTec.TalkingHuanMobileClue.Activity.Detail_Activity;
import com.BelnoTec.TalkingHuanMobileClue.Activity.MainActivity;
import com.BelnoTec.TalkingHuanMobileClue.Activity.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import static com.BelnoTec.TalkingHuanMobileClue.MainActivityTest.launch;
import static com.BelnoTec.TalkingHuanMobileClue.MainActivityTest.launchHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Application app;
    private String storePage;

    @Before
    public void setUp() {
        // Paused for the same reason as in MainActivityTest: otherwise the endless pulse would
        // keep the main looper busy.
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        // Built the same way Utils builds its store page, so Share's text can be compared exactly.
        storePage = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
    }

    @Test
    public void menuItemsRateShareAndOpenSettings() {
        MainActivity activity = launchHome();

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        // By default Robolectric records started intents without resolving them, so the market
        // intent is kept even with no store app.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), rate.getData());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(app.getString(R.string.app_name) + "\n" + storePage, share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(Settings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        MainActivity activity = launchHome();
        // Only a browser is there: market:// links have no app.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(storePage));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities makes startActivity throw ActivityNotFoundException when nothing
        // resolves, so the market start fails and only the web fallback is recorded.
        shadowOf(app).checkActivities(true);

        shadowOf(activity).clickMenuItem(R.id.action_rate);

        assertEquals(Uri.parse(storePage), shadowOf(activity).getNextStartedActivity().getData());
    }

    /** Changes a setting, leaves Settings and returns the home screen that it starts. */
    private MainActivity leaveSettingsAfter(int viewId) {
        Settings settings = launch(Settings.class, new Intent(app, Settings.class));
        // The click toggles the dark switch or checks the size button, and either listener saves
        // the new value at once.
        settings.findViewById(viewId).performClick();
        // Back records a MainActivity intent, which is launched as the new home and built with the
        // values just saved.
        settings.onBackPressed();
        Intent home = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return launch(MainActivity.class, home);
    }

    @Test
    public void darkModeDarkensHomeAndDetail() {
        assertEquals(R.style.AppTheme, launchHome().getThemeResId());

        MainActivity home = leaveSettingsAfter(R.id.darkSwitch);

        assertEquals(R.style.darktheme, home.getThemeResId());
        // Detail_Activity also reads the saved night mode, and launching it with no extras works
        // because each extra has a default.
        assertEquals(R.style.darktheme, launch(Detail_Activity.class, new Intent(app, Detail_Activity.class)).getThemeResId());
    }

    @Test
    public void largeTextSizeEnlargesListTitles() {
        float normal = firstTitle(launchHome()).getTextSize();

        MainActivity home = leaveSettingsAfter(R.id.sizeLarge);

        // Passes only if sizeLarge's tag is above 120 percent. A tag of 130 would give a font
        // scale of 1.3, and a title 1.3 times as large if its size is in sp.
        assertTrue(firstTitle(home).getTextSize() > normal * 1.2f);
    }

    private static TextView firstTitle(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.getChildAt(0).findViewById(R.id.textView);
    }
}
