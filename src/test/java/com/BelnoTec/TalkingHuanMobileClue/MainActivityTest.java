/*
 * Drives MainActivity and Detail_Activity under Robolectric with the frame clock paused. It checks
 * the home list against the count saved under "index": 6 on a first launch and 8 after a swipe at
 * the end, while 12 hides ShowMore and refuses more. The static helpers launch, launchHome and
 * frames are shared with SettingsTest and LaunchApp, and every launch ends with frames so layout
 * and the pulse animation have run before asserting.
 */
package com.BelnoTec.TalkingHuanMobileClue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BelnoTec.TalkingHuanMobileClue.Activity.Detail_Activity;
import com.BelnoTec.TalkingHuanMobileClue.Activity.MainActivity;
import com.BelnoTec.TalkingHuanMobileClue.helper.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    /**
     * R.array.Name_item, the titles that both the rows and Detail_Activity must show.
     */
    private String[] titles;

    @Before
    public void setUp() {
        // Robolectric advances its clock at each frame, so the button's endless pulse would keep
        // the looper busy for ever: frames run only when frames() moves the clock on.
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        titles = app.getResources().getStringArray(R.array.Name_item);
    }

    /**
     * Ten idleFor calls of 20 ms move the paused clock 200 ms in steps, running what is due at
     * each step, rather than one jump that would give animations a single frame.
     */
    static void frames() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static <T extends android.app.Activity> T launch(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        frames();
        return activity;
    }

    static MainActivity launchHome() {
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Resolves a drawable id by name; getIdentifier gives 0 when no drawable has that name.
     */
    private int drawable(String name) {
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }

    private static void swipeUp(View view) {
        long now = SystemClock.uptimeMillis();
        int x = view.getWidth() / 2;
        // Starts 10 px above the bottom edge. In a 600 px tall list the gesture goes through 590,
        // 530 and 440, a 150 px drag upward, all with one timestamp.
        int y = view.getHeight() - 10;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 60}, {MotionEvent.ACTION_MOVE, y - 150}, {MotionEvent.ACTION_UP, y - 150}}) {
            MotionEvent event = MotionEvent.obtain(now, now, step[0], x, step[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void firstLaunchListsSixEntries() {
        SharedPref sharedpref = new SharedPref(app);
        // Robolectric gives each test fresh preferences, so -1 shows nothing was saved before this
        // launch.
        assertEquals(-1, sharedpref.LoadInt("index"));

        MainActivity activity = launchHome();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        // All six rows are laid out as children, so each one can be checked by index.
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.textView);
            assertEquals(titles[i], title.getText().toString());
        }
        assertEquals(6, sharedpref.LoadInt("index"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
    }

    @Test
    public void tappingARowOpensThatEntry() {
        MainActivity activity = launchHome();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        list.getChildAt(2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Detail_Activity.class.getName(), intent.getComponent().getClassName());
        // These are the extras MyAdapter packs for row 2, with drawables a2 and guid2 looked up by
        // name.
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals(drawable("a2"), intent.getIntExtra("imageId", 0));
        assertEquals(drawable("guid2"), intent.getIntExtra("imagestep1", 0));
        assertTrue(intent.getStringExtra("step1").startsWith(" See? It's not so bad."));

        // Launching with the recorded intent shows that the detail screen shows exactly what the
        // row sent.
        Detail_Activity detail = launch(Detail_Activity.class, intent);
        assertEquals(titles[2], ((TextView) detail.findViewById(R.id.detailTitle)).getText().toString());
        assertEquals(intent.getStringExtra("step1"), ((TextView) detail.findViewById(R.id.detailStep1)).getText().toString());
        assertEquals(intent.getStringExtra("step2"), ((TextView) detail.findViewById(R.id.detailStep2)).getText().toString());
    }

    @Test
    public void showMoreOpensARandomEntry() {
        MainActivity activity = launchHome();

        for (int id : new int[]{R.id.ShowMore, R.id.btnShowMore}) {
            for (int i = 0; i < 20; i++) {
                activity.findViewById(id).performClick();
                // getNextStartedActivity removes the intent it returns, so each click is checked
                // on its own.
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(Detail_Activity.class.getName(), intent.getComponent().getClassName());
                int position = intent.getIntExtra("position", -1);
                // Only the first six entries are chosen, and each entry's images follow the names
                // a<n> and guid<n>.
                assertTrue(position >= 0 && position <= 5);
                assertEquals(drawable("a" + position), intent.getIntExtra("imageId", 0));
                assertEquals(drawable("guid" + position), intent.getIntExtra("imagestep2", 0));
            }
        }
    }

    @Test
    public void pulseStopsWhenHomeStopsAndStartsAgainWithIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        frames();
        View button = controller.get().findViewById(R.id.btnShowMore);

        controller.pause().stop();
        // The test clears the animation itself, so the null below shows that nothing set it again
        // while stopped; after restart and resume it is set once more.
        button.clearAnimation();
        frames();
        assertNull(button.getAnimation());

        controller.restart().resume();
        frames();
        assertNotNull(button.getAnimation());
    }

    @Test
    public void swipeUpAtTheEndLoadsMoreEntries() {
        MainActivity activity = launchHome();

        // With all six rows on screen the list is already at its end, so one swipe is enough.
        swipeUp(activity.findViewById(R.id.recyclerView));

        SharedPref sharedpref = new SharedPref(app);
        assertEquals(8, sharedpref.LoadInt("index"));
        // Home finishes and starts a new MainActivity instead of adding rows in place.
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity reloaded = launch(MainActivity.class, intent);
        assertEquals(8, ((RecyclerView) reloaded.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        TextView hint = reloaded.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(hint.isShown());
        assertEquals("Swip up to show More", hint.getText().toString());
        assertEquals(0, sharedpref.LoadInt("guide"));
    }

    @Test
    public void atTwelveEntriesShowMoreIsHiddenAndASwipeSaysEnough() {
        // Saved before launch, so the home screen starts at the top count.
        new SharedPref(app).SaveInt("index", 12);
        MainActivity activity = launchHome();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());
        assertEquals(12, list.getAdapter().getItemCount());

        // Scrolls to the last of the twelve rows and lays it out before swiping, so the swipe
        // happens at the end.
        list.scrollToPosition(11);
        frames();
        swipeUp(list);

        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(12, new SharedPref(app).LoadInt("index"));
    }
}
