/*
 * Home screen: it shows a per-language notice dialog built from a JSON array held by the GlobalApp
 * singleton, then offers two cards and a navigation drawer leading to concert mode and the
 * self-mode color wheel. The version flag read in onCreate gates both destinations, with the same
 * rules on the cards and in the drawer. A disallowed choice shows a non-cancelable notice dialog
 * instead of opening the screen. The class also provides a locale switcher, a generic activity
 * launcher, font helpers, and a two-press back-to-exit rule whose state lives in backPressedTime.
 */
package bts.kr.co.evvavel.fanlightapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import bts.kr.co.evvavel.fanlightapp.concert.AppNetworkReceiver;
import bts.kr.co.evvavel.fanlightapp.concert.Concert;
import bts.kr.co.evvavel.fanlightapp.concert.NoticeMain;
import bts.kr.co.evvavel.fanlightapp.concertmode.SelectConcertModeActivity;
import bts.kr.co.evvavel.fanlightapp.global.GlobalApp;
import bts.kr.co.evvavel.fanlightapp.global.GlobalData;
import bts.kr.co.evvavel.fanlightapp.selfmode.ColorWheelActivity;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends LocalizationActivity {

    public static final String concert_url = "http://concerts.example/app/appinfo/concertlist/kr/app_concert_list.json";
    public String nodename_concert = "concert";
    public DrawerLayout mDrawerLayout;
    public TextView tv_scm_card_sub_concert, tv_scm_card_divide, tv_scm_card_concert, tv_scm_card_mode;
    public TextView tv_ssf_card_sub_self, tv_ssf_card_self, tv_ssf_card_divide, tv_ssf_card_mode;
    public GlobalData globaldata = GlobalData.getInstance();
    /**
     * Process-wide singleton supplying the version flag, the notice array and the self-mode notice
     * text.
     */
    public GlobalApp globalapp = GlobalApp.getInstance();
    /**
     * "0" passes both the concert and self gates; onCreate replaces it with the singleton's value
     * before any listener can run.
     */
    public String app_version_control = "0";
    public String currentLanguage = "ko";
    public Locale myLocale;
    public String currentLang;
    public ArrayList<AppNetworkReceiver> appNetworkReceiver;
    public ArrayList<Concert> concertresult;
    public ListView lv;
    public JSONArray app_main_notice;
    public ArrayList<NoticeMain> noticeMainArrayList;



    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is built without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        float density = getResources().getDisplayMetrics().density;



        // Shows only the custom action bar layout, which holds the ib_menu and ib_bong buttons
        // used by navisetup.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);



        app_version_control = globalapp.getApp_version_control();

        Log.d("locale","main:" + globalapp.getCurrentLanguge()+"/versioncontrol:" + app_version_control);



        // May be null, in which case the whole notice step is skipped and no dialog appears.
        app_main_notice = globalapp.getApp_main_notice();
        noticeMainArrayList = new ArrayList<>();

        // A notice entry matches only if its countrycode equals this whole string form of the
        // locale, such as "ko".
        String currentlanguage = getCurrentLanguage().toString();

        Log.d("main_notic_language","main_notic_currentlanguage:" +currentlanguage);


        if(app_main_notice != null){
            try{

                // Each array element must be an object with string fields countrycode and
                // noticetext. A missing key throws JSONException, which skips the rest of this
                // block, so no dialog is shown.
                for( int i =0; i < app_main_notice.length(); i ++ ){


                    JSONObject jsonObject = (JSONObject)app_main_notice.get(i);
                    String listcountry = (String) jsonObject.get("countrycode");
                    String listnoticetext = (String) jsonObject.get("noticetext");



                    NoticeMain noticeMain = new NoticeMain();
                    noticeMain.setCountrycode(listcountry);
                    noticeMain.setNoticetext(listnoticetext);

                    noticeMainArrayList.add(noticeMain);


                }

                // The dialog is shown only when an entry matches the current language. With no
                // match noticetext stays empty and no dialog appears.
                if(noticeMainArrayList.size() != 0){

                    String noticetext ="";

                    for (int i =0; i < noticeMainArrayList.size(); i ++){

                        // The loop does not stop at the first match, so the last matching entry
                        // wins; for entries ko, en, ko, the second ko text is shown.
                        if(currentlanguage.equals(noticeMainArrayList.get(i).getCountrycode())){
                            noticetext = noticeMainArrayList.get(i).getNoticetext();
                        }
                        Log.d("main_notic_splash2","listcountry:" + noticeMainArrayList.get(i).getCountrycode()+"/listnoticetext:"+
                                noticeMainArrayList.get(i).getNoticetext() +"/listcount:" +i);

                    }

                    AlertDialog.Builder aDialog = new AlertDialog.Builder(MainActivity.this);
                    // Not cancelable, so the notice stays up until its positive button is pressed.
                    aDialog.setCancelable(false);
                    aDialog.setMessage(noticetext);
                    aDialog.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert = aDialog.create();
                    if(!noticetext.equals("")){
                        alert.show();
                    }

                }


            }catch (JSONException e){
                e.printStackTrace();
            }

        }



        tv_scm_card_sub_concert = (TextView) findViewById(R.id.tv_scm_card_sub_concert);




        //네비게이션 바
        navisetup();

        //여기가 메인


        final View actionBar = getSupportActionBar().getCustomView();
        final CardView cv_selectconcertmode = (CardView)findViewById(R.id.cv_selectconcertmode);
        // CardView extends FrameLayout, so holding the card in a FrameLayout variable still lets
        // it take the click listener below.
        final FrameLayout cv_selectselfmode = (CardView)findViewById(R.id.cv_selectselfmode);

        cv_selectconcertmode.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Disabling the card right away stops rapid repeated taps from starting several
                // SelectConcertModeActivity instances during the next 1500 ms.
                cv_selectconcertmode.setEnabled(false);

                // A Handler created on the UI thread posts to that thread's looper, so re-enabling
                // the view happens on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 1.5초 후에 다시 클릭 가능하게 함
                        cv_selectconcertmode.setEnabled(true);
                    }
                }, 1500);



                // Same gate as the drawer's seat entry: only flags "0" and "3" open concert mode.
                // This launch omits NO_HISTORY, so the concert screen stays on the back stack.
                if(app_version_control.equals("0")||app_version_control.equals("3")){
                    Intent intent = new Intent(getApplicationContext(),SelectConcertModeActivity.class);
                    intent.putExtra("activity","main");
                    startActivity(intent);
                }else {
                    String toastmessage = getResources().getString(R.string.cv_selectconcertmode_toast);
                    AlertDialog.Builder aDialog = new AlertDialog.Builder(MainActivity.this);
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




            }



        });

        cv_selectselfmode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                // Flags "0", "1" and "2" open the color wheel; any other value, "3" included,
                // shows the server-provided self-mode notice instead.
                if(app_version_control.equals("0")||app_version_control.equals("1")||app_version_control.equals("2")){
                    Intent intent = new Intent(getApplicationContext(),ColorWheelActivity.class);
                    startActivity(intent);
                }else {
                    String toastmessage = globalapp.getApp_notice_self_text();
                    AlertDialog.Builder aDialog = new AlertDialog.Builder(MainActivity.this);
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
            }
        });




    }


    /**
     * Binds the action bar buttons and drawer items. The menu button listener reads mDrawerLayout,
     * which is assigned later in this method, when it is tapped.
     */
    public void navisetup(){
         ImageButton ib_menu = (ImageButton) findViewById(R.id.ib_menu);
         ImageButton ib_bong = (ImageButton) findViewById(R.id.ib_bong);

        ib_menu.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {

                    mDrawerLayout.closeDrawer(Gravity.START);

                } else {

                    mDrawerLayout.openDrawer(GravityCompat.START);

                }

            }

        });

        // Visible on the home screen, unlike DocumentActivity. Its tap starts ColorWheelActivity
        // without consulting app_version_control.
        ib_bong.setVisibility(View.VISIBLE);

        ib_bong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ColorWheelActivity.class);
                startActivity(intent);
            }
        });

        mDrawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);

        NavigationView navigationView = (NavigationView)findViewById(R.id.navigation_view);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override

            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // Checks the tapped entry and closes the drawer before acting, so any dialog
                // appears over the closed drawer.
                menuItem.setChecked(true);

                mDrawerLayout.closeDrawers();





                switch (menuItem.getItemId()){

                    case R.id.navigation_item_document:{
                        Intent intent = new Intent(getApplicationContext(),DocumentActivity.class);
                        // NO_HISTORY drops DocumentActivity from the back stack once the user
                        // leaves it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(intent);

                        break;

                    }

                    case R.id.navigation_item_seat:{
                        // Concert mode is allowed only for flag "0" or "3", matching the card gate
                        // in onCreate.
                        if(app_version_control.equals("0")||app_version_control.equals("3")){
                            Intent intent = new Intent(getApplicationContext(),SelectConcertModeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                        }else {
                            String toastmessage = getResources().getString(R.string.cv_selectconcertmode_toast);
                            AlertDialog.Builder aDialog = new AlertDialog.Builder(MainActivity.this);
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
                        // This launch has no NO_HISTORY flag, matching the self-mode card;
                        // DocumentActivity's drawer adds it.
                        if(app_version_control.equals("0")||app_version_control.equals("1")||app_version_control.equals("2")){
                            Intent intent = new Intent(getApplicationContext(),ColorWheelActivity.class);
                            startActivity(intent);
                        }else {
                            String toastmessage = globalapp.getApp_notice_self_text();
                            AlertDialog.Builder aDialog = new AlertDialog.Builder(MainActivity.this);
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
                        // Tells the language screen it was opened from here.
                        intent.putExtra("preactivity","MainActivity");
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


    /**
     * Applies a new locale to this activity's Resources configuration and starts a fresh
     * MainActivity so its views are inflated with the new strings. The current instance is not
     * finished. Comparison is against currentLanguage, so with its default "ko", calling
     * setLocale("ko") only shows the toast.
     */
    public void setLocale(String lang) {

        if(!lang.equals(currentLanguage)){
            myLocale = new Locale(lang);//Set Selected Locale
            Resources res = getResources(); //get Resources object
            DisplayMetrics dm = res.getDisplayMetrics();//get display metrics
            android.content.res.Configuration conf = res.getConfiguration();
            conf.locale = myLocale;//set locale in configurations
            res.updateConfiguration(conf, dm);//update configuration
            Intent refresh = new Intent(this, MainActivity.class);//restart the Activity
            // The extra's key is the currentLang field, so the key depends on whatever that field
            // holds at call time.
            refresh.putExtra(currentLang, lang);
            startActivity(refresh);
        }else {
            Toast.makeText(this, "Language already selected!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the given activity class with a plain intent and no flags.
     */
    public void goToActivity(Class<?> classToBeLoaded) {

        Intent intent = new Intent(this, classToBeLoaded);

        startActivity(intent);

    }




    /**
     * Time of the last back press that showed the warning toast, in epoch milliseconds; 0 means
     * none yet.
     */
    public long backPressedTime = 0;
    public final long FINISH_INTERVAL_TIME = 2000;
    @Override
    public void onBackPressed() {
        // On the first press, interval equals the full epoch time, far above 2000, so the first
        // press always warns.
        long tempTime = System.currentTimeMillis(); long intervalTime = tempTime - backPressedTime;
        // Exits only when the second press comes within 2000 ms: for a press at 10000 then 11500,
        // the interval is 1500 and the screen exits, while 12500 gives 2500 and shows the warning
        // again. The lower bound rejects a negative interval if the clock moves backwards.
        if ( 0 <= intervalTime && FINISH_INTERVAL_TIME >= intervalTime )
        {
            super.onBackPressed();
        }
        else {
            backPressedTime = tempTime;
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.main_backpress_toast), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks a typeface by language: "ko" uses the noto_sans font resources, "en" uses the bebasnue
     * ones. Other codes, or sizes other than "bold" and "normal", leave the typeface unchanged.
     * countrycode must not be null, because switching on a null String throws
     * NullPointerException.
     */
    public void textViewFontChange(TextView tv, String size, String countrycode){
        switch (countrycode){
            case "ko":{
                if(size.equals("bold")){
                    tv.setTypeface(ResourcesCompat.getFont(this, R.font.font_family_noto_sans_bold));
                } else if (size.equals("normal")){
                    tv.setTypeface(ResourcesCompat.getFont(this, R.font.font_family_noto_sans_normal));
                }
                break;
            }
            case "en":{
                if(size.equals("bold")){
                    tv.setTypeface(ResourcesCompat.getFont(this, R.font.font_family_bebasnue_bold));
                } else if (size.equals("normal")){
                    tv.setTypeface(ResourcesCompat.getFont(this, R.font.font_family_bebasnue_normal));
                }                break;
            }
        }
    }
    /**
     * Same as the "en" branch of textViewFontChange, without a language argument.
     */
    public void textViewFontChange_en(TextView tv, String size){
        if(size.equals("bold")){
            tv.setTypeface(ResourcesCompat.getFont(this, R.font.font_family_bebasnue_bold));
        } else if (size.equals("normal")){
            tv.setTypeface(ResourcesCompat.getFont(this, R.font.font_family_bebasnue_normal));
        }
    }

}
