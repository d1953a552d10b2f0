/*
 * Shows a full-screen barcode scanner: a CaptureManager from the ZXing embedded library drives the
 * DecoratedBarcodeView, and the lifecycle callbacks are passed on to it so the camera starts,
 * pauses and stops with the screen. The custom action bar's menu button toggles a navigation
 * drawer whose items, like the bong button, open other screens, and a second button switches to
 * manual seat input. The flashlight button is hidden on devices without a camera flash, and
 * onCreate stores the instance in a static field for other classes to reach.
 */
package bts.kr.co.evvavel.fanlightapp.concertmode;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;

import bts.kr.co.evvavel.fanlightapp.DocumentActivity;
import bts.kr.co.evvavel.fanlightapp.MainActivity;
import bts.kr.co.evvavel.fanlightapp.MultiLanguageSelectActivity;
import bts.kr.co.evvavel.fanlightapp.R;
import bts.kr.co.evvavel.fanlightapp.selfmode.ColorWheelActivity;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.material.navigation.NavigationView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class InputTypeQrActivity extends LocalizationActivity implements DecoratedBarcodeView.TorchListener {

    // 네비게이션 바
    public DrawerLayout mDrawerLayout;

    public CaptureManager capture;
    public DecoratedBarcodeView barcodeScannerView;
    public Button switchFlashlightButton,bt_inputmanual;

    // Activity Linker
    public static InputTypeQrActivity inputTypeQrActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout must be set before navisetup and the findViewById calls below, or those
        // lookups return null.
        setContentView(R.layout.activity_custom_scanner);

        // 헤더 설정. 액션바만 보이도록.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Only the custom view is shown in the action bar, so the default title and home icon stay
        // hidden.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // 액션바 색상 설정.
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        // 커스텀뷰 바인딩.
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);

        // Instance of this Activity
        inputTypeQrActivity = this;

        // ActionBar 설정. (상단 네비게이션 바)
        navisetup();

        barcodeScannerView = (DecoratedBarcodeView)findViewById(R.id.zxing_barcode_scanner);
        // The scanner view reports torch changes to this activity through onTorchOn and
        // onTorchOff.
        barcodeScannerView.setTorchListener(this);

        switchFlashlightButton = (Button)findViewById(R.id.switch_flashlight);
        bt_inputmanual = (Button)findViewById(R.id.bt_inputmanual);

        bt_inputmanual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual entry opens on top of this scanner, so Back returns here.
                Intent intent = new Intent(getApplicationContext(), InputTypeManualActivity.class);
                startActivity(intent);
            }
        });

        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }

        // The manager needs the view to exist; initializeFromIntent reads scan options from the
        // launching intent and restores saved state, and only then does decode start waiting for a
        // barcode, whose result the manager itself handles.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call is passed to the manager after super, so the camera follows the
        // screen being shown, paused and destroyed.
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager adds its own state to outState so initializeFromIntent can restore it after
        // recreation.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; only if it does not consume it does the activity's
        // default handling run.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Check if the device's camera has a Flashlight.
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Turns the torch on when the button shows the turn-on text and off for any other text; this
     * method does not change the label. Its View parameter lets it serve as a click handler.
     */
    public void switchFlashlight(View view) {
        if (getString(R.string.turn_on_flashlight).equals(switchFlashlightButton.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    /** 사용자 화면 설정(Navigation Bar) */
    public void navisetup() {
        ImageButton ibMenu = (ImageButton)findViewById(R.id.ib_menu);
        ImageButton ibBong = (ImageButton)findViewById(R.id.ib_bong);

        ibMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is checked, closed and opened on START, so the button also closes it
                // in right-to-left layouts.
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                }
                else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        // The bong button is made visible here and opens the color wheel.
        ibBong.setVisibility(View.VISIBLE);
        ibBong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ColorWheelActivity.class);
                startActivity(intent);
            }
        });

        // mDrawerLayout is assigned after the menu listener above is created, which works because
        // that listener reads the field only when clicked.
        mDrawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView)findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // The tapped item is marked checked and the drawer closed before routing.
                menuItem.setChecked(true);

                mDrawerLayout.closeDrawers();

                // Ids not listed here only close the drawer.
                switch (menuItem.getItemId()) {
                    case R.id.navigation_item_bong:
                        Intent intent1 = new Intent(getApplicationContext(), ColorWheelActivity.class);
                        startActivity(intent1);
                        break;
                    case R.id.navigation_item_seat:
                        Intent intent3 = new Intent(getApplicationContext(), SelectConcertModeActivity.class);
                        // If that screen is already in the task, CLEAR_TOP removes the screens
                        // above it, this scanner included, and brings it to the front.
                        intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;
                    case R.id.navigation_item_language:
                        Intent intent4 = new Intent(getApplicationContext(), MultiLanguageSelectActivity.class);
                        // NO_HISTORY keeps the language screen out of the back stack once the user
                        // leaves it; the document screen below uses the same flag.
                        intent4.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(intent4);
                        break;
                    case R.id.navigation_item_document:
                        Intent intent5 = new Intent(getApplicationContext(), DocumentActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(intent5);
                        break;
                    case R.id.navigation_item_home:
                        Intent intent6 = new Intent(getApplicationContext(), MainActivity.class);
                        intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent6);
                        break;
                }

                // Returning true tells the NavigationView the selection was handled, so the item
                // is shown as selected.
                return true;
            }
        });
    }

    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }
}
