/*
 * Hosts a two-tab screen that swaps a call-log fragment and a contacts fragment into one
 * container. onCreate looks up the tab icons, makes this activity their click listener and takes
 * the fragment manager, then shows the contacts tab. Each tab tap records the tab in
 * currentPosition, calls setFragment to replace the container's content and swaps the icon
 * drawables so only the tapped tab looks selected. Every replacement is pushed on the back stack,
 * which onBackPressed reads to choose between popping a tab and closing the screen.
 */
package ralvonix.myphoto.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ralvonix.myphoto.R;
import ralvonix.myphoto.fragments.CallLogFragment;
import ralvonix.myphoto.fragments.ContactsFragment;
import ralvonix.myphoto.fragments.KeypadFragment;

public class Call_LogHistory extends AppCompatActivity implements View.OnClickListener {

    ImageView img_call_log, img_contacts, img_keypad;

    FragmentTransaction transaction;
    /**
     * Assigned in FindViewByIds, which therefore has to run before any setFragment call.
     */
    FragmentManager manager;

    CallLogFragment newFragment_call_log;
    ContactsFragment newFragment_contact;
    KeypadFragment newFragment_keypad;

    /**
     * 0 means the call-log tab and 1 the contacts tab; it is written by onClick and starts at 1 to
     * match the tab shown at startup.
     */
    int currentPosition = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call__log_history);

        // One try covers both view lookup and the first fragment, so a missing view id only prints
        // the stack trace and leaves the container without a fragment.
        try {
            FindViewByIds();
            setFragment(1);  // this is index of fragment i.e. 1 indicates that the "Contacts" fragment will be displayed at start up instead of "CallHistory" fragment
            // Overrides the deselected contacts icon that FindViewByIds just set, marking the
            // startup tab.
            img_contacts.setImageResource(R.drawable.contact_selected);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The first tab is on the back stack too: Back on it leaves the screen instead of
        // popping it and leaving the container empty.
        if (manager.getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Registers this activity as the click listener of all three icons, sets their starting
     * drawables and fetches the fragment manager.
     */
    private void FindViewByIds() {

        img_call_log = findViewById(R.id.img_call_log);
        img_contacts = findViewById(R.id.img_contacts);
        img_keypad = findViewById(R.id.img_keypad);

        img_call_log.setOnClickListener(this);
        img_contacts.setOnClickListener(this);
        img_keypad.setOnClickListener(this);

        img_call_log.setImageResource(R.drawable.log_deselected);
        img_contacts.setImageResource(R.drawable.contact_deselected);
        img_keypad.setImageResource(R.drawable.dialpad_selected);

        manager = getSupportFragmentManager();

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_call_log:
                currentPosition = 0;
                setFragment(0);
                img_call_log.setImageResource(R.drawable.log_selected);
                img_contacts.setImageResource(R.drawable.contact_deselected);
                break;

            case R.id.img_contacts:
                currentPosition = 1;
                setFragment(1);
                img_call_log.setImageResource(R.drawable.log_deselected);
                img_contacts.setImageResource(R.drawable.contact_selected);
                break;

        }
    }


    /**
     * Builds a fresh fragment each call, replaces whatever sits in layoutToReplace and records the
     * change on the back stack, so tapping the same tab twice adds two entries; a position other
     * than 0 or 1 does nothing.
     */
    private void setFragment(int position) {
        switch (position) {        //defines the corresponding tab operations

            case 0:
                newFragment_call_log = new CallLogFragment();
                newFragment_call_log.setArguments(new Bundle());
                transaction = manager.beginTransaction();
                transaction.replace(R.id.layoutToReplace, newFragment_call_log);
                // This entry is what onBackPressed counts: contacts at startup then call log gives
                // two entries, so Back pops to contacts, and Back again finishes.
                transaction.addToBackStack(null);
                transaction.commit();
                break;

            case 1:
                newFragment_contact = new ContactsFragment();
                newFragment_contact.setArguments(new Bundle());
                transaction = manager.beginTransaction();
                transaction.replace(R.id.layoutToReplace, newFragment_contact);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }
}
