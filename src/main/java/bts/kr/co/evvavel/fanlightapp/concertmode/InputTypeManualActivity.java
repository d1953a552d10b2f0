/*
 * Lets the user enter ticket seat details by hand for the concert at GlobalData's card page index,
 * then submits them. onCreate seeds empty seat values in the shared GlobalData, shows the concert
 * title, date and location, and maps ten label and value columns. setupTvITM redraws those columns
 * from GlobalData, and onDismiss calls it again. The first button opens a picker dialog or
 * requests a manual form from the server; the second sends ci and d1 to d10 to the seat data URL.
 * callBackData then opens an input dialog, warns that no seat matched, moves on to
 * BleSeatConnectActivity, or shows an error that restarts the screen.
 */
package bts.kr.co.fanlight.fanlightapp.concertmode;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import bts.kr.co.fanlight.fanlightapp.DocumentActivity;
import bts.kr.co.fanlight.fanlightapp.MainActivity;
import bts.kr.co.fanlight.fanlightapp.MultiLanguageSelectActivity;
import bts.kr.co.fanlight.fanlightapp.R;
import bts.kr.co.fanlight.fanlightapp.concert.AppNetworkReceiver;
import bts.kr.co.fanlight.fanlightapp.concert.GetNetworkDataTask;
import bts.kr.co.fanlight.fanlightapp.dialog.CustomSeatInputManual;
import bts.kr.co.fanlight.fanlightapp.dialog.CustomStringPicker;
import bts.kr.co.fanlight.fanlightapp.global.GlobalApp;
import bts.kr.co.fanlight.fanlightapp.global.GlobalData;
import bts.kr.co.fanlight.fanlightapp.selfmode.ColorWheelActivity;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.navigation.NavigationView;

