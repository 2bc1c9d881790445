/*
 * Sets the dialer layout as its content and adds nothing else; all behaviour on this screen comes
 * from what that layout inflates.
 */
package ralvonix.myphoto.photodialer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ralvonix.myphoto.R;

/**
 * The dialer screen: its layout holds KeypadFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
