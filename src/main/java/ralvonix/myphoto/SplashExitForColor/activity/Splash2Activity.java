package ralvonix.myphoto.SplashExitForColor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import ralvonix.myphoto.R;

/**
 * The exit screen: it says goodbye and closes itself after a short delay.
 */
public class Splash2Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }
}
