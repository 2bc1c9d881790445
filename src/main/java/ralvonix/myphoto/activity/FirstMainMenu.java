/*
 * Main menu whose three entries open the dialer, settings and call history, each followed by an
 * attempt to show an AdMob interstitial. Two interstitials are kept: the AdMob one is built and
 * loaded once in onCreate and reloads itself after every close, while the Facebook one is
 * recreated and loaded on every onResume. onResume also schedules a 4-second timer that shows the
 * Facebook ad if it has loaded, unless one has already been dismissed during this activity's life;
 * onPause cancels that timer. Back leaves for Splash2Activity instead of an earlier screen.
 */
package ralvonix.myphoto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import ralvonix.myphoto.R;
import ralvonix.myphoto.SplashExitForColor.activity.Splash2Activity;
import ralvonix.myphoto.photodialer.Isoft_SettingsActivity;
import ralvonix.myphoto.photodialer.MainActivity;

public class FirstMainMenu extends AppCompatActivity implements View.OnClickListener {

    /**
     * Layouts used as the menu's tappable entries.
     */
    LinearLayout Img_Dialer, Img_Settings, Img_CallHistory;

    private InterstitialAd interstitialAdFB;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;


    /**
     * Creates a new ad object on every call, and onResume calls it each time, so the earlier
     * instance is destroyed first.
     */
    private void loadFBInterstitialAd() {
        // Releases the ad created by the previous onResume before replacing it.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                interstitialAdFB.loadAd();
                handler.removeCallbacks(runnable);
                interstitialDismissed = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        interstitialAdFB.setAdListener(interstitialAdListener);

        interstitialAdFB.loadAd();

    }

    /**
     * Called by the timer; if the ad has not loaded when the 4 seconds pass, nothing is shown and
     * the timer is not rescheduled until the next onResume.
     */
    private void showFBInterstitial1() {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    private void showFBInterstitial() {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    /**
     * openNextActivity opens settings only when this is 0, and onClick sets it to 0 right before
     * calling it.
     */
    int selectActivity = 0;

    @Override
    protected void onResume() {
        super.onResume();
        loadFBInterstitialAd();
        // Example: resume at t=0 shows a loaded ad at t=4 s, unless onPause or a dismissal removes
        // the callback first.
        if (!interstitialDismissed) {
            handler.postDelayed(runnable, 4000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a pending show so no ad is raised after the screen has been paused.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * Set only in onInterstitialDismissed and never reset, so after one dismissal later resumes
     * only reload the ad.
     */
    private boolean interstitialDismissed = false;
    /**
     * Created while the activity is constructed on the main thread, so the runnable runs there as
     * well.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showFBInterstitial1();
        }
    };

    /**
     * onAdClosed reloads through loadAdmobAd, so each shown ad is followed by a fresh request.
     */
    private com.google.android.gms.ads.InterstitialAd buildAdmobInterstitial() {
        com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
            @Override
            public void onAdClosed() {
                loadAdmobAd();
            }
            @Override
            public void onAdOpened() {

            }
        });
        return mInterstitialAd;
    }

    private void loadAdmobAd() {
        // Needs mInterstitialAdMob set; onCreate builds it before the first call.
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    private void showAdmobInterstitial() {
        // Does nothing until an ad has loaded, so an early tap only navigates.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_main_menu);

        mInterstitialAdMob = buildAdmobInterstitial();
        loadAdmobAd();

        try {
            findControls();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findControls() {

        Img_Dialer = findViewById(R.id.Img_Dialer);
        Img_Settings = findViewById(R.id.Img_Settings);
        Img_CallHistory = findViewById(R.id.Img_CallHistory);

        Img_Dialer.setOnClickListener(this);
        Img_Settings.setOnClickListener(this);
        Img_CallHistory.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.Img_Dialer:

                // The target screen is started first; the ad, when ready, is shown on top of that
                // navigation.
                startActivity(new Intent(this, MainActivity.class));
                showAdmobInterstitial();

                break;

            case R.id.Img_Settings:
                selectActivity = 0;
                openNextActivity();
                showAdmobInterstitial();

                break;
            case R.id.Img_CallHistory:
                startActivity(new Intent(this, Call_LogHistory.class));
                showAdmobInterstitial();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the menu and goes to Splash2Activity with the slide animation.
        finish();
        startActivity(new Intent(this, Splash2Activity.class));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    private void openNextActivity() {
        if (selectActivity == 0) {
            startActivity(new Intent(this, Isoft_SettingsActivity.class));
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }
}
