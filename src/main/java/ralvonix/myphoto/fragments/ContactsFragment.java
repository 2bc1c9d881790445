package ralvonix.myphoto.fragments;

import android.Manifest;
import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * The phone's contacts, each with its name and number, in name order.
 */
public class ContactsFragment extends PhoneListFragment {

    public ContactsFragment() {
        super(Manifest.permission.READ_CONTACTS, Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, Phone.DISPLAY_NAME + " ASC");
    }
}
