/*
 * Settings screen whose two rows each start one of the two font screens. The activity is its own
 * click listener: onCreate registers it on both rows, and onClick picks the target by view id,
 * then plays a right-in, left-out slide.
 */
package ralvonix.myphoto.photodialer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ralvonix.myphoto.R;
import ralvonix.myphoto.activity.Change_Fonts;
import ralvonix.myphoto.activity.Change_Fonts1;

/**
 * The settings screen: one row a font screen.
 */
public class Isoft_SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isoft_settings);

        findViewById(R.id.Txt_ChangeFonts).setOnClickListener(this);
        findViewById(R.id.Txt_ChangeFonts1).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Resource ids in case labels need R.id values that are compile-time constants; a click
        // from any other view falls through and does nothing.
        switch (v.getId()) {

            case R.id.Txt_ChangeFonts:
                startActivity(new Intent(this, Change_Fonts.class));
                // Called straight after startActivity so the slide applies to that transition.
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;

            case R.id.Txt_ChangeFonts1:
                startActivity(new Intent(this, Change_Fonts1.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
        }
    }
}
