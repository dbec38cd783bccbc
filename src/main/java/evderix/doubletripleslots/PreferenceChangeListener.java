package evderix.doubletripleslots;

import android.content.SharedPreferences;

final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final MainActivity activity;
    PreferenceChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the changed key is passed on; gameApp and its slot screen must exist, since nothing
     * here checks for null.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        activity.gameApp.screen.onPreferenceChanged(key);
    }
}
