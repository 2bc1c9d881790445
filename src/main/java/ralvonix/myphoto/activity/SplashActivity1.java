/*
 * Shows a progress indicator, then after 100 ms opens StartActivity and finishes itself so Back
 * does not return to the splash.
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

public class SplashActivity1 extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// Display width in pixels, feeding the size below.
		int mWidth = getWindowManager().getDefaultDisplay().getWidth();

		ProgressBar pb = findViewById(R.id.Progress_status_text);
		pb.setVisibility(View.VISIBLE);

		// Integer 8% of the width, e.g. 720 px gives 5760 / 100 = 57 px.
		int ScaleSize = (8 * mWidth) / 100;

		RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(ScaleSize, ScaleSize);

		// A failure while posting is only printed, leaving this screen in place.
		try {
			callHome();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	public void callHome() {
		// The delayed runnable runs on the main thread 100 ms after onCreate.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				startActivity(new Intent(SplashActivity1.this, StartActivity.class));
				finish();
				overridePendingTransition(R.anim.right_in, R.anim.left_out);
			}
		}, 100);
	}

}
