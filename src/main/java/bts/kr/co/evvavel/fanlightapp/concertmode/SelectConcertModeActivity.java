/*
 * Shows the concert list as a swipeable card pager and keeps the shared GlobalData and GlobalApp
 * singletons pointed at whichever concert card is selected. onCreate builds the full-screen layout
 * and custom action bar, starts a GetNetworkDataTask with the concert-list URL and the "concert"
 * node name, closes any open color-wheel or device-info screen, and wires the menu button and
 * navigation drawer. callBackData takes the fetched list and stores it in GlobalData. On success
 * it builds the pager and copies the first concert's id, QR input type and manual-form fields into
 * the singletons, and each page change repeats that copy for the new position. A nonzero error
 * code on the first entry goes to show instead, whose dialog restarts the activity.
 */
package bts.kr.co.evvavel.fanlightapp.concertmode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import bts.kr.co.evvavel.fanlightapp.DocumentActivity;
import bts.kr.co.evvavel.fanlightapp.MainActivity;
import bts.kr.co.evvavel.fanlightapp.MultiLanguageSelectActivity;
import bts.kr.co.evvavel.fanlightapp.R;
import bts.kr.co.evvavel.fanlightapp.cardfragment.CardFragmentPagerAdapter;
import bts.kr.co.evvavel.fanlightapp.cardfragment.ShadowTransformer;
import bts.kr.co.evvavel.fanlightapp.concert.AppNetworkReceiver;
import bts.kr.co.evvavel.fanlightapp.concert.GetNetworkDataTask;
import bts.kr.co.evvavel.fanlightapp.global.GlobalApp;
import bts.kr.co.evvavel.fanlightapp.global.GlobalData;
import bts.kr.co.evvavel.fanlightapp.selfmode.ColorWheelActivity;
import bts.kr.co.evvavel.fanlightapp.selfmode.DeviceInfoActivity;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.material.navigation.NavigationView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SelectConcertModeActivity extends LocalizationActivity {
    public ViewPager viewPager;
    /**
     * Process-wide singletons, so the concert details written into them here outlive this
     * activity.
     */
    public GlobalData globalData = GlobalData.getInstance();
    public GlobalApp globalApp = GlobalApp.getInstance();
    public TextView tv_scm_concertday,tv_scm_concertlocation, tv_scm_concerttitle;
    /**
     * Value of the "activity" extra, read in callBackData to decide whether to jump straight to
     * seat connection.
     */
    public String pre_activity;


    public String concert_url = "";
    public String manualform ="";
    public String manualform_url ="";
    public ArrayList<AppNetworkReceiver> appNetworkReceiver;
    /**
     * Node name handed to GetNetworkDataTask together with concert_url.
     */
    public String nodename_concert = "concert";

    /**
     * Assigned in navisetup after the menu-button listener is attached; this works because that
     * listener reads it only on a later click.
     */
    public DrawerLayout mDrawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Set before setContentView so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_selectconcertmode);


        // Replaces the default title with actionbar_layout, which holds the ib_menu and ib_bong
        // buttons looked up in navisetup.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);

        concert_url = globalApp.getUrl_appconcertlist();
        // The pager adapter is not set here; callBackData sets it once the concert list is in, so
        // the pager stays empty until then.
        GetNetworkDataTask concertandmanualform_task = new GetNetworkDataTask(SelectConcertModeActivity.this,concert_url, nodename_concert);
        concertandmanualform_task.execute();


        // Any color-wheel or device-info screen still held in its static field is finished so it
        // does not remain in the back stack beneath this one.
        if(ColorWheelActivity.colorWheelActivity!= null){
            Activity color = ColorWheelActivity.colorWheelActivity;
            color.finish();
        }

        if(DeviceInfoActivity.deviceInfoActivity!= null){
            Activity info = DeviceInfoActivity.deviceInfoActivity;
            info.finish();
        }

        navisetup();
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        float density = getResources().getDisplayMetrics().density;
        // Exact float equality, so only devices whose density is exactly 2.625 get the extra side
        // padding; every other density keeps the layout's own padding. At 2.625, 50 dp gives
        // 131.25 px, plus 0.5 gives 131.75, truncated to 131.
        if(density == 2.625f) {
            int padding = (int) (dpToPixels(50, this) + 0.5f);
            viewPager.setPadding(padding, 0, padding, 0);
        }



    }

    /**
     * Multiplies by the screen density without rounding; callers add 0.5 and cast to int to round.
     * At density 3.0, 50 dp returns 150.0.
     */
    public static float dpToPixels(int dp, Context context){
        return dp * (context.getResources().getDisplayMetrics().density);
    }





    public void navisetup(){

        ImageButton ib_menu = (ImageButton)findViewById(R.id.ib_menu);
        ImageButton ib_bong = (ImageButton)findViewById(R.id.ib_bong);




        // Toggles the start-side drawer: closes it if open, otherwise opens it.
        ib_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDrawerLayout.isDrawerOpen(Gravity.START) ) {
                    mDrawerLayout.closeDrawer(Gravity.START);

                } else {
                    mDrawerLayout.openDrawer(Gravity.START);

                }
            }
        });


        // Opens ColorWheelActivity directly, the same target as the drawer's bong item.
        ib_bong.setVisibility(View.VISIBLE);
        ib_bong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent colorWheel_intent = new Intent(SelectConcertModeActivity.this.getApplicationContext(), ColorWheelActivity.class);
                startActivity(colorWheel_intent);
            }
        });


        mDrawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // The drawer is closed before navigating, so it is already shut if the user comes
                // back to this screen.
                menuItem.setChecked(true);
                mDrawerLayout.closeDrawers();

                switch (menuItem.getItemId()){
                    case  R.id.navigation_item_home: {
                        Intent home_intent = new Intent(SelectConcertModeActivity.this.getApplicationContext(), MainActivity.class);
                        // CLEAR_TOP removes the activities above an existing MainActivity instead
                        // of stacking a new one.
                        home_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(home_intent);
                        break;
                    }
                    case  R.id.navigation_item_bong: {
                        Intent bong_intent = new Intent(SelectConcertModeActivity.this.getApplicationContext(), ColorWheelActivity.class);
                        startActivity(bong_intent);
                        break;
                    }
                    case  R.id.navigation_item_document: {
                        Intent document_intent = new Intent(SelectConcertModeActivity.this.getApplicationContext(), DocumentActivity.class);
                        // NO_HISTORY keeps the document screen out of the back stack once the user
                        // leaves it.
                        document_intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(document_intent);
                        break;
                    }

                    case  R.id.navigation_item_language: {

                        Intent language_intent = new Intent(SelectConcertModeActivity.this.getApplicationContext(), MultiLanguageSelectActivity.class);
                        // Tells the language screen which screen opened it.
                        language_intent.putExtra("preactivity", "SelectConcertModeActivity");
                        language_intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(language_intent);
                        break;
                    }


                }

                // Returning true marks the item as handled for every id, including ids without a
                // case.
                return true;
            }
        });
    }

    /**
     * Entry point for the fetched concert list. It stores the list, then either builds the pager
     * or shows the error dialog. Finally it may forward to BleSeatConnectActivity, depending on
     * the incoming "activity" extra.
     */
    public void callBackData(ArrayList<AppNetworkReceiver> networkReceiver){
        appNetworkReceiver = networkReceiver;
        globalData.setAl_AppNetworkReceiver(appNetworkReceiver);
        // The first element's error code decides the outcome for the whole list; a nonzero code
        // goes to the error dialog instead of building the pager. An empty list (no concerts)
        // gets the toast below.
        if(appNetworkReceiver.isEmpty() || appNetworkReceiver.get(0).getError_code()==0){
            if(globalData.getAl_AppNetworkReceiver().size()!=0) {
                ConvertDay(globalData.getAl_AppNetworkReceiver().get(0).getConcert_date().toString(),
                        globalData.getAl_AppNetworkReceiver().get(0).getConcert_time().toString());
                // Seeds the selection with the first concert so the globals match page 0 before
                // any swipe; onPageSelected does not fire for the initial page.
                globalData.setCi(globalData.getAl_AppNetworkReceiver().get(0).getConcert_id().toString());
                globalApp.setIntputtype_qr(globalData.getAl_AppNetworkReceiver().get(0).getInputtype_qr());
                globalApp.setManualform(globalData.getAl_AppNetworkReceiver().get(0).getManualform());
                globalApp.setUrl_manualform_url(globalData.getAl_AppNetworkReceiver().get(0).getManualform_url());


                viewPager = (ViewPager) findViewById(R.id.viewPager);
                CardFragmentPagerAdapter CardFragmentPagerAdapter = new CardFragmentPagerAdapter(getSupportFragmentManager(), 1f);
                ShadowTransformer mCardShadowTransformer = new ShadowTransformer(viewPager, CardFragmentPagerAdapter);
                // Scaling makes side cards shrink while the centered card grows. An offscreen
                // limit of 3 keeps up to three pages on each side of the current one alive.
                mCardShadowTransformer.enableScaling(true);
                viewPager.setAdapter(CardFragmentPagerAdapter);
                viewPager.setPageTransformer(false, mCardShadowTransformer);
                viewPager.setOffscreenPageLimit(3);

                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The page position is used directly as an index into the stored list, so
                        // page order must match list order.
                        String a = globalData.getAl_AppNetworkReceiver().get(position).getConcert_date().toString();
                        String b = globalData.getAl_AppNetworkReceiver().get(position).getConcert_time().toString();
                        globalApp.setIntputtype_qr(globalData.getAl_AppNetworkReceiver().get(position).getInputtype_qr());
                        globalApp.setManualform(globalData.getAl_AppNetworkReceiver().get(position).getManualform());
                        globalApp.setUrl_manualform_url(globalData.getAl_AppNetworkReceiver().get(position).getManualform_url());


                        ConvertDay(a, b);
                        globalData.setCi(globalData.getAl_AppNetworkReceiver().get(position).getConcert_id().toString());

                        // Ten data slots are reset to empty whenever the selected concert changes,
                        // so values from the previous concert are not carried over.
                        globalData.setData1("");
                        globalData.setData2("");
                        globalData.setData3("");
                        globalData.setData4("");
                        globalData.setData5("");
                        globalData.setData6("");
                        globalData.setData7("");
                        globalData.setData8("");
                        globalData.setData9("");
                        globalData.setData10("");


                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

            }else{
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.scm_toast_no_connection_network), Toast.LENGTH_SHORT).show();
            }


            // A null extra or "main" skips the jump. Any other value opens BleSeatConnectActivity
            // in barcode mode when the list is non-empty.
            pre_activity= getIntent().getStringExtra("activity");
            if(pre_activity!=null &&!pre_activity.equals("main")){
                if(networkReceiver.size()!=0 && !networkReceiver.equals("null")){
                    Intent intent = new Intent(getApplicationContext(), BleSeatConnectActivity.class);
                    intent.putExtra("activity","barcode");
                    startActivity(intent);

                }else{
                    // With an empty list and a non-main caller, this toast follows the no-network
                    // toast shown above.
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.scm_toast_no_ticket),Toast.LENGTH_SHORT).show();
                }

            }



        }else{
            // Reached only when the list is non-empty and its first entry has a nonzero error
            // code.
            show(networkReceiver.get(0).getError_code());
        }



    }
    public void show(int error_code){

        // Code 3 gets the retry message and every other code gets the no-connection message. Both
        // dialogs cannot be cancelled, so the restart button is the only way out.
        if(error_code != 3){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            // The code is appended to the title text; error code 5 shows the title string followed
            // directly by 5.
            builder.setTitle(getResources().getString(R.string.alertdialog_server_error_title)+error_code);
            builder.setMessage(getResources().getString(R.string.alertdialog_server_error_noconnect_message));
            builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // restart this activity with the same intent
                    Intent ir = getIntent();
                    finish();
                    startActivity(ir);
                }
            });
            builder.show();
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle(getResources().getString(R.string.alertdialog_server_error_title)+error_code);
            builder.setMessage(getResources().getString(R.string.alertdialog_server_error_retry_message));
            builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // restart this activity with the same intent
                    Intent ir = getIntent();
                    finish();
                    startActivity(ir);
                }
            });
            builder.show();
        }






    }



    /**
     * Reformats a yyyyMMdd date and appends the time after a slash. For example, "20190601" and
     * "19:00" become "2019.06.01 / 19:00".
     */
    public static String ConvertDay(String date, String time) {

        SimpleDateFormat beforeFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat afterFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date oldDate = null;
        String newDate = null;
        try {
            // If parsing throws, newDate stays null and null is returned; the stack trace is only
            // printed.
            oldDate = beforeFormat.parse(date);
            newDate = afterFormat.format(oldDate) + " / "+time;
        } catch (ParseException e) {
            e.printStackTrace();
        }





        return newDate;
    }
}
