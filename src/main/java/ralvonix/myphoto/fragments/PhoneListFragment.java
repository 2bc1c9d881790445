/*
 * Base for lists read from a content provider: a subclass passes the permission, URI, two display
 * columns and sort order. onViewCreated either queries at once or launches the permission request,
 * whose granted callback runs the same query. The cursor feeds a SimpleCursorAdapter that puts the
 * first column in text1 and the second in text2 of the platform two-line row.
 */
package ralvonix.myphoto.fragments;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.view.View;
import android.widget.SimpleCursorAdapter;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.ListFragment;

/**
 * Lists rows of one of the phone's providers, two columns a row, once its read permission is
 * granted; asks for the permission when it is not. A null cursor (no provider) is an empty list.
 */
public abstract class PhoneListFragment extends ListFragment {

    private final String permission;
    private final Uri uri;
    private final String[] columns;
    private final String sortOrder;

    /**
     * Registered in a field initializer, so during construction, because result launchers have to
     * be registered before the fragment is created; a denied request leaves no adapter set.
     */
    private final ActivityResultLauncher<String> permissionRequest = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean granted) {
                    if (granted) {
                        showRows();
                    }
                }
            });

    PhoneListFragment(String permission, Uri uri, String[] columns, String sortOrder) {
        this.permission = permission;
        this.uri = uri;
        this.columns = columns;
        this.sortOrder = sortOrder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            showRows();
        } else {
            permissionRequest.launch(permission);
        }
    }

    private void showRows() {
        // _ID is prepended because CursorAdapter requires an _id column; only the first two
        // display columns are queried.
        String[] projection = {BaseColumns._ID, columns[0], columns[1]};
        // No selection is passed, so every row of the provider is returned, ordered by the
        // subclass's sortOrder.
        Cursor cursor = requireContext().getContentResolver().query(uri, projection, null, null, sortOrder);
        setListAdapter(new SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_2, cursor,
                columns, new int[]{android.R.id.text1, android.R.id.text2}, 0));
    }
}
