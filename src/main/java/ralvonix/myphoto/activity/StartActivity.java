/*
 * Entry screen with one tappable image that leads to FirstMainMenu. onCreate creates AppPrefs and
 * makes the image the only click target; tapping it opens the menu with the slide animation and
 * finishes this screen so Back from the menu does not return here.
 */
package ralvonix.myphoto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ralvonix.myphoto.R;
import ralvonix.myphoto.util.AppPrefs;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    AppPrefs objPref;
    ImageView startImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        objPref=new AppPrefs(this);
        // If the image lookup throws, the error is printed and the screen has no click handler.
        try {
            findControls();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    private void findControls() {

        startImage = findViewById(R.id.startImage);
        startImage.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // Only startImage is registered with this listener, so it is the only case handled.
        switch (v.getId()) {

            case R.id.startImage:
                startActivity(new Intent(StartActivity.this, FirstMainMenu.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                // Finished after starting the menu so this screen leaves the back stack.
                finish();
                break;
        }
    }

}
