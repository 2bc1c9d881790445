/*
 * Inflates the keypad layout through the Fragment layout constructor and, once the view exists,
 * wires the Call button to open the dialer with the typed text as a tel: URI.
 */
package ralvonix.myphoto.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import ralvonix.myphoto.R;

/**
 * The keypad: Call hands the typed number to the phone's dialer.
 */
public class KeypadFragment extends Fragment {

    public KeypadFragment() {
        super(R.layout.fragment_keypad);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final EditText Edt_Number = view.findViewById(R.id.Edt_Number);
        view.findViewById(R.id.Btn_Call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; the text is appended as typed, e.g. "5550123" gives
                // tel:5550123.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Edt_Number.getText())));
            }
        });
    }
}
