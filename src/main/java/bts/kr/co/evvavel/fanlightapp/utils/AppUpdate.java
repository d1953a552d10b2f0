package bts.kr.co.evvavel.fanlightapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * App update check with a skip period stored in preferences.
 */
public final class AppUpdate {
    public static final String TAG = "AppUpdate";

    public final Context context;
    public final AppUpdateHandler handler;

    public final SharedPreferences updateStore;

    public AppUpdate(Context context, AppUpdateHandler handler) {
        this.context = context;
        this.handler = handler;
        this.updateStore = context.getSharedPreferences("update_store", Context.MODE_PRIVATE);
    }

    public interface AppUpdateHandler {
        /**
         * Force update required.
         *
         * @param appUpdate  Update checker
         * @param minVersion Required version code
         */
        void onUpdateRequired(AppUpdate appUpdate, int minVersion);

        /**
         * Update suggested.
         *
         * @param appUpdate        Update checker
         * @param suggestedVersion Suggested version code
         */
        void onUpdateSuggested(AppUpdate appUpdate, int suggestedVersion);
    }

    public void check() {
        // No update source is checked.
    }

    /**
     * 7*24*60*60*1000 = 604,800,000 ms, which still fits in int arithmetic before widening to
     * long.
     */
    public static final long SKIP_FOR_PERIOD = 1 * 7 * 24 * 60 * 60 * 1000; // 1 week

    private boolean isSkipForPeriod() {
        // With no stored value the default Long.MIN_VALUE makes this false, so nothing is skipped
        // until skipForPeriod has run.
        return Calendar.getInstance().getTimeInMillis() < updateStore.getLong("skip_update_until", Long.MIN_VALUE);
    }

    public void skipForPeriod() {
        // Stores an absolute deadline, now plus one week, so the skip survives restarts.
        updateStore.edit().putLong("skip_update_until", Calendar.getInstance().getTimeInMillis() + SKIP_FOR_PERIOD).apply();
    }
}
