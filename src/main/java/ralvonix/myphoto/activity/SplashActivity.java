/*
 * Splash screen that waits half a second and then routes by connectivity: with a connection it
 * opens StartActivity, without one it goes straight to FirstMainMenu. ConnectionDetector decides
 * the branch once in onCreate. Each branch posts a delayed runnable that starts its target,
 * finishes the splash and plays the slide transition.
 */
package ralvonix.myphoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ralvonix.myphoto.R;
import ralvonix.myphoto.util.ConnectionDetector;

public class SplashActivity extends Activity {


	public static String name = "";
	private static final String TAG_REQUEST = "MY_TAG";
	private ConnectionDetector cd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash123);

		// Width of the default display in pixels, used only for the size below.
		int mWidth = getWindowManager().getDefaultDisplay().getWidth();

		ProgressBar pb = findViewById(R.id.Progress_status_text);
		pb.setVisibility(View.VISIBLE);

		// 8% of the width with integer division, e.g. a 1080 px width gives 8640 / 100 = 86 px.
		int ScaleSize = (8 * mWidth) / 100;

		RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(ScaleSize, ScaleSize);

		cd = new ConnectionDetector(this);

		try {

			// Checked once; if this throws, the stack trace is printed and no navigation is
			// posted, so the splash stays open.
			if (cd.isConnectingToInternet()) {
				getData2();

			}
			else {
				callHome1();
			}
		}

		catch (Exception e){
			e.printStackTrace();
		}
	}

	private void getData2() {
		callHome();
	}

	public void callHome() {
		// Posts to the main thread's handler after 500 ms; finishing after the start removes the
		// splash from the back stack.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {


				startActivity(new Intent(SplashActivity.this, StartActivity.class));
				finish();
				overridePendingTransition(R.anim.right_in, R.anim.left_out);
			}
		}, 500);
	}

	public void callHome1() {
		// Same 500 ms delay as callHome, but the target is the menu, skipping StartActivity.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				startActivity(new Intent(SplashActivity.this, FirstMainMenu.class));
				finish();
				overridePendingTransition(R.anim.right_in, R.anim.left_out);

			}
		}, 500);
	}

}
