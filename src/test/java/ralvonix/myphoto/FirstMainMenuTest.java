/*
 * Robolectric tests for the main menu and the screens it opens. They read private menu fields by
 * reflection to follow the interstitial ads, check which activity each menu entry or back press
 * starts, and check the dialer's call intent and the settings rows; idle and started come from
 * EntryScreensTest.
 */
package ralvonix.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ralvonix.myphoto.EntryScreensTest.idle;
import static ralvonix.myphoto.EntryScreensTest.started;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import ralvonix.myphoto.SplashExitForColor.activity.Splash2Activity;
import ralvonix.myphoto.activity.Call_LogHistory;
import ralvonix.myphoto.activity.Change_Fonts;
import ralvonix.myphoto.activity.Change_Fonts1;
import ralvonix.myphoto.activity.FirstMainMenu;
import ralvonix.myphoto.photodialer.Isoft_SettingsActivity;
import ralvonix.myphoto.photodialer.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstMainMenuTest {

    @Test
    public void menuEntriesOpenTheirScreensThroughTheAds() throws Exception {
        FirstMainMenu menu = Robolectric.setupActivity(FirstMainMenu.class);
        // 4 s after resume the Facebook interstitial is shown and dismissed, which sets the flag
        // that stops later resumes from scheduling it.
        idle(3900);
        // Checking at 3900 ms and again at 4000 ms brackets the first interstitial to a 100 ms
        // window.
        assertFalse((Boolean) field(menu, "interstitialDismissed"));
        idle(100);
        assertTrue((Boolean) field(menu, "interstitialDismissed"));

        // Running the taps twice checks that each entry keeps opening its screen after the ad used
        // on an earlier tap has been consumed.
        for (int round = 0; round < 2; round++) {
            menu.findViewById(R.id.Img_Dialer).performClick();
            // started consumes each intent, so each assertion sees only the screen opened by the
            // tap just before it.
            assertEquals(MainActivity.class.getName(), started(menu));
            menu.findViewById(R.id.Img_Settings).performClick();
            assertEquals(Isoft_SettingsActivity.class.getName(), started(menu));
            menu.findViewById(R.id.Img_CallHistory).performClick();
            assertEquals(Call_LogHistory.class.getName(), started(menu));
        }
        // The AdMob interstitial closed on each tap was reloaded for the next one.
        assertTrue(((com.google.android.gms.ads.InterstitialAd) field(menu, "mInterstitialAdMob")).isLoaded());
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself and not its superclasses, and
        // setAccessible lets the test read the field even when it is not public.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void backOpensExitScreenWhichClosesItself() {
        FirstMainMenu menu = Robolectric.setupActivity(FirstMainMenu.class);
        // Back finishes the menu and starts the exit screen in its place.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertEquals(Splash2Activity.class.getName(), started(menu));

        Splash2Activity exit = Robolectric.setupActivity(Splash2Activity.class);
        // 1000 ms is exactly the exit screen's delay, and idleFor runs tasks due at that moment,
        // so finish() has run by then.
        idle(1000);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void dialerCallsTheTypedNumber() {
        FirstMainMenu menu = Robolectric.setupActivity(FirstMainMenu.class);
        menu.findViewById(R.id.Img_Dialer).performClick();
        // The dialer is built from the intent the menu started, and setup runs create through
        // resume, so the keypad fragment's view and listener exist before the tap.
        MainActivity dialer = Robolectric.buildActivity(MainActivity.class, shadowOf(menu).getNextStartedActivity())
                .setup().get();
        ((EditText) dialer.findViewById(R.id.Edt_Number)).setText("5550123");
        dialer.findViewById(R.id.Btn_Call).performClick();
        Intent call = shadowOf(dialer).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI made from the typed digits, so the number reaches the dialer
        // unchanged.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:5550123"), call.getData());
    }

    @Test
    public void settingsOpensEachFontScreen() {
        Isoft_SettingsActivity settings = Robolectric.setupActivity(Isoft_SettingsActivity.class);
        settings.findViewById(R.id.Txt_ChangeFonts).performClick();
        assertEquals(Change_Fonts.class.getName(), started(settings));
        settings.findViewById(R.id.Txt_ChangeFonts1).performClick();
        assertEquals(Change_Fonts1.class.getName(), started(settings));
    }
}
