/*
 * Robolectric tests for the call-history screen, which shows ContactsFragment or CallLogFragment
 * in R.id.layoutToReplace. PhoneProvider is registered under both the contacts and the call-log
 * authority and answers queries from in-memory SQLite, so each fragment's projection and sort
 * order run as real SQL. The helpers grant permissions, drain the main looper so fragment
 * transactions commit before inspection, and read list rows and tab icons. Each test then taps
 * tabs, presses back or feeds a permission result and checks which list is shown and what it
 * holds.
 */
package ralvonix.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import ralvonix.myphoto.activity.Call_LogHistory;
import ralvonix.myphoto.fragments.CallLogFragment;
import ralvonix.myphoto.fragments.ContactsFragment;

@RunWith(RobolectricTestRunner.class)
public class CallLogHistoryTest {

    /** The phone's contacts and call log, in SQLite so that the screen's sort orders apply. */
    public static class PhoneProvider extends ContentProvider {

        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) makes an in-memory database, so the rows live only as long as this
            // provider instance.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, " + Phone.DISPLAY_NAME + ", " + Phone.NUMBER + ")");
            db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, " + Calls.NUMBER + ", " + Calls.CACHED_NAME + ", " + Calls.DATE + ")");
            // Zoe is inserted before Adam, so "Adam" at position 0 shows the DISPLAY_NAME ASC sort
            // was applied and not insertion order.
            db.execSQL("INSERT INTO contacts VALUES (1, 'Zoe', '555-0003'), (2, 'Adam', '555-0001')");
            // Bob's call has the later date, 2000 against 1000, so the call log's default
            // newest-first order puts 555-0200 at position 0; the other call's NULL name is a
            // number with no cached name.
            db.execSQL("INSERT INTO calls VALUES (1, '555-0100', NULL, 1000), (2, '555-0200', 'Bob', 2000)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Both authorities reach this one class, so the table is chosen by authority alone:
            // call-log URIs read calls, anything else reads contacts, and the URI path is ignored.
            String table = CallLog.AUTHORITY.equals(uri.getAuthority()) ? "calls" : "contacts";
            // Projection, selection and sort order go straight into SQL, so a requested column the
            // table lacks fails as an SQL error.
            return db.query(table, projection, selection, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Tests that skip this have no provider for either URI, so the fragments' queries find nothing
     * to read.
     */
    private static void servePhone() {
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(PhoneProvider.class, CallLog.AUTHORITY);
    }

    private static void grant(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static Fragment shown(Call_LogHistory screen) {
        // Running pending main-looper work first lets queued fragment transactions commit; without
        // it the lookup could still return the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentById(R.id.layoutToReplace);
    }

    /** The text of one column of one row of the shown list. */
    private static String row(Call_LogHistory screen, int position, String column) {
        // A CursorAdapter's getItem returns its cursor moved to that position, so the column is
        // read from that row.
        Cursor cursor = (Cursor) ((ListFragment) shown(screen)).getListAdapter().getItem(position);
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static int icon(Call_LogHistory screen, int id) {
        // getCreatedFromResId gives the drawable resource the ImageView was set from, so a tab's
        // selected or deselected state is checked by resource id.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOnContactsAndTabsSwapTheLists() {
        servePhone();
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        Call_LogHistory screen = Robolectric.setupActivity(Call_LogHistory.class);

        assertTrue(shown(screen) instanceof ContactsFragment);
        assertEquals(2, ((ListFragment) shown(screen)).getListAdapter().getCount());
        assertEquals("Adam", row(screen, 0, Phone.DISPLAY_NAME));
        assertEquals("555-0001", row(screen, 0, Phone.NUMBER));
        assertEquals(R.drawable.contact_selected, icon(screen, R.id.img_contacts));
        assertEquals(R.drawable.log_deselected, icon(screen, R.id.img_call_log));

        screen.findViewById(R.id.img_call_log).performClick();
        assertTrue(shown(screen) instanceof CallLogFragment);
        assertEquals("555-0200", row(screen, 0, Calls.NUMBER));
        assertEquals("Bob", row(screen, 0, Calls.CACHED_NAME));
        assertEquals(R.drawable.log_selected, icon(screen, R.id.img_call_log));
        assertEquals(R.drawable.contact_deselected, icon(screen, R.id.img_contacts));

        screen.findViewById(R.id.img_contacts).performClick();
        assertTrue(shown(screen) instanceof ContactsFragment);
        assertEquals(R.drawable.contact_selected, icon(screen, R.id.img_contacts));
    }

    @Test
    public void backReturnsToContactsThenLeaves() {
        // No provider is registered here: the test checks only which fragment is shown and whether
        // the activity finishes, not list contents.
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        Call_LogHistory screen = Robolectric.setupActivity(Call_LogHistory.class);
        screen.findViewById(R.id.img_call_log).performClick();
        shown(screen);

        // The first back goes from the call log to contacts and keeps the activity open; only the
        // second back finishes it.
        screen.onBackPressed();
        assertTrue(shown(screen) instanceof ContactsFragment);
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoPermissionOrProviderTheListsAskAndStayEmpty() {
        // With nothing granted, opening the screen asks for READ_CONTACTS and leaves the contacts
        // list without an adapter.
        Call_LogHistory screen = Robolectric.setupActivity(Call_LogHistory.class);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        assertNull(((ListFragment) shown(screen)).getListAdapter());

        grant(Manifest.permission.READ_CONTACTS);
        // Passing the granted result through the activity reaches the fragment's launcher
        // callback, which queries; with no provider registered the adapter is set but holds 0
        // rows.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(0, ((ListFragment) shown(screen)).getListAdapter().getCount());

        screen.findViewById(R.id.img_call_log).performClick();
        shown(screen);
        // The call-log tab asks for its own permission, which was never granted.
        assertEquals(Manifest.permission.READ_CALL_LOG, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }
}
