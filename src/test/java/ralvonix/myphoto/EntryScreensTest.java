/*
 * Robolectric tests for the screens before the main menu: both splash screens, the start screen
 * and the three-page intro. Each test builds an activity, advances the main looper's clock with
 * idle to fire posted delays, and reads the next started screen with started. FirstMainMenuTest
 * reuses both helpers.
 */
package ralvonix.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ralvonix.myphoto.activity.FirstMainMenu;
import ralvonix.myphoto.activity.Pr_One;
import ralvonix.myphoto.activity.Pr_Three;
import ralvonix.myphoto.activity.Pr_Two;
import ralvonix.myphoto.activity.SplashActivity;
import ralvonix.myphoto.activity.SplashActivity1;
import ralvonix.myphoto.activity.StartActivity;
import ralvonix.myphoto.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    static void idle(long millis) {
        // idleFor moves the paused looper's clock forward and runs every task due by then, so
        // delays elapse without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen that the activity started last, consumed. */
    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the following
        // start; peekNextStartedActivity leaves it queued.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensStartScreenWhenOnline() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.Progress_status_text).getVisibility());
        // Nothing has started after 400 ms and the start screen has after 500 ms, which puts the
        // splash delay above 400 ms and at most 500 ms.
        idle(400);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle(100);
        assertEquals(StartActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensMenuWhenOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is the offline case, which sends the splash to the menu instead of
        // the start screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        idle(500);
        assertEquals(FirstMainMenu.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splash1OpensStartScreen() {
        SplashActivity1 splash = Robolectric.setupActivity(SplashActivity1.class);
        idle(100);
        assertEquals(StartActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startImageOpensMenu() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(R.id.startImage).performClick();
        assertEquals(FirstMainMenu.class.getName(), started(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void introRunsOnceThenSkipsToMenu() {
        Pr_One one = Robolectric.setupActivity(Pr_One.class);
        assertFalse(one.isFinishing());
        assertNull(shadowOf(one).peekNextStartedActivity());
        // The intro's first run finds the stored flag at its default "False" and stays open.
        assertEquals("False", new AppPrefs(one).getFirstLoad());

        one.findViewById(R.id.RL_prStart).performClick();
        assertEquals(Pr_Two.class.getName(), started(one));

        Pr_Two two = Robolectric.setupActivity(Pr_Two.class);
        two.findViewById(R.id.Img_Next).performClick();
        assertEquals(Pr_Three.class.getName(), started(two));

        Pr_Three three = Robolectric.setupActivity(Pr_Three.class);
        three.findViewById(R.id.Img_Previus).performClick();
        assertEquals(Pr_Two.class.getName(), started(three));
        three = Robolectric.setupActivity(Pr_Three.class);
        three.findViewById(R.id.Img_Next).performClick();
        assertEquals(FirstMainMenu.class.getName(), started(three));
        assertTrue(three.isFinishing());

        // The flag written while walking the pages stays in the application's SharedPreferences
        // within this test, so a new Pr_One now sees "True", opens the menu and finishes at once.
        one = Robolectric.setupActivity(Pr_One.class);
        assertTrue(one.isFinishing());
        assertEquals(FirstMainMenu.class.getName(), started(one));
        assertEquals("True", new AppPrefs(one).getFirstLoad());
    }
}
