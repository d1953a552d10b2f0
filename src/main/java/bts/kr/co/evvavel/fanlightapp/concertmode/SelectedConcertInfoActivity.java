/*
 * Shows the details of the concert chosen from the shared concert list, then starts seat entry
 * either by hand or by scanning a QR code. onCreate reads the selected index from GlobalData and
 * fills the D-day label, the formatted date and time, the title and the location. The manual
 * button clears the shared seat fields and opens InputTypeManualActivity. A scan result goes into
 * GlobalData as ti and is sent with ci to the seat-data URL through GetNetworkDataTask;
 * callBackData then opens BleSeatConnectActivity or shows a dialog. navisetup wires the header
 * buttons and the drawer menu.
 */
package bts.kr.co.evvavel.fanlightapp.concertmode;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;

import bts.kr.co.evvavel.fanlightapp.DocumentActivity;
import bts.kr.co.evvavel.fanlightapp.MainActivity;
import bts.kr.co.evvavel.fanlightapp.MultiLanguageSelectActivity;
import bts.kr.co.evvavel.fanlightapp.R;
import bts.kr.co.evvavel.fanlightapp.concert.AppNetworkReceiver;
import bts.kr.co.evvavel.fanlightapp.concert.GetNetworkDataTask;
import bts.kr.co.evvavel.fanlightapp.global.GlobalApp;
import bts.kr.co.evvavel.fanlightapp.global.GlobalData;
import bts.kr.co.evvavel.fanlightapp.selfmode.ColorWheelActivity;
import bts.kr.co.evvavel.fanlightapp.utils.Dday;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings("deprecation")
public class SelectedConcertInfoActivity extends LocalizationActivity {
    public String seatdataArray[];
    public String nodename_concert = "concert";
    /**
     * Node name passed to GetNetworkDataTask with every seat request made from a scan result.
     */
    public String nodename_seat = "seatdata";

    /*Server url*/
    public String seat_url = "";
    /**
     * Holds the last list handed to callBackData; only its first element is ever read.
     */
    public ArrayList<AppNetworkReceiver> appNetworkReceiver;

    public Button bt_inputqr, bt_inputmanual;

    /**
     * Process-wide singletons: globalApp supplies configuration (the seat URL and the QR switch),
     * globaldata carries the selected concert, ci/ti and the seat fields between activities.
     */
    public GlobalApp globalApp = GlobalApp.getInstance();
    public GlobalData globaldata = GlobalData.getInstance();

    /**
     * Assigned inside navisetup after the menu listener is set; that listener reads it only on
     * click, so the later assignment is in place by then.
     */
    public DrawerLayout mDrawerLayout;

