package ralvonix.myphoto.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: whether the intro has been seen, as the text "True" or "False".
 */
public class AppPrefs {

    private static final String PREFS_NAME = "AppPrefs";
    private static final String KEY_FIRST_LOAD = "FirstLoad";

    private final SharedPreferences preferences;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getFirstLoad() {
        return preferences.getString(KEY_FIRST_LOAD, "False");
    }

    public void setFirstLoad(String firstLoad) {
        preferences.edit().putString(KEY_FIRST_LOAD, firstLoad).apply();
    }
}