import hotchemi.stringpicker.StringPickerDialog;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class InputTypeManualActivity extends LocalizationActivity implements DialogInterface.OnDismissListener {
    // log tag
    public static final String TAG = StringPickerDialog.class.getSimpleName();

    /**
     * Option lists for the pickers, created empty in onCreate. ConnectServer fills data1 to data4,
     * getStringArray reads only data1, and setupGlobaldata hands all ten to GlobalData.
     */
    public ArrayList<String> data1, data2, data3, data4, data5, data6, data7, data8, data9, data10; // 스트링 피커용 어레이 리스트.
    public Button bt_manualfirst, bt_manualsecond; // 텍스트 외 텍스트 가필용 버튼
    public ConstraintLayout cl_seatinfocard;
    public ArrayList<AppNetworkReceiver> appNetworkReceiver;           // 데이터가 담기는 레씨버 어레이리스트
    public TextView tv_itm_text01, tv_itm_text02, tv_itm_text03, tv_itm_text04, tv_itm_text05, tv_itm_text06, tv_itm_text07, tv_itm_text08, tv_itm_text09, tv_itm_text10;
    public TextView tv_itm_textview01, tv_itm_textview02, tv_itm_textview03, tv_itm_textview04, tv_itm_textview05, tv_itm_textview06, tv_itm_textview07, tv_itm_textview08, tv_itm_textview09, tv_itm_textview10;
    public TextView tv_itm_title, tv_itm_day, tv_itm_location, tv_itm_infotext01;
    public LinearLayout ll_ticketinfoinputname, ll_ticketinfoinputdata;
    /**
     * Index i holds the view whose resource id is the prefix plus i + 1. tva_itm_text holds the
     * column labels and tva_itm_textview the entered values.
     */
    public TextView[] tva_itm_text, tva_itm_textview;                              //ITM 정보 표시하는 텍스트뷰 어레이
    /**
     * Each holds nine views, dv_itm_text1 to dv_itm_text9 (or the dv_itm_textview set), so they
     * have one entry fewer than the ten columns.
     */
    public View[] dva_itm_text, dva_itm_textview;                                  //ITM 정보 분할 용 더미 뷰
    public Handler mHandler;
    public DrawerLayout mDrawerLayout;
    /**
     * Copied once in onCreate to choose which concert to show. setupTvITM reads the index from
     * GlobalData again each time it runs.
     */
    public int cardviewpagenumber;

    /**
     * Both URLs stay empty until onCreate loads them from GlobalApp, which happens before the
     * click handlers that use them can run.
     */
    public String url_manualform = "";
    public String url_seatdata_datareturn_manual = "";

    public GlobalApp globalApp = GlobalApp.getInstance();
    public GlobalData globaldata = GlobalData.getInstance();

    /**
     * Passed to GetNetworkDataTask with the seat data request, alongside the URL.
     */
    public String nodename_seatdata = "seatdata"; // 좌석 데이터 파싱을 위한 네임트리명 가져오기.

    public boolean seatexists = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the first layout pass is already full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_inputtypemanual);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));    // 액션바 색상 변경
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);                 // 액션바 레이아웃 가져오기.

        // Finishing the QR input screen through its static reference means Back from here does not
        // return to it, so only one input mode stays on the back stack.
        if (InputTypeQrActivity.inputTypeQrActivity != null) {
            Activity activity = InputTypeQrActivity.inputTypeQrActivity;
            activity.finish();
        } // QR 모드에서 호출시 자동 처리. 만약 QR 액티비티가 살아 있으면 없애기.
        // 비어 있는 티켓 정보를 초기화하는 메소드.
        initticketinfo();

        // 메인 메뉴바 처리.
        navisetup();
        // 수기 입력 폼, 정보 입력 끝났을 때 동작 URL 가져오기.
        url_seatdata_datareturn_manual = globalApp.getUrl_seatdata_datareturn_manual();
        // Both URLs must be loaded before either button can be tapped, because the handlers below
        // read these fields at click time.
        url_manualform = globalApp.getUrl_manualform_url();


        // 타이틀 처리하기 위한 텍스트뷰
        tv_itm_title = findViewById(R.id.tv_itm_title);
        tv_itm_day = findViewById(R.id.tv_itm_day);
        tv_itm_location = findViewById(R.id.tv_itm_location);
        cl_seatinfocard = findViewById(R.id.cl_seatinfocard);
        cl_seatinfocard.setVisibility(View.GONE);
        tv_itm_infotext01 = findViewById(R.id.tv_itm_infotext01);
        //날짜변환
        cardviewpagenumber = globaldata.getCardviewpagenumber();
        // Date and time come from the selected concert. For example, date 20190615 and time 19:00
        // become 2019.06.15 / 19:00. If the date fails to parse, ConvertDay returns null.
        String daytext = ConvertDay(((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber)).getConcert_date().toString(), ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber)).getConcert_time().toString());
        //텍스트를 표현하기 위한 fromHtml을 이용.
        tv_itm_title.setText(fromHtml(((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber)).getConcert_name()));
        tv_itm_day.setText(fromHtml(daytext));
        tv_itm_location.setText(fromHtml(((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(cardviewpagenumber)).getConcert_location()));
        //버튼을 위한 버튼 뷰 다운로드
        bt_manualfirst = findViewById(R.id.bt_manualfirst);
        bt_manualsecond = findViewById(R.id.bt_manualsecond);

        // 텍스트 뷰(좌석 정보 힌트)를 위한 어레이 구성
        tva_itm_text = new TextView[10];
        // Ids are looked up by name, tv_itm_text1 to tv_itm_text10. getIdentifier returns 0 when
        // no id has that name, so the layout must define all ten.
        for (int i = 0; i < tva_itm_text.length; i++) {
            String string = "tv_itm_text" + (i + 1);
            int resID = getResources().getIdentifier(string, "id", getPackageName());
            tva_itm_text[i] = findViewById(resID);
        }
        // 텍스트 뷰(좌석 정보)를 위한 어레이 구성
        tva_itm_textview = new TextView[10];
        for (int i = 0; i < tva_itm_textview.length; i++) {
            String string = "tv_itm_textview" + (i + 1);
            int resID = getResources().getIdentifier(string, "id", getPackageName());
            tva_itm_textview[i] = findViewById(resID);
        }
        // 디바이더 뷰(텍스트 뷰(좌석 정보 힌트)를 위한 어레이 구성)
        dva_itm_text = new View[9];
        // Only nine divider ids are looked up here, matching the array size of nine.
        for (int i = 0; i < dva_itm_text.length; i++) {
            String string = "dv_itm_text" + (i + 1);
            int resID = getResources().getIdentifier(string, "id", getPackageName());
            dva_itm_text[i] = findViewById(resID);
        }
        // 디바이더 뷰(텍스트 뷰(좌석 정보)를 위한 어레이 구성)
        dva_itm_textview = new View[9];
        for (int i = 0; i < dva_itm_textview.length; i++) {
            String string = "dv_itm_textview" + (i + 1);
            int resID = getResources().getIdentifier(string, "id", getPackageName());
            dva_itm_textview[i] = findViewById(resID);
        }
        // 좌석 정보 힌트 출력용 라이너 레이아웃
        ll_ticketinfoinputname = findViewById(R.id.ll_ticketinfoinputname);
        // 좌석 정보 출력용 라이너 레이아웃
        ll_ticketinfoinputdata = findViewById(R.id.ll_ticketinfoinputdata);

        mHandler = new Handler();

        // 리스트 스트링 피커용 어레이리스트
        data1 = new ArrayList<>();
        data2 = new ArrayList<>();
        data3 = new ArrayList<>();
        data4 = new ArrayList<>();
        data5 = new ArrayList<>();
        data6 = new ArrayList<>();
        data7 = new ArrayList<>();
        data8 = new ArrayList<>();
        data9 = new ArrayList<>();
        data10 = new ArrayList<>();

        // This has to run after the buttons and all four view arrays are bound, because setupTvITM
        // writes to every one of them.
        setupTvITM();


        // 픽커에서 작동할 이벤트 추가.
        bt_manualfirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled for 1500 ms by a posted runnable, so a quick second tap
                // cannot open two dialogs or start two requests.
                bt_manualfirst.setEnabled(false);                                            // 버튼을 한번만 누르도록 처리하도록 설정
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bt_manualfirst.setEnabled(true);
                    }
                }, 1500);

                Bundle bundle = new Bundle();
                bundle.putStringArray(getString(R.string.string_picker_dialog_values), getStringArray());

                // 피커용 데이터를 전역 변수에 설정.
                setupGlobaldata();
                // Only the exact string picker opens the local picker dialog. Any other value
                // fetches the manual form from url_manualform.
                if (globalApp.getManualform().equals("picker")) {
                    CustomStringPicker DialogFragmentObjet = new CustomStringPicker();
                    DialogFragmentObjet.show(getFragmentManager(), "dialog");
                } else {
                    new GetNetworkDataTask(InputTypeManualActivity.this, url_manualform).execute();  // 수기 입력 URL로 접속
                }
            }
        });
        bt_manualsecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt_manualsecond.setEnabled(false);                                            // 버튼을 한번만 누르도록 처리하도록 설정
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bt_manualsecond.setEnabled(true);
                    }
                }, 1500);
                //좌석 정보를 가져 오기 위해 정보를 사용하여 URL 엑세스
                new GetNetworkDataTask(InputTypeManualActivity.this, url_seatdata_datareturn_manual + "ci=" + globaldata.getCi() + "&d1=" + globaldata.getData1() + "&d2=" + globaldata.getData2() + "&d3=" + globaldata.getData3() + "&d4=" + globaldata.getData4() + "&d5=" + globaldata.getData5() + "&d6=" + globaldata.getData6() + "&d7=" + globaldata.getData7() + "&d8=" + globaldata.getData8() + "&d9=" + globaldata.getData9() + "&d10=" + globaldata.getData10(), nodename_seatdata).execute();  // 좌석 정보를 다시 가져오기 위해 설정
            }
        });
    }

    /**
     * Wires the action bar menu and color buttons and the navigation drawer items. It is called
     * from onCreate after setContentView, so all these views already exist.
     */
    public void navisetup() {
        //액션바 표시 관련 추가
        ImageButton ib_menu = findViewById(R.id.ib_menu);
        ImageButton ib_bong = findViewById(R.id.ib_bong);

        ib_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is opened, checked and closed with START, so this also works in a
                // right-to-left layout.
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        // The color button is shown on this screen, and tapping it opens ColorWheelActivity, the
        // same screen as the drawer's bong item.
        ib_bong.setVisibility(View.VISIBLE);
        ib_bong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent colorwheelselect = new Intent(getApplicationContext(), ColorWheelActivity.class);
                startActivity(colorwheelselect);
            }
        });
        // The field is assigned after the menu listener above is created. This works because the
        // listener reads mDrawerLayout only when tapped, after navisetup has returned.
        mDrawerLayout = findViewById(R.id.drawer_layout);
        NavigationView mNavigationView = findViewById(R.id.navigation_view);  // xml 파일의 navigation_view 기능 활성화

        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                menuItem.setChecked(true);  // 특정 항목을 눌렀을 때 선택된 항목을 표시해 줘야 하는 기능
                mDrawerLayout.closeDrawers(); // 항목 누를 시 설정한 기능

                int id = menuItem.getItemId();  // xml에 정의된 id를 가져옴
                // The seat and home items use CLEAR_TOP, so an existing instance in the task is
                // reused and the activities above it, this one included, are finished. The
                // language and document items use NO_HISTORY, so they leave no back stack entry
                // once the user leaves them.
                switch (id) {
                    case R.id.navigation_item_seat:
                        Intent mainIntent = new Intent(getApplicationContext(), SelectConcertModeActivity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                        break;
                    case R.id.navigation_item_home:
                        Intent homeIntent = new Intent(getApplicationContext(), MainActivity.class);
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(homeIntent);
                        break;
                    case R.id.navigation_item_language:
                        Intent languageIntent = new Intent(getApplicationContext(), MultiLanguageSelectActivity.class);
                        languageIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(languageIntent);
                        break;
                    case R.id.navigation_item_document:
                        Intent documentIntent = new Intent(getApplicationContext(), DocumentActivity.class);
                        documentIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(documentIntent);
                        break;
                    case R.id.navigation_item_bong:
                        Intent colorwheelselect = new Intent(getApplicationContext(), ColorWheelActivity.class);
                        startActivity(colorwheelselect);
                }
                // Returning true marks the tapped item as the selected one in the drawer.
                return true;
            }
        });
    }

    // 빌더에서 사용하는 이벤트 관련 처리 Dialog.OnDismissListener 구현.

    @Override
    public void onDismiss(DialogInterface dialog) {
        // When a dialog closes, the columns are redrawn from GlobalData, which is how newly chosen
        // or typed seat values appear on screen.
        setupTvITM();
    }

    /**
     * Sizes the layout to the selected concert's data_field JSON array. Each entry becomes a
     * column label, columns and dividers past that count are hidden, and both rows get that count
     * as weight sum so the visible columns share the width. Example: with 4 entries, labels 0 to 3
     * are set, columns 4 to 9 are gone, and dividers 0 to 3 remain. The arrays hold ten columns,
     * so data_field must have at most ten entries.
     */
    public void setupTvITM() {
        ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().length();
        String[] datafield = new String[((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().length()];
        for (int i = 0; i < datafield.length; i++) {
            // If one entry fails to read, only that label is left unset and the loop moves on to
            // the next.
            try {
                datafield[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString();
                tva_itm_text[i].setText(datafield[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        for (int i = datafield.length; i < 10; i++) {
            tva_itm_text[i].setVisibility(View.GONE);
            tva_itm_textview[i].setVisibility(View.GONE);
        }
        for (int i = datafield.length; i < 9; i++) {
            dva_itm_text[i].setVisibility(View.GONE);
            dva_itm_textview[i].setVisibility(View.GONE);
        }
        // 좌석 정보 힌트 출력용 라이너 레이아웃
        ll_ticketinfoinputname.setWeightSum(datafield.length);
        // 좌석 정보 출력용 라이너 레이아웃
        ll_ticketinfoinputdata.setWeightSum(datafield.length);

        // d1 alone decides the mode. If it is non-empty, the seat card and the submit button show.
        // If it is empty, the hint text and the first input button show instead.
        if (globaldata.getData1() != null && globaldata.getData1().length() > 0) {
            tva_itm_textview[0].setText(globaldata.getData1());
            cl_seatinfocard.setVisibility(View.VISIBLE);
            tv_itm_infotext01.setVisibility(View.GONE);
            bt_manualfirst.setVisibility(View.GONE);
            bt_manualsecond.setVisibility(View.VISIBLE);

        } else {
            cl_seatinfocard.setVisibility(View.GONE);
            tv_itm_infotext01.setVisibility(View.VISIBLE);
            bt_manualfirst.setVisibility(View.VISIBLE);
            bt_manualsecond.setVisibility(View.GONE);

        }
        // After initticketinfo these values are at least empty strings, so each value view gets
        // set, and an empty value clears what it showed before.
        if (globaldata.getData2() != null) {
            tva_itm_textview[1].setText(globaldata.getData2());
        }
        if (globaldata.getData3() != null) {
            tva_itm_textview[2].setText(globaldata.getData3());
        }
        if (globaldata.getData4() != null) {
            tva_itm_textview[3].setText(globaldata.getData4());
        }
        if (globaldata.getData5() != null) {
            tva_itm_textview[4].setText(globaldata.getData5());
        }
        if (globaldata.getData6() != null) {
            tva_itm_textview[5].setText(globaldata.getData6());
        }
        if (globaldata.getData7() != null) {
            tva_itm_textview[6].setText(globaldata.getData7());
        }
        if (globaldata.getData8() != null) {
            tva_itm_textview[7].setText(globaldata.getData8());
        }
        if (globaldata.getData9() != null) {
            tva_itm_textview[8].setText(globaldata.getData9());
        }
        if (globaldata.getData10() != null) {
            tva_itm_textview[9].setText(globaldata.getData10());
        }
    }

    /**
     * Looks only at the first entry, so the list must have at least one element. Error code 0
     * means success. The node name manualedittext opens the typed input dialog. Any other success
     * is a seat lookup: an id that is empty or the text null gives a blocking alert that finishes
     * this screen, and otherwise BleSeatConnectActivity starts with activity set to manual. Any
     * other error code goes to show.
     */
    public void callBackData(ArrayList<AppNetworkReceiver> arrayList) {
        this.appNetworkReceiver = arrayList;
        if (this.appNetworkReceiver.get(0).getError_code() == 0) {

            if (this.appNetworkReceiver.get(0).getNodename().equals("manualedittext")){
                CustomSeatInputManual DialogFragmentObjet2 = new CustomSeatInputManual();
                DialogFragmentObjet2.show(getFragmentManager(), "dialog");
            } else {
                if (appNetworkReceiver.get(0).getId().equals("null") || appNetworkReceiver.get(0).getId().equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.itm_toast_noseat));

                    builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    builder.show();
                } else {
                    Intent seatConnect = new Intent(getApplicationContext(), BleSeatConnectActivity.class);
                    seatConnect.putExtra("activity", "manual");
                    startActivity(seatConnect);
                }
            }
        } else {
            // 네트워크 에러 처리.
            show(arrayList.get(0).getError_code());
        }
    }

    //피커에 들어갈 데이터를 만드는 메소드.
    private String[] getStringArray() {
        return data1.toArray(new String[0]);
    }

    /**
     * The lists are created in onCreate, so after that each null check passes and all ten are
     * handed to GlobalData.
     */
    public void setupGlobaldata() {
        // 네트워크를 통해 받아온 values Of Data값을 가져와 전역 변수에 할당한다.
        if (data1 != null) {
            globaldata.setAldata1(data1);
        }
        if (data2 != null) {
            globaldata.setAldata2(data2);
        }
        if (data3 != null) {
            globaldata.setAldata3(data3);
        }
        if (data4 != null) {
            globaldata.setAldata4(data4);
        }
        if (data5 != null) {
            globaldata.setAldata5(data5);
        }
        if (data6 != null) {
            globaldata.setAldata6(data6);
        }
        if (data7 != null) {
            globaldata.setAldata7(data7);
        }
        if (data8 != null) {
            globaldata.setAldata8(data8);
        }
        if (data9 != null) {
            globaldata.setAldata9(data9);
        }
        if (data10 != null) {
            globaldata.setAldata10(data10);
        }
    }

    /**
     * Code 3 gets the retry message and every other code gets the no-connection message. The title
     * is the error title text followed by the code, for example the title text then 5. The dialog
     * cannot be cancelled, and its button finishes this screen and relaunches it with the same
     * intent.
     */
    public void show(final int errorcode) {
        if (errorcode != 3) {
            AlertDialog.Builder networkerr = new AlertDialog.Builder(this);
            networkerr.setCancelable(false);
            networkerr.setTitle(getResources().getString(R.string.alertdialog_server_error_title) + errorcode);
            networkerr.setMessage(getResources().getString(R.string.alertdialog_server_error_noconnect_message));
            networkerr.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new Dialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });
            networkerr.show();
        } else {
            AlertDialog.Builder networkerr = new AlertDialog.Builder(this);
            networkerr.setCancelable(false);
            networkerr.setTitle(getResources().getString(R.string.alertdialog_server_error_title) + errorcode);
            networkerr.setMessage(getResources().getString(R.string.alertdialog_server_error_retry_message));
            networkerr.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new Dialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });
            networkerr.show();
        }
    }

    /**
     * Turns yyyyMMdd into yyyy.MM.dd and adds " / " and the time unchanged. For example, 20190615
     * and 19:00 become 2019.06.15 / 19:00. Both formatters are made on each call and use the
     * default locale. On a ParseException the result is null.
     */
    public static String ConvertDay(String indate, String intime) {
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdfOutput = new SimpleDateFormat("yyyy.MM.dd");
        String outdate = null;
        try {
            Date x = sdfInput.parse(indate);
            outdate = sdfOutput.format(x) + " / " + intime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outdate;
    }

    /**
     * Replaces each null seat value with an empty string. Java string concatenation turns null
     * into the text null, so without this step the submit URL would carry d2=null, and
     * setupTvITM's length check on d1 would fail.
     */
    private void initticketinfo() {
        if (globaldata.getData1() == null) {
            globaldata.setData1("");
        }
        if (globaldata.getData2() == null) {
            globaldata.setData2("");
        }
        if (globaldata.getData3() == null) {
            globaldata.setData3("");
        }
        if (globaldata.getData4() == null) {
            globaldata.setData4("");
        }
        if (globaldata.getData5() == null) {
            globaldata.setData5("");
        }
        if (globaldata.getData6() == null) {
            globaldata.setData6("");
        }
        if (globaldata.getData7() == null) {
            globaldata.setData7("");
        }
        if (globaldata.getData8() == null) {
            globaldata.setData8("");
        }
        if (globaldata.getData9() == null) {
            globaldata.setData9("");
        }
        if (globaldata.getData10() == null) {
            globaldata.setData10("");
        }
    }

    /**
     * Below API 24 the one-argument form is used. From API 24 on, FROM_HTML_MODE_LEGACY gives the
     * same layout as that older form, so text renders alike on both sides.
     */
    public Spanned fromHtml(String html) {
        Spanned result;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            result = Html.fromHtml(html);
        } else {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return result;
    }

    /**
     * Requests a JSON document with a searchKey query parameter and appends the elements of its
     * data1 to data4 arrays to the activity's matching picker lists.
     */
    public class ConnectServer {

        public OkHttpClient client = new OkHttpClient();

        public void requestGet(String url, String searchKey) {
            // HttpUrl.parse returns null for a string it cannot read as an http or https URL, so
            // url must be well formed.
            HttpUrl.Builder httpBuider = HttpUrl.parse(url).newBuilder();
            // API:개별 JSON 검색 조건
            httpBuider.addEncodedQueryParameter("searchKey", searchKey);
            String requestUrl = httpBuider.build().toString();

            Request request = new Request.Builder()
                    .url(requestUrl)
                    .build();

            // request 후 콜백 설정, enqueue로 비동기 콜 처리
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful is true only for status codes 200 to 299. Any other code throws
                    // before the body is read.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    } else {

                        // bytes() reads the whole body into memory and closes it.
                        byte[] responseBytes = response.body().bytes();

                        ObjectMapper objectMapper = new ObjectMapper();
                        JsonNode rootNode = objectMapper.readTree(responseBytes);
                        //list1
                        JsonNode data1 = rootNode.path("data1");
                        Iterator<JsonNode> ite = data1.elements();
                        while (ite.hasNext()) {
                            JsonNode step = ite.next();
                            System.out.println("data No1 = " + step.toString());
                            // Each element's JSON text is stored with every double quote removed,
                            // so "A" becomes A and 12 becomes 12. Entries are appended, so a
                            // second request adds to what the list already holds.
                            InputTypeManualActivity.this.data1.add(step.toString().replaceAll("\"", ""));
                        }
                        //list2
                        JsonNode data2 = rootNode.path("data2");
                        // data2 goes through the same steps as data1: an absent key adds nothing,
                        // quotes are stripped, and entries are appended.
                        Iterator<JsonNode> ite2 = data2.elements();
                        while (ite2.hasNext()) {
                            JsonNode step = ite2.next();
                            System.out.println("data No2= " + step.toString());
                            InputTypeManualActivity.this.data2.add(step.toString().replaceAll("\"", ""));
                        }
                        //list3
                        JsonNode data3 = rootNode.path("data3");
                        Iterator<JsonNode> ite3 = data3.elements();
                        while (ite3.hasNext()) {
                            JsonNode step = ite3.next();
                            System.out.println("data No3 = " + step.toString());
                            InputTypeManualActivity.this.data3.add(step.toString().replaceAll("\"", ""));
                        }
                        //list4
                        JsonNode data4 = rootNode.path("data4");
                        // data4 is the last array read. Lists data5 to data10 are never filled
                        // here.
                        Iterator<JsonNode> ite4 = data4.elements();
                        while (ite4.hasNext()) {
                            JsonNode step = ite4.next();
                            System.out.println("data No4 = " + step.toString());
                            InputTypeManualActivity.this.data4.add(step.toString().replaceAll("\"", ""));
                        }
                    }
                }
            });
        }
    }
}