    /**
     * Both values are products: 1000 * 10 = 10000 and 1000 * 15 = 15000, meaning 10 s and 15 s if
     * read as milliseconds.
     */
    public static final int CONNECTION_TIMEOUT = 1000 * 10;
    public static final int READ_TIMEOUT = 1000 * 15;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before setContentView so the layout is inflated without a status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_selectedconcertinfo);

        TextView tv_dday, tv_day, tv_title, tv_location;

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);

        // Read once here; onActivityResult appends "ci=...&ti=..." straight onto this value and
        // adds no separator of its own.
        seat_url = globalApp.getUrl_seatdata_datareturn();

        // Must run after setContentView because it looks up views and the drawer from the inflated
        // layout.
        navisetup();

        // Index into the shared concert list; if it is outside the list, the get calls below
        // throw.
        int cardviewpagenumber = globaldata.getCardviewpagenumber();

        tv_dday = findViewById(R.id.tv_sci_dday);
        tv_title = findViewById(R.id.tv_sci_title);
        tv_day = findViewById(R.id.tv_sci_day);
        tv_location = findViewById(R.id.tv_sci_location);

        // concert_date is sliced as yyyyMMdd, so "20191026" gives year 2019, month 10, day 26. A
        // shorter string throws StringIndexOutOfBoundsException, and non-digits throw
        // NumberFormatException.
        int year = Integer.parseInt(globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber).getConcert_date().substring(0, 4));
        int month = Integer.parseInt(globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber).getConcert_date().substring(4, 6));
        int day = Integer.parseInt(globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber).getConcert_date().substring(6, 8));

        int d_day = Dday.getInstance().caldate(year, month, day);

        String finalDday = "";
        // The label is chosen by sign: 3 gives "D+3", -5 gives "D-5" because the minus comes from
        // the number itself, and 0 gives "D-0".
        if (d_day > 0) {
            finalDday = "D+" + d_day;
            tv_dday.setText(finalDday);
        } else if (d_day < 0) {
            finalDday = "D" + d_day;
            tv_dday.setText(finalDday);
        } else {
            finalDday = "D-" + d_day;
            tv_dday.setText(finalDday);
        }

        // For example, "20191026" and "18:00" give "2019.10.26 / 18:00"; if the date does not
        // parse, ConvertDay returns null.
        String final_Concert_date = ConvertDay(globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber).getConcert_date().toString(), globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber).getConcert_time().toString());

        // The concert texts go through fromHtml, so markup and entities in the data are rendered
        // rather than shown as raw text.
        tv_title.setText(fromHtml(globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber).getConcert_name()));
        tv_day.setText(fromHtml(final_Concert_date));
        tv_location.setText(fromHtml(globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber).getConcert_location()));

        //자리정보 수동 직접 입력 버튼
        bt_inputmanual = findViewById(R.id.bt_inputmanual);

        //QR코드 입력 버튼
        bt_inputqr = findViewById(R.id.bt_inputqr);

        //자리정보 수동 직접 입력페이지 이동 버튼
        bt_inputmanual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays disabled for 1500 ms so a double tap cannot start the manual
                // entry screen twice; the Handler re-enables it on the main thread.
                bt_inputmanual.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bt_inputmanual.setEnabled(true);
                    }
                }, 1500);

                // 초기화
                globaldata.setData1("");
                // All ten shared seat fields are blanked so the manual entry screen does not start
                // with values left over from an earlier scan or entry.
                globaldata.setData2("");
                globaldata.setData3("");
                globaldata.setData4("");
                globaldata.setData5("");
                globaldata.setData6("");
                globaldata.setData7("");
                globaldata.setData8("");
                globaldata.setData9("");
                globaldata.setData10("");

                Intent inputtypemanual = new Intent(getApplicationContext(), InputTypeManualActivity.class);
                startActivity(inputtypemanual);
            }
        });

        // Only the exact string "false" hides the QR button and lets the manual button take the
        // full row at weight 1; any other value shows the QR button.
        if (globalApp.getIntputtype_qr().equals("false")) {
            bt_inputqr.setVisibility(View.GONE);
            bt_inputmanual.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        } else {
            bt_inputqr.setVisibility(View.VISIBLE);
            bt_inputqr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same 1500 ms lock as the manual button, to keep one tap from launching two
                    // scanners.
                    bt_inputqr.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bt_inputqr.setEnabled(true);
                        }
                    }, 1500);

                    // Starts the ZXing scan with InputTypeQrActivity as the capture screen and
                    // rotation allowed; the result comes back through onActivityResult.
                    IntentIntegrator intentIntegrator = new IntentIntegrator(SelectedConcertInfoActivity.this);
                    intentIntegrator.setCaptureActivity(InputTypeQrActivity.class);
                    intentIntegrator.setOrientationLocked(false);
                    intentIntegrator.initiateScan();

                }
            });
        }
    }

    public void navisetup() {
        ImageButton ib_right_menu = findViewById(R.id.ib_menu);
        final ImageButton ib_right_bong = findViewById(R.id.ib_bong);

        ib_right_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the start-side drawer. mDrawerLayout is assigned further down in this
                // method, before any click can happen.
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        // The header light button is always shown here and opens the colour-wheel self mode.
        ib_right_bong.setVisibility(View.VISIBLE);

        ib_right_bong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ColorWheelActivity.class);
                startActivity(intent);
            }
        });

        mDrawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // The item is checked and the drawers are closed before navigating, so the
                        // drawer is shut when the user returns.
                        menuItem.setChecked(true);
                        mDrawerLayout.closeDrawers();

                        switch (menuItem.getItemId()) {
                            case R.id.navigation_item_home:
                                Intent home_intent = new Intent(getApplicationContext(), MainActivity.class);
                                // CLEAR_TOP reuses an existing MainActivity in the task and
                                // finishes the activities above it, instead of stacking a new
                                // copy.
                                home_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(home_intent);
                                break;

                            case R.id.navigation_item_seat:
                                Intent concertconnectinfo_Intent = new Intent(getApplicationContext(), SelectConcertModeActivity.class);
                                concertconnectinfo_Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(concertconnectinfo_Intent);
                                break;

                            case R.id.navigation_item_bong:
                                Intent selfmode_Intent = new Intent(getApplicationContext(), ColorWheelActivity.class);
                                startActivity(selfmode_Intent);
                                break;

                            case R.id.navigation_item_language:
                                Intent multiLanguageSelectActivity = new Intent(getApplicationContext(), MultiLanguageSelectActivity.class);
                                // The "preactivity" extra names this screen for the language
                                // picker; NO_HISTORY keeps the picker off the back stack once the
                                // user leaves it.
                                multiLanguageSelectActivity.putExtra("preactivity", "SelectedConcertInfoActivity");
                                multiLanguageSelectActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(multiLanguageSelectActivity);
                                break;

                            case R.id.navigation_item_document:
                                Intent document = new Intent(getApplicationContext(), DocumentActivity.class);
                                document.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(document);
                                break;
                        }
                        return true;
                    }
                });
    }

    //QR코드 읽은 후 처리
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // getContents() is null when the scan produced no text, for example when it was cancelled;
        // in that case no request is sent.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result.getContents() != null) {
            // The scanned text becomes ti; with ci "C1" and scan "T9" the request URL is seat_url
            // + "ci=C1&ti=T9".
            globaldata.setTi(result.getContents());
            new GetNetworkDataTask(this, seat_url + "ci=" + globaldata.getCi() + "&ti=" + globaldata.getTi(), nodename_seat).execute();
        }
    }

    /*GetNetworkDataTask의 콜백데이터 받기 위한 함수 구현*/
    public void callBackData(ArrayList<AppNetworkReceiver> seatAppNetworkReceiver) {
        // Only element 0 is examined below, so the task must return at least one entry.
        appNetworkReceiver = seatAppNetworkReceiver;

        // Error code 0 is the success path; any other code goes to show().
        if (appNetworkReceiver.get(0).getError_code() == 0) {
            // An id of "" or the literal text "null" means no ticket matched. The dialog only
            // dismisses, so the user stays on this screen and can try again.
            if (appNetworkReceiver.get(0).getId().equals("null") || appNetworkReceiver.get(0).getId().equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(getResources().getString(R.string.sci_toast_no_ticket));
                builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            } else {
                // Only the first four seat fields are filled from the response; Data5 to Data10
                // keep whatever values they already had.
                globaldata.setData1(appNetworkReceiver.get(0).getSdata1().toString());
                globaldata.setData2(appNetworkReceiver.get(0).getSdata2().toString());
                globaldata.setData3(appNetworkReceiver.get(0).getSdata3().toString());
                globaldata.setData4(appNetworkReceiver.get(0).getSdata4().toString());

                Intent bleseatconnectactivity = new Intent(getApplicationContext(), BleSeatConnectActivity.class);
                // The "barcode" extra tells BleSeatConnectActivity that the seat data came from a
                // scan rather than manual entry.
                bleseatconnectactivity.putExtra("activity", "barcode");
                startActivity(bleseatconnectactivity);
            }
        } else {
            show(appNetworkReceiver.get(0).getError_code());
        }
    }

    /*Network 에러 처리에 대한 AlertDialog*/
    public void show(final int error) {
        // Code 3 gets the retry message and every other code gets the no-connection message; both
        // titles append the code, for example title + "3".
        if (error == 3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle(getResources().getString(R.string.alertdialog_server_error_title) + error);
            builder.setMessage(getResources().getString(R.string.alertdialog_server_error_retry_message));
            builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Finishing and relaunching the same intent rebuilds the screen, so onCreate
                    // runs again and re-reads the shared concert data.
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });

            builder.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle(getResources().getString(R.string.alertdialog_server_error_title) + error);
            builder.setMessage(getResources().getString(R.string.alertdialog_server_error_noconnect_message));
            builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });
            builder.show();
        }
    }

    /**
     * Converts the yyyyMMdd date to yyyy.MM.dd and appends " / " and the time unchanged. A
     * ParseException is printed and null is returned. New formatters are built on every call, so
     * no formatter state is shared between calls.
     */
    public static String ConvertDay(String day, String time) {
        SimpleDateFormat beforeFormatter = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat afterFormatter = new SimpleDateFormat("yyyy.MM.dd");

        String convStr = day;
        String strResult = null;
        try {
            Date date = beforeFormatter.parse(convStr);
            strResult = afterFormatter.format(date) + " / " + time;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strResult;
    }

    @SuppressWarnings("deprecation")
    public Spanned fromHtml(String html){
        Spanned result;
        // Below API 24 (N) only the one-argument fromHtml exists; from N on, FROM_HTML_MODE_LEGACY
        // is passed to keep the same block spacing as the older call.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            result = Html.fromHtml(html);
        } else {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return result;
    }
}
