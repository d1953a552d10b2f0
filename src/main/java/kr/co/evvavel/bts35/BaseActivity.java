/*
 * Base activity that locks the app to the day theme, turns on edge-to-edge drawing with bar icons
 * set for a dark background, and gives subclasses shared helpers. Subclasses call
 * applyInsetsToView to pad a root view clear of the system bars, isNetworkConnected to check for
 * an internet-capable network, and setLanguage to apply the stored language code. setLanguage
 * depends on the context field, which onCreate fills.
 */
package kr.co.evvavel.bts35;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kr.co.evvavel.bts35.utils.LanguageManager;
import kr.co.evvavel.bts35.utils.PreferenceManager;

public class BaseActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    protected static final int PERMISSION_REQUEST_CODE = 1;
    Dialog dialogAppUpdate, dialogCheckPermission, dialogCheckGps, dialogBleDisconnect, dialogWrongSeatData, dialogServerError, dialogBaseCheckNetwork, dialogIntroCheckNetwork, dialogConcertReady;
    /**
     * Application context, set in onCreate; it stays null until then, so setLanguage must not run
     * before super.onCreate.
     */
    Context context;
    String languageCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Day mode applies app-wide and is set before super.onCreate, so this activity starts in
        // that mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        // 엣지 투 엣지 활성화
        EdgeToEdge.enable(this);
        WindowInsetsControllerCompat windowInsetsControllerCompat;
        windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(false);

        context = getApplicationContext();

    }

    /**
     * Paints the view black and pads it by the system bar insets, so content drawn edge-to-edge is
     * not hidden under the status or navigation bars.
     */
    protected void applyInsetsToView(View view) {
        view.setBackgroundColor(getColor(R.color.realBlack));
        getWindow().setNavigationBarColor(getColor(R.color.btsBackgroundBlack));
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {


    }

    /**
     * Width in pixels of the whole window bounds, which include any area under the system bars.
     */
    public int getScreenWidth() {
        return this.getWindowManager().getCurrentWindowMetrics().getBounds().width();
    }

    /**
     * True only when there is an active network and it reports the internet capability. A missing
     * manager, network or capability set yields false.
     */
    public boolean isNetworkConnected() {
        final ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (manager == null) return false;

        final Network network = manager.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities cap = manager.getNetworkCapabilities(network);
        if (cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return true;
        }

        return false;
    }

    /**
     * Reads the "language" preference and passes it, empty or not, to LanguageManager with the
     * application context.
     */
    public void setLanguage(){
        languageCode = PreferenceManager.getString(this, "language");

        if(languageCode.equals("") || languageCode.isEmpty()) {
            LanguageManager.setLanguage(languageCode, context);
        } else {
            LanguageManager.setLanguage(languageCode, context);
        }
    }
}
