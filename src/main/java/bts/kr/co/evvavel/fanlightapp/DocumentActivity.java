/*
 * Shows the document screen full screen under a black custom action bar, with a side navigation
 * drawer for moving to the other screens. onCreate reads the version flag from the GlobalApp
 * singleton into app_version_control before navisetup attaches the listeners. Each drawer tap
 * reads that stored flag again. Depending on its value, a tap either starts concert mode or the
 * color wheel, or shows a notice dialog that must be dismissed with its button. The order matters
 * because the listeners read app_version_control and mDrawerLayout at tap time, not when they are
 * attached.
 */
package bts.kr.co.evvavel.fanlightapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import bts.kr.co.evvavel.fanlightapp.concertmode.SelectConcertModeActivity;
import bts.kr.co.evvavel.fanlightapp.global.GlobalApp;
import bts.kr.co.evvavel.fanlightapp.selfmode.ColorWheelActivity;
import bts.kr.co.evvavel.fanlightapp.selfmode.DeviceInfoActivity;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.material.navigation.NavigationView;

public class DocumentActivity extends LocalizationActivity {

    public DrawerLayout mDrawerLayout;
    public TextView tv_doc;
    /**
     * Shared application singleton; it supplies both the version flag and the server-provided
     * self-mode notice text used below.
     */
    public GlobalApp myApp = GlobalApp.getInstance();
    /**
     * Default "0" passes both gates below, but onCreate overwrites it before any listener can run.
     */
    public String app_version_control = "0";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode hides the status bar; it is set before setContentView so the layout is
        // measured without it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_document);

        // Replacing the standard title area with the custom view set a few lines down, which
        // supplies the ib_menu and ib_bong buttons looked up in navisetup.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);

        app_version_control = myApp.getApp_version_control();

        navisetup();

    }



    public void navisetup(){
        ImageButton ib_menu = (ImageButton) findViewById(R.id.ib_menu);
        ImageButton ib_bong = (ImageButton) findViewById(R.id.ib_bong);

        ib_menu.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // mDrawerLayout is assigned further down in navisetup; this works because the
                // field is read when the button is tapped, after navisetup has finished.
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {

                    mDrawerLayout.closeDrawer(Gravity.START);

                } else {

                    mDrawerLayout.openDrawer(GravityCompat.START);

                }

            }

        });

        // Hidden on this screen, so its listener cannot fire, since invisible views receive no
        // clicks; MainActivity shows the same button.
        ib_bong.setVisibility(View.INVISIBLE);

        ib_bong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), DeviceInfoActivity.class);
                startActivity(intent);
            }
        });



        mDrawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);

        NavigationView navigationView = (NavigationView)findViewById(R.id.navigation_view);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override

            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // Marks the tapped entry as selected in the drawer and closes it before any screen
                // is started or dialog shown.
                menuItem.setChecked(true);

                mDrawerLayout.closeDrawers();





                switch (menuItem.getItemId()){

                    case R.id.navigation_item_home:{

                        Intent intent = new Intent(getApplicationContext(),MainActivity.class);

                        // REORDER_TO_FRONT brings an existing MainActivity instance in the task
                        // forward instead of stacking a new copy on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        startActivity(intent);

                        break;

                    }

                    case R.id.navigation_item_seat:{
                        // Concert mode is allowed only for flag "0" or "3"; for example, "1" or
                        // "2" falls to the else branch and shows the unavailable dialog instead.
                        if(app_version_control.equals("0")||app_version_control.equals("3")){
                            Intent intent = new Intent(getApplicationContext(),SelectConcertModeActivity.class);
                            // NO_HISTORY keeps the started screen off the back stack, so leaving
                            // it returns here rather than to it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                        }else {
                            String toastmessage = getResources().getString(R.string.cv_selectconcertmode_toast);
                            AlertDialog.Builder aDialog = new AlertDialog.Builder(DocumentActivity.this);
                            // Not cancelable: back or an outside tap cannot close the dialog, only
                            // the positive button can.
                            aDialog.setCancelable(false);
                            aDialog.setMessage(toastmessage);
                            aDialog.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            AlertDialog alert = aDialog.create();
                            alert.show();
                        }
                        break;

                    }

                    case R.id.navigation_item_bong:{
                        // Self mode is allowed only for flags "0", "1" or "2"; a flag of "3"
                        // passes the seat gate above but fails this one.
                        if(app_version_control.equals("0")||app_version_control.equals("1")||app_version_control.equals("2")){
                            Intent intent = new Intent(getApplicationContext(),ColorWheelActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                        }else {
                            // Unlike the seat case, the message comes from the singleton rather
                            // than a string resource.
                            String toastmessage = myApp.getApp_notice_self_text();
                            AlertDialog.Builder aDialog = new AlertDialog.Builder(DocumentActivity.this);
                            aDialog.setCancelable(false);
                            aDialog.setMessage(toastmessage);
                            aDialog.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            AlertDialog alert = aDialog.create();
                            alert.show();
                        }
                        break;



                    }

                    case R.id.navigation_item_language:{

                        Intent intent = new Intent(getApplicationContext(),MultiLanguageSelectActivity.class);
                        // Tells the language screen which activity opened it, using the
                        // "preactivity" key.
                        intent.putExtra("preactivity","DocumentActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(intent);

                        break;
                    }

                }
                // Returning true keeps the tapped item shown as selected.
                return true;
            }
        });

    }
}
