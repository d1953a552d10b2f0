/*
 * Lets the user choose which light stick model to connect, stores that choice in the shared
 * GlobalApp singleton, and then opens the next screen based on the mode already stored there.
 * onCreate labels the task in the recents screen, wires the toolbar, shows the indicator panel
 * only in concert mode, and attaches one click handler to each stick image. Both handlers route
 * the same way. Concert and ticket-check modes go to BleSeatConnectionActivity and keep this
 * screen on the back stack. Self mode goes to ColorWheelActivity and closes this screen. Any other
 * mode only shows a toast.
 */
package kr.co.evvavel.bts35.ble;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.sideviews.ColorWheelActivity;

public class SelectDeviceActivity extends BaseActivity {

    ImageView iv_connectstick_se,iv_connectstick_v3,iv_selectdevice_indicator3;
    ConstraintLayout cl_indicator;
    TextView tv_selectdevice_indicator_label;

    //-- 전역 클래스
    GlobalData globalData = GlobalData.getInstance();
    GlobalApp globalApp = GlobalApp.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_device);
        applyInsetsToView(findViewById(R.id.select_device));

        String taskDescription = getString(R.string.app_name);

        // The icon bitmap is decoded only to build the TaskDescription that labels this task in
        // the recents screen, and it is recycled right after setTaskDescription.
        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int color = ResourcesCompat.getColor(getResources(), R.color.black, null);
        ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(taskDescription, ic, color);
        setTaskDescription(taskDesc);
        ic.recycle();

        navisetup();

        // Only CONCERTMODE shows the cl_indicator panel. Every other value, including an unset
        // mode, hides it with GONE so it takes no layout space.
        if(globalApp.getSelectedMode() != globalApp.CONCERTMODE)
        {
            cl_indicator = (ConstraintLayout) findViewById(R.id.cl_indicator);
            cl_indicator.setVisibility(View.GONE);
        }
        else{
            cl_indicator = (ConstraintLayout) findViewById(R.id.cl_indicator);
            cl_indicator.setVisibility(View.VISIBLE);
        }

        iv_connectstick_se = (ImageView) findViewById(R.id.iv_connectstick_se);
        iv_connectstick_se.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The device version is stored before routing, so it is in GlobalApp whichever
                // branch runs. It stays stored even when the toast branch is taken.
                globalApp.setSelectedDeviceVersion(globalApp.stick_se);
                if(globalApp.getSelectedMode() == globalApp.CONCERTMODE)
                {
                    Intent intent = new Intent(getApplicationContext(), BleSeatConnectionActivity.class);
                    // REORDER_TO_FRONT brings an existing BleSeatConnectionActivity in this task
                    // forward instead of stacking a second copy. This screen stays open, so back
                    // returns here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                else if(globalApp.getSelectedMode() == globalApp.SELFMODE){
                    Intent intent = new Intent(getApplicationContext(), ColorWheelActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    // Self mode closes this screen after opening the color wheel, so back from the
                    // color wheel skips the device choice.
                    finish();
                }
                else if(globalApp.getSelectedMode() == globalApp.TICKETCHECKMODE)
                {
                    Intent intent = new Intent(getApplicationContext(), BleSeatConnectionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(SelectDeviceActivity.this, "ERRO: No Mode Selected", Toast.LENGTH_SHORT).show();
                }
            }
        });

        iv_connectstick_v3 = findViewById(R.id.iv_connectstick_v3);
        iv_connectstick_v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the SE handler; only the stored device version differs.
                globalApp.setSelectedDeviceVersion(globalApp.stick_v3);
                if(globalApp.getSelectedMode() == globalApp.CONCERTMODE)
                {
                    Intent intent = new Intent(getApplicationContext(), BleSeatConnectionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                else if(globalApp.getSelectedMode() == globalApp.SELFMODE){
                    Intent intent = new Intent(getApplicationContext(), ColorWheelActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }

                else if(globalApp.getSelectedMode() == globalApp.TICKETCHECKMODE)
                {
                    Intent intent = new Intent(getApplicationContext(), BleSeatConnectionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }

                else
                {
                    Toast.makeText(SelectDeviceActivity.this, "ERRO: No Mode Selected", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    void navisetup() {

        ImageButton btn_toolbar_menu = (ImageButton) findViewById(R.id.btn_toolbar_menu);
        ImageView iv_backbutton = (ImageView) findViewById(R.id.iv_backbutton);
        // INVISIBLE hides the menu button but keeps its space, so the toolbar does not shift.
        btn_toolbar_menu.setVisibility(View.INVISIBLE);

        iv_backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only closes this screen; the stored mode and device choice are left as they
                // are.
                finish();
            }
        });

    }

}
