package kr.co.evvavel.bts35.inputtype;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.R;

public class BarcodeScannerActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {

    private CaptureManager capture; //바코드 인식과 관련한 기본 클래스
    private DecoratedBarcodeView barcodeScannerView; //소스 인식에 필요한 UI를 포함한 뷰 클래스
    private Button switchFlashlightButton; //위 변수의 기능 안은 버튼 변수
    private boolean torchOn = false; // kept by the TorchListener callbacks

    private Button bt_inputmanual;

    private DrawerLayout mDrawerLayout; //화면 왼쪽 하단 메뉴바를 제작하기 위한 변수


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scanner);

        // Applies system bar insets so the scanner layout is not drawn under them.
        applyInsetsToView(findViewById(R.id.barcode));

        //최근 사용한 앱 이미지
        String label = getString(R.string.app_name);
        // Builds the label, icon and color shown for this task in the recent apps screen.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.black, null);

        ActivityManager.TaskDescription taskDescription =
                new ActivityManager.TaskDescription(label, icon, colorPrimary);

        setTaskDescription(taskDescription);
        // Frees the bitmap's pixel memory once the task description has been set.
        icon.recycle();


        navisetup();



        //바코드 스캐너 퀵 걸이 메뉴얼 입력 버튼
        bt_inputmanual = findViewById(R.id.bt_inputmanual);
        bt_inputmanual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // CLEAR_TOP together with finish() swaps the scanner for manual entry instead of
                // stacking the two screens.
                Intent inputmanual_back = new Intent(getApplicationContext(), InputManualActivity.class);
                inputmanual_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inputmanual_back);
                finish();
            }
        });


        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner); //본래의 바코드 스케너 뷰 클래스 - 바코드 인식이 시작됨
        barcodeScannerView.setTorchListener(this);

        switchFlashlightButton = findViewById(R.id.switch_flashlight);
        switchFlashlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFlashlight(view);
            }
        });

        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!hasFlash() && switchFlashlightButton != null) {
            switchFlashlightButton.setVisibility(View.GONE);
        }


        // CaptureManager reads its scan options from the launching Intent and restores any saved
        // state before decode() starts scanning.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

    }


    @Override
    public void onResume() {
        super.onResume();
        // The capture lifecycle calls below forward to CaptureManager so the camera opens and is
        // released along with the activity.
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
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at key events, such as the volume keys used for
        // the torch; anything it does not use goes to the default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Check if the device's camera has a Flashlight.
     *
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }


    public void switchFlashlight(View view) {
        if (!torchOn) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    @Override
    public void onTorchOn() {
        torchOn = true;
    }

    @Override
    public void onTorchOff() {
        torchOn = false;
    }


    //왼쪽 하단 네비게이션 2 관련 개발
    void navisetup(){

    }





}
