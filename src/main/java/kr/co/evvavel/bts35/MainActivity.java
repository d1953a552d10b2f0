/*
 * Runs the app's main menu screen. On creation it sets the task label and icon, animates the two
 * mode cards, and shows a one-time server notice in the stored language. It also warns when GPS is
 * off and requests the location, Bluetooth and notification permissions. The concert card opens
 * the concert list and the self card opens device selection; each is gated by a version-control
 * string from globalApp, and the concert card also needs a network connection. navisetup wires the
 * toolbar and the end-side drawer, whose items open web pages addressed with a locale code derived
 * from the stored "language" preference. onResume registers a local receiver for
 * "firebaseMessaging" broadcasts and reruns navisetup, and onPause unregisters it.
 */
package kr.co.evvavel.bts35;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;

import kr.co.evvavel.bts35.ble.SelectDeviceActivity;
import kr.co.evvavel.bts35.concert.ConcertItemListActivity;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.sideviews.EvvavelWebViewActivity;
import kr.co.evvavel.bts35.sideviews.MultiLanguageSelectActivity;
import kr.co.evvavel.bts35.sideviews.TicketCheckActivity;
import kr.co.evvavel.bts35.utils.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    ActionBar actionbar;
    Toolbar tb;
    LocationManager locationManager;
    /**
     * Instance from GlobalApp.getInstance(). It supplies the notice JSON, the notice-shown flag,
     * the version-control string and the self-mode text, and it receives the mode chosen on this
     * screen.
     */
    GlobalApp globalApp = GlobalApp.getInstance();
    ImageButton btn_notice_bell;
    TextView drawerLanguageText;
    private DrawerLayout mDrawerLayout;
    /**
     * Window in milliseconds within which a second back press closes the screen.
     */
    final long FINISH_INTERVAL_TIME = 2000;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * gives a huge interval and only shows the toast.
     */
    long BACK_PRESSED_TIME = 0;
    /**
     * Holds "en" only until navisetup or a click handler reloads it from the "language"
     * preference.
     */
    String currentLanguage = "en";

    /**
     * Stays "0" until onCreate copies globalApp's value in. The click handlers in cardviewsetup
     * compare it as a string against "0" to "3" at click time, so they see the copied value even
     * though they are registered before the copy.
     */
    String app_version_control = "0";

    JSONArray app_main_notice;

    /**
     * Rebuilt from app_main_notice on every mainnotice call, so entries never pile up across
     * calls.
     */
    ArrayList<NoticeMain> noticeMainArrayList;

    boolean GpsStatus;
    /**
     * A value of 1 makes the notice bell visible. navisetup loads it from the "onMessageReceived"
     * preference, and the broadcast receiver sets it to 1.
     */
    int fcm_onMessageReceived = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // R.id.main is the DrawerLayout that navisetup looks up; insets go to it and to the inner
        // layout.
        applyInsetsToView(findViewById(R.id.main)); // 적용
        applyInsetsToView(findViewById(R.id.constraint_main)); // 적용

        // =========> Start :: Task Description 설정 :: Start <========= //
        String taskLable = getString(R.string.app_name);
        // The icon, label and black colour set what the system shows for this task in the
        // recent-apps list.
        Bitmap taskIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_bts);
        int taskColor = ResourcesCompat.getColor(getResources(), R.color.black, null);
        ActivityManager.TaskDescription taskDescription;
        taskDescription = new ActivityManager.TaskDescription(taskLable, taskIcon, taskColor);
        setTaskDescription(taskDescription);
        taskIcon.recycle();
        // =========> Start :: Task Description 설정 :: End <========= //

        cardviewsetup();
        // mainnotice sets the flag to 1 only when the user taps the dialog button. If no entry
        // matches the language, the flag stays 0 and the check runs again the next time the screen
        // is created.
        if (globalApp.getMainnoticestatus() == 0) {
            mainnotice();
        } //최초 접속 시만 실행 공통공지

        // The GPS dialog and the permission request both start here, on every creation of the
        // screen.
        CheckGpsStatus();
        checkVerify();
        // Read after cardviewsetup has run; this is safe because the card listeners read the field
        // only when tapped.
        app_version_control  = globalApp.getApp_version_control();

        //Firebase token get
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }

                String token = task.getResult();
            }
        });
        // Also rerun in onResume, so the drawer and bell are rebuilt whenever the screen returns
        // to the front.
        navisetup();

        // Passing true enables the callback at once, so it takes over back handling for this
        // screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 기존에 처리할 로직
                long tempTime = System.currentTimeMillis();
                long intervalTime = tempTime - BACK_PRESSED_TIME;
                // An open drawer is closed first, and that press does not count toward the exit
                // window.
                if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                    mDrawerLayout.closeDrawer(GravityCompat.END);
                } else {
                    // Example: a press at 10000 ms shows the toast and stores 10000. A press at
                    // 11500 gives 1500, which is within 2000, so the screen finishes. A press at
                    // 12500 instead gives 2500, so the toast shows again and 12500 is stored. The
                    // 0 lower bound makes a negative interval count as a first press.
                    if (0 <= intervalTime && FINISH_INTERVAL_TIME >= intervalTime) {
                        finish();
                    } else {
                        BACK_PRESSED_TIME = tempTime;
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.main_backpress_toast), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public void CheckGpsStatus() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // The provider is checked only once, at creation; turning GPS off later is not detected
        // here.
        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // With GPS enabled nothing happens.
        if (GpsStatus == true) {

        } else {
            String gpsdialogmessage = getResources().getString(R.string.gps_dialog_message);
            String gpsdialogpositive = getResources().getString(R.string.gps_dialog_confirm);
            AlertDialog.Builder gpsweb = new AlertDialog.Builder(this)
                    .setMessage(gpsdialogmessage)
                    .setPositiveButton(gpsdialogpositive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            // The dialog cannot be cancelled, and its only button finishes the activity, so the
            // menu cannot be used while GPS is off at launch.
            gpsweb.setCancelable(false).show();
        }
    }

    /**
     * Two version branches that do not overlap: on S and above the Bluetooth scan and connect
     * runtime permissions are requested, and below S the legacy BLUETOOTH and storage permissions
     * are requested. Both use PERMISSION_REQUEST_CODE, which onRequestPermissionsResult relies on.
     */
    public void checkVerify() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // ContextCompat is used for the check; only the three permissions in the condition
            // decide whether a request is made.
            int permissionFineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            int permissionBluetoothScan = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN);
            int permissionConnect = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);

            // POST_NOTIFICATIONS is requested along with the others, from Android 13 on where it
            // exists, but is not part of this condition. On its own it never triggers a request.
            if (permissionFineLocation != PackageManager.PERMISSION_GRANTED ||
                    permissionBluetoothScan != PackageManager.PERMISSION_GRANTED ||
                    permissionConnect != PackageManager.PERMISSION_GRANTED) {

                String[] permissions = {
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.POST_NOTIFICATIONS
                };
                // Android 12 does not know this permission and would answer it as denied.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Keeps the first three entries, so POST_NOTIFICATIONS must stay last in the
                    // array for it to be the one removed.
                    permissions = Arrays.copyOf(permissions, 3);
                }

                // The answer arrives in onRequestPermissionsResult, which matches it by
                // PERMISSION_REQUEST_CODE.
                requestPermissions(permissions, PERMISSION_REQUEST_CODE);
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            int permissionFineLocation = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            int permissionReadExternalStorage = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionBLE = checkSelfPermission(Manifest.permission.BLUETOOTH);

            if (permissionFineLocation != PackageManager.PERMISSION_GRANTED ||
                    permissionReadExternalStorage != PackageManager.PERMISSION_GRANTED ||
                    permissionBLE != PackageManager.PERMISSION_GRANTED) {

                // Below S the whole set is requested again even if only one of the three is
                // missing.
                String[] permissions = {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.BLUETOOTH
                };

                requestPermissions(permissions, PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The superclass still gets every result before this screen filters for its own request
        // code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Android delivers empty arrays when the request dialog is interrupted; this case
            // shows nothing.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    // The first denied entry opens the dialog and the break stops the scan, so
                    // only one dialog appears. Example: results granted, denied, denied give one
                    // dialog at index 1.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // The button finishes the activity and the dialog cannot be cancelled, so
                        // any denied permission ends this screen.
                        builder.setTitle(R.string.permission_check_Title).setMessage(R.string.permission_check_Message).setPositiveButton(R.string.permission_check_negative, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).setCancelable(false).show();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds the notice list from the server JSON and shows the entry whose countrycode equals the
     * stored language exactly. If several entries match, the last one wins. If none match, no
     * dialog shows.
     */
    void mainnotice() {
        String listcountry;
        String listnoticetext;
        app_main_notice = globalApp.getApp_main_notice();
        noticeMainArrayList = new ArrayList<>();
        // The stored language code is compared verbatim with each entry's countrycode, so "ko_KR"
        // does not match an entry marked "ko".
        String currentLanguageStr = PreferenceManager.getString(context, "language");

        if (app_main_notice != null) {
            try {
                String noticeMessage = "";
                // A missing key makes JSONObject.get throw a JSONException. That is caught below,
                // so the whole notice is skipped and no dialog shows.
                for (int i = 0; i < app_main_notice.length(); i++) {

                    JSONObject explrObject = (JSONObject) app_main_notice.get(i);

                    listcountry = (String) explrObject.get("countrycode");

                    listnoticetext = (String) explrObject.get("noticetext");

                    NoticeMain listInfo = new NoticeMain();

                    listInfo.setCountrycode(listcountry);
                    listInfo.setNoticetext(listnoticetext);

                    noticeMainArrayList.add(listInfo);
                }

                if (noticeMainArrayList.size() != 0) {
                    for (int i = 0; i < noticeMainArrayList.size(); i++) {
                        if (currentLanguageStr.equals(noticeMainArrayList.get(i).getCountrycode())) {
                            noticeMessage = noticeMainArrayList.get(i).getNoticetext();
                        }
                        // Logs every entry, matched or not, with its index.
                        Log.d("main_notic_splash2", "listcountry:" + noticeMainArrayList.get(i).getCountrycode() + "/" + "listnoticetext:" + noticeMainArrayList.get(i).getNoticetext() + "/" + "listcount:" + i);
                    }
                    // Returning here leaves the notice status at 0, so the notice check repeats on
                    // a later creation.
                    if (noticeMessage.equals("")) {
                        return;
                    }

                    String positiveStr = getResources().getString(R.string.alertdialog_server_error_bt_positive);

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(noticeMessage);
                    builder.setPositiveButton(positiveStr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Only this tap marks the notice as shown, which stops onCreate from
                            // calling mainnotice again.
                            globalApp.setMainnoticestatus(1);
                        }
                    });
                    builder.show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    void cardviewsetup() {
        CardView cv_selectconcertmode = (CardView) findViewById(R.id.cv_selectconcertmode);
        CardView cv_selectselfmode = (CardView) findViewById(R.id.cv_selectselfmode);
        float scaleX = 0.8f;
        float scaleY = 0.8f;
        // Scales each card from 80% to full size around its own centre (pivot 0.5 of its width and
        // height).
        ScaleAnimation scaleAnimation = new ScaleAnimation(scaleX, 1, scaleY, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        long duration = 1000;
        scaleAnimation.setDuration(duration);
        // With fill-after, each card stays at full scale after the 1000 ms animation instead of
        // snapping back.
        scaleAnimation.setFillAfter(true);

        // One animation object drives both cards, so they grow in step.
        cv_selectconcertmode.startAnimation(scaleAnimation);
        cv_selectselfmode.startAnimation(scaleAnimation);

        cv_selectconcertmode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When offline, the tap only shows the Wi-Fi dialog from show().
                if (isNetworkConnected() == true) {
                    // The card is disabled for 1500 ms so rapid repeated taps cannot start the
                    // next screen several times.
                    cv_selectconcertmode.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //딜레이 되었다가 실행 될 부분
                            cv_selectconcertmode.setEnabled(true);
                        }
                    }, 1500);

                    // Only "0" and "3" open the concert list. Any other value, for example "1",
                    // shows the information dialog instead.
                    if ((app_version_control.equals("0") == true) || (app_version_control.equals("3") == true)) {
                        // The mode is recorded in globalApp before the next activity starts.
                        globalApp.setSelectedMode(globalApp.CONCERTMODE);
                        Intent i = new Intent(getApplicationContext(), ConcertItemListActivity.class);
                        // REORDER_TO_FRONT brings an existing instance of the target activity
                        // forward instead of stacking a new one.
                        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(i);
                    } else {
                        final String storeInfoTextStr = getString(R.string.concert_info_check_text);
                        final String storeInfoTitle = getString(R.string.concert_info_check_title);
                        String positiveStr = getResources().getString(R.string.alertdialog_server_error_bt_positive);
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setCancelable(false);
                        builder.setTitle(storeInfoTitle);
                        builder.setMessage(storeInfoTextStr);
                        builder.setPositiveButton(positiveStr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                } else {
                    show();
                }
            }
        });


        cv_selectselfmode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Self mode opens for "0", "1" or "2". For "3" or any other value, the text from
                // globalApp is shown instead. Unlike the concert card, this path does no network
                // check.
                if ((app_version_control.equals("0") == true) || (app_version_control.equals("1") == true) || (app_version_control.equals("2") == true)) {

                    globalApp.setSelectedMode(globalApp.SELFMODE);
                    Intent i = new Intent(getApplicationContext(), SelectDeviceActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                } else {
                    String maintext = globalApp.getApp_notice_self_text();
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage(maintext);
                    String positiveStr = getResources().getString(R.string.alertdialog_server_error_bt_positive);
                    builder.setPositiveButton(positiveStr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }
        });
    }

    void navisetup() {
        tb = (Toolbar) findViewById(R.id.main_toolbar);
        Menu toolbarmenu = tb.getMenu(); //toolbar의 menu를 불러옴
        // The toolbar menu is cleared before the toolbar becomes the action bar, so no previous
        // items remain on it.
        toolbarmenu.clear(); //toolbar의 메뉴를 모두 clear함

        setSupportActionBar(tb); // 기존 앱바를 제거하고 Toolbar로 대체
        actionbar = getSupportActionBar();

        // The bell decision below uses this stored value, not whatever the broadcast receiver last
        // set in the field.
        fcm_onMessageReceived = PreferenceManager.getInt(this, "onMessageReceived");
        Log.d("fcm", "fcm_omr_navisetup:" + fcm_onMessageReceived);
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        // The close button used later is looked up in this first header view.
        View header = navigationView.getHeaderView(0);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.main); //drawerlayout정의
        mDrawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.drawerlayout_fadecolor)); //drawerlayout_fadecolor

        if (navigationView != null) {
            Menu menu = navigationView.getMenu();
            // Titles are reloaded from resources on each run so they follow a language changed on
            // another screen, because navisetup runs again in onResume.
            MenuItem item0 = menu.findItem(R.id.navigation_item_myticketpage);
            item0.setTitle(getResources().getString(R.string.drawer_menu_maintext_myticketpage));
            MenuItem item1 = menu.findItem(R.id.navigation_item_howtouse);
            item1.setTitle(getResources().getString(R.string.drawer_menu_maintext_howtouse));
            MenuItem item2 = menu.findItem(R.id.navigation_item_qa);
            item2.setTitle(getResources().getString(R.string.drawer_menu_maintext_qa));
            MenuItem item3 = menu.findItem(R.id.navigation_item_notice);
            item3.setTitle(getResources().getString(R.string.drawer_menu_maintext_notice));
            MenuItem item4 = menu.findItem(R.id.navigation_item_userpolicy);
            item4.setTitle(getResources().getString(R.string.drawer_menu_maintext_userpolicy));
            MenuItem item5 = menu.findItem(R.id.navigation_item_language);
            item5.setTitle(getResources().getString(R.string.drawer_menu_maintext_language));
        }

        ImageButton btn_menulist = findViewById(R.id.btn_toolbar_menu);
        btn_menulist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the end-side drawer, the same one the back handler and the header button
                // use.
                if (!mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.openDrawer(Gravity.END);
                } else {
                    mDrawerLayout.closeDrawer(Gravity.END);
                }
            }
        });


        btn_notice_bell = (ImageButton) findViewById(R.id.bt_notice_bell);

        // INVISIBLE rather than GONE keeps the bell's space in the toolbar layout.
        if (fcm_onMessageReceived == 1) {
            btn_notice_bell.setVisibility(View.VISIBLE);
            btn_notice_bell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentLanguage = PreferenceManager.getString(context, "language");
                    String locale = "en";

                    // Maps the stored code to the notice page's locale suffix. Examples: "zh_CN"
                    // maps to "zh_hans", "zh_HK" maps to "zh", "zh_rTW" maps to "zh_hant", and any
                    // unlisted code falls back to "en".
                    switch (currentLanguage) {
                        case "ko":
                            locale = "ko";
                            break;
                        case "ko_KR":
                            locale = "ko";
                            break;
                        case "ja":
                            locale = "ja";
                            break;
                        case "ja_JP":
                            locale = "ja";
                            break;
                        case "zh":
                        case "zh_hans":
                            locale = "zh_hans";
                            break;
                        case "zh_CN":
                            locale = "zh_hans";
                            break;
                        case "zh_RCN":
                            locale = "zh_hans";
                            break;
                        case "zh_hant":
                        case "zh_TW":
                            locale = "zh_hant";
                            break;
                        case "zh_HK":
                            locale = "zh";
                            break;
                        case "zh_rTW":
                            locale = "zh_hant";
                            break;
                        case "zh_RTW":
                            locale = "zh_hant";
                            break;
                        case "ar_rSA":
                            locale = "ar";
                            break;
                        case "pt_rBR":
                            locale = "pt";
                            break;
                        case "th":
                            locale = "th";
                            break;
                        case "fr":
                            locale = "fr";
                            break;
                        default:
                            locale = "en";
                            break;
                    }
                    Intent i = new Intent(getApplicationContext(), EvvavelWebViewActivity.class);
                    // The web page address is a fixed prefix plus the locale suffix. It is passed
                    // as a Uri under the "web_uri_identifier" extra, which the drawer items also
                    // use.
                    String web_uri = "http://info.example/bts-notice-".concat(locale);
                    i.putExtra("web_uri_identifier", Uri.parse(web_uri));
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                }
            });
        } else {
            btn_notice_bell.setVisibility(View.INVISIBLE);
        }

        // 네비게이션뷰 헤더의 뒤로가기 버튼에 클릭 리스너 추가
        ImageButton btn_drawerheader_menu_close = header.findViewById(R.id.btn_drawerheader_menu_close);
        // 클릭 리스너 설정
        btn_drawerheader_menu_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.openDrawer(Gravity.END);
                } else {
                    mDrawerLayout.closeDrawer(Gravity.END);
                }
            }
        });

        mDrawerLayout = (DrawerLayout) findViewById(R.id.main); //drawerlayout정의
        mDrawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.drawerlayout_fadecolor)); //drawerlayout_fadecolor

        Menu drawerLanguageMenu = navigationView.getMenu();
        MenuItem drawerLanguageItem = drawerLanguageMenu.findItem(R.id.navigation_item_language);
        View actionView = drawerLanguageItem.getActionView();
        // The language item's action view holds the label that shows the current language's name.
        drawerLanguageText = actionView.findViewById(R.id.drawerLanguageView);
        currentLanguage = PreferenceManager.getString(context, "language");

        // Chooses the display name for the stored code. "zh_HK" shows the traditional Chinese
        // label, while "zh_rTW" has no case here and shows "English".
        switch (currentLanguage) {
            case "ko":
                drawerLanguageText.setText("한국어");
                break;
            case "ko_KR":
                drawerLanguageText.setText("한국어");
                break;
            case "ja":
                drawerLanguageText.setText("日本語");
                break;
            case "ja_JP":
                drawerLanguageText.setText("日本語");
                break;
            case "zh":
            case "zh_hans":
                drawerLanguageText.setText("中文（简体）");
                break;
            case "zh_CN":
                drawerLanguageText.setText("中文（简体）");
                break;
            case "zh_RCN":
                drawerLanguageText.setText("中文（简体）");
                break;
            case "zh_hant":
                drawerLanguageText.setText("中文（繁體）");
                break;
            case "zh_TW":
                drawerLanguageText.setText("中文（繁體）");
                break;
            case "zh_HK":
                drawerLanguageText.setText("中文（繁體）");
                break;
            case "zh_RTW":
                drawerLanguageText.setText("中文（繁體）");
                break;
            case "ar_rSA":
                drawerLanguageText.setText("العربية");
                break;
            case "pt_rBR":
                drawerLanguageText.setText("Portuguese");
                break;
            case "th":
                drawerLanguageText.setText("ภาษา");
                break;
            case "fr":
                drawerLanguageText.setText("français");
                break;
            default:
                drawerLanguageText.setText("English");
                break;
        }

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // The drawer closes before the target screen is launched.
                menuItem.setChecked(true); // 선택되었다는것을 알려줌
                mDrawerLayout.closeDrawers(); // draw_layout 종료
                currentLanguage = PreferenceManager.getString(context, "language");
                String locale = "en";
                // The drawer pages use a different suffix set from the bell. Every listed Chinese
                // code maps to "zh_hk", "ar_rSA" maps to "ar_rsa" and "pt_rBR" maps to "pt_rbr".
                // The suffix is computed even for items that do not use it.
                switch (currentLanguage) {
                    case "ko":
                        locale = "ko";
                        break;
                    case "ko_KR":
                        locale = "ko";
                        break;
                    case "ja":
                        locale = "ja";
                        break;
                    case "ja_JP":
                        locale = "ja";
                        break;
                    case "zh":
                    case "zh_hans":
                        locale = "zh_hk";
                        break;
                    case "zh_CN":
                        locale = "zh_hk";
                        break;
                    case "zh_RCN":
                        locale = "zh_hk";
                        break;
                    case "zh_hant":
                        locale = "zh_hk";
                        break;
                    case "zh_TW":
                        locale = "zh_hk";
                        break;
                    case "zh_HK":
                        locale = "zh_hk";
                        break;
                    case "zh_RTW":
                        locale = "zh_hk";
                        break;
                    case "ar_rSA":
                        locale = "ar_rsa";
                        break;
                    case "pt_rBR":
                        locale = "pt_rbr";
                        break;
                    case "th":
                        locale = "th";
                        break;
                    case "fr":
                        locale = "fr";
                        break;
                    default:
                        locale = "en";
                        break;
                }
                String web_uri;
                int itemId = menuItem.getItemId();
                // The ticket and language items open native screens and ignore the locale.
                if (itemId == R.id.navigation_item_myticketpage) {
                    Intent myticket = new Intent(getApplicationContext(), TicketCheckActivity.class);
                    myticket.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(myticket);
                } else if (itemId == R.id.navigation_item_qa) {
                    Intent qa = new Intent(getApplicationContext(), EvvavelWebViewActivity.class);
                    web_uri = "http://info.example/bts-qna-".concat(locale);
                    qa.putExtra("web_uri_identifier", Uri.parse(web_uri));
                    qa.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(qa);
                } else if (itemId == R.id.navigation_item_language) {
                    Intent language = new Intent(getApplicationContext(), MultiLanguageSelectActivity.class);
                    language.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(language);
                } else if (itemId == R.id.navigation_item_userpolicy) {
                    Intent userpolicy = new Intent(getApplicationContext(), EvvavelWebViewActivity.class);
                    web_uri = "http://info.example/bts-userpolicy-".concat(locale);
                    userpolicy.putExtra("web_uri_identifier", Uri.parse(web_uri));
                    userpolicy.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(userpolicy);
                } else if (itemId == R.id.navigation_item_notice) {
                    Intent notice = new Intent(getApplicationContext(), EvvavelWebViewActivity.class);
                    web_uri = "http://info.example/bts-notice-".concat(locale);
                    notice.putExtra("web_uri_identifier", Uri.parse(web_uri));
                    notice.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(notice);
                } else if (itemId == R.id.navigation_item_howtouse) {
                    Intent howtouse = new Intent(getApplicationContext(), EvvavelWebViewActivity.class);
                    web_uri = "http://info.example/bts-howtouse-".concat(locale);
                    howtouse.putExtra("web_uri_identifier", Uri.parse(web_uri));
                    howtouse.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(howtouse);
                }
                // Returning true marks the item as handled and keeps its checked state.
                return true;
            }
        });
    }

    /**
     * Informs the user that there is no network connection; its only button dismisses it, and
     * nothing is retried.
     */
    void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(getResources().getString(R.string.alertdialog_wifi_title))
                .setMessage(getResources().getString(R.string.alertdialog_wifi_message));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Receives only intents sent through LocalBroadcastManager with the action
        // "firebaseMessaging".
        LocalBroadcastManager.getInstance(this).registerReceiver(mFireBaseMessageReceiver, new IntentFilter("firebaseMessaging"));

        // Rebuilds the drawer labels, the language name and the bell from the current preferences.
        navisetup();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so messages arriving while the screen is
        // paused are not received here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFireBaseMessageReceiver);
    }

    private BroadcastReceiver mFireBaseMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Appending "" turns a missing "Message" extra into the text "null" rather than
            // passing null to the toast.
            String messageTitle = intent.getStringExtra("Message");
            Toast.makeText(MainActivity.this, messageTitle + "", Toast.LENGTH_SHORT).show();
            // Only the field changes; the bell's visibility is set in navisetup, which reloads
            // this field from the stored preference.
            fcm_onMessageReceived = 1;
        }
    };
}
