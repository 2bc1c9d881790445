package ralvonix.myphoto.fragments;

import android.Manifest;
import android.provider.CallLog.Calls;

/**
 * The phone's call log, each call with its number and the cached name where there is one,
 * newest first.
 */
public class CallLogFragment extends PhoneListFragment {

    public CallLogFragment() {
        super(Manifest.permission.READ_CALL_LOG, Calls.CONTENT_URI,
                new String[]{Calls.NUMBER, Calls.CACHED_NAME}, Calls.DEFAULT_SORT_ORDER);
    }
}
