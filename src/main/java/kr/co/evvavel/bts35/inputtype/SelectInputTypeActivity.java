/*
 * Shows the concert held in the shared GlobalData singleton (name, place, date, a D-day label and
 * a poster) and lets the user choose how a ticket is entered. The manual button opens
 * InputManualActivity. The QR button appears only when the concert's QR flag is the exact string
 * "true"; it starts a ZXing scan whose result comes back in onActivityResult, where the scanned
 * text is stored as the ticket id and a seat-data request is made through GlobalApp. callBackData
 * receives a seat-data list and then opens ConcertResultActivity, warns that no ticket was found,
 * or passes the error code to show. Both buttons record the chosen input type in GlobalApp before
 * leaving this screen.
 */
package kr.co.evvavel.bts35.inputtype;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.concert.ConcertResultActivity;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.network.AppNetworkSeatDataModel;
import kr.co.evvavel.bts35.utils.Dday;

public class SelectInputTypeActivity extends BaseActivity {
    private Context mContext;
    TextView tv_selectinputtype_dday;
    /**
     * Both singletons are fetched once, when the activity object is constructed, and are shared
     * with other screens.
     */
    GlobalData globalData = GlobalData.getInstance();
    GlobalApp globalApp = GlobalApp.getInstance();
    Button bt_select_input_type_manual;
    Button bt_select_input_type_qr;
    TextView tv_concertlist_location1;
    TextView tv_concertlist_location2;
    TextView tv_concertlist_date;
    ImageView iv_concertlist_poster1;
    /**
     * Holds the list last passed to callBackData; only its first element is ever read.
     */
    ArrayList<AppNetworkSeatDataModel> appNetworkSeatDataModelArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_input_type);
        applyInsetsToView(findViewById(R.id.select));

        // app이름과 아이콘 설정
        Bitmap bitmap=BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        // The label, icon and colour set here are what the system shows for this task among recent
        // apps.
        int color= ResourcesCompat.getColor(getResources(), R.color.black,null);
        ActivityManager.TaskDescription taskDescription=new ActivityManager.TaskDescription(getString(R.string.app_name),bitmap,color);
        setTaskDescription(taskDescription);
        // Recycling releases the decoded bitmap's pixel memory, so it has to come after the bitmap
        // has been passed to setTaskDescription.
        bitmap.recycle();

        tv_selectinputtype_dday = (TextView) findViewById(R.id.tv_selectinputtype_dday);

        tv_concertlist_location1 = (TextView) findViewById(R.id.tv_concertlist_location1);
        tv_concertlist_location2 = (TextView) findViewById(R.id.tv_concertlist_location2);
        tv_concertlist_date = (TextView) findViewById(R.id.tv_concertlist_date);

        tv_concertlist_location1.setText(globalData.getConcertItemDataModel().getConcert_name());
        tv_concertlist_location2.setText(globalData.getConcertItemDataModel().getConcert_location());
        tv_concertlist_date.setText(globalData.getConcertItemDataModel().getConcert_date());

        navisetup();

        // The date is cut at fixed positions, so it must have the shape yyyy?MM?dd with one
        // separator character at index 4 and one at index 7. Characters 0-3 give the year, 5-6 the
        // month and 8-9 the day; a shorter string makes substring throw, and non-digits make
        // parseInt throw.
        String year_str = globalData.getConcertItemDataModel().getConcert_date().substring(0, 4);
        String month_str = globalData.getConcertItemDataModel().getConcert_date().substring(5, 7);
        String day_str = globalData.getConcertItemDataModel().getConcert_date().substring(8, 10);
        int year = Integer.parseInt(year_str);
        int month = Integer.parseInt(month_str);
        int day = Integer.parseInt(day_str);

        int dday = Dday.getInstance().caldate(year, month, day);

        // The sign picks the label: 5 gives "D+5", -3 gives "D-3" because the minus sign comes
        // from the number itself, and 0 gives "TODAY".
        if (dday > 0) {
            tv_selectinputtype_dday.setText("D+" + dday);
        }
        else if(dday < 0){
            tv_selectinputtype_dday.setText("D" + dday);
        }
        else{
            tv_selectinputtype_dday.setText("TODAY");
        }

        bt_select_input_type_manual = (Button) findViewById(R.id.bt_select_input_type_manual);
        bt_select_input_type_manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //수동 입력창 호출
                globalApp.setSelectedInputType(globalApp.MANUALINPUTTYPE);
                Intent intent = new Intent(getApplicationContext(), InputManualActivity.class);
                // REORDER_TO_FRONT brings an InputManualActivity already in this task to the front
                // instead of creating a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });

        bt_select_input_type_qr = (Button) findViewById(R.id.bt_select_input_type_qr);
        bt_select_input_type_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //QR 입력창 호출
                globalApp.setSelectedInputType(globalApp.BARCODEINPUTTYPE);

                // The integrator starts BarcodeScannerActivity for a result, so the scanned text
                // arrives in onActivityResult below; with orientation unlocked, the scanner can
                // rotate with the device.
                IntentIntegrator integrator = new IntentIntegrator(SelectInputTypeActivity.this);
                integrator.setCaptureActivity(BarcodeScannerActivity.class);
                integrator.setOrientationLocked(false);
                integrator.initiateScan();
            }
        });

        //QR 지원 여부 확인
        if(globalData.getConcertItemDataModel().getInputtype_qr().equals("true")){
            // Only the exact, case-sensitive text "true" shows the button; any other value hides
            // it.
            bt_select_input_type_qr.setVisibility(View.VISIBLE);
        }
        else{
            // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the views around
            // it do not move.
            bt_select_input_type_qr.setVisibility(View.INVISIBLE);
        }


        iv_concertlist_poster1 = (ImageView) findViewById(R.id.iv_concertlist_poster1);

        mContext = this;
        String app_image_poster1_url = globalData.getConcertItemDataModel().getApp_image_poster1_url();

        // Glide first shows a half-size thumbnail of the poster while the full image loads;
        // mContext is assigned just above because it is used here.
        Glide.with(mContext).load(app_image_poster1_url)
                .thumbnail(0.5f).into(iv_concertlist_poster1);

    }


    void navisetup(){



    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getContents is null when the scan was cancelled or read nothing, and in that case
        // nothing further happens.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result.getContents() == null) {
        } else {
            // 태그 인식으로 받은 값

            //서버에서 좌석 정보를 받아 오는 부분 추가 필요
            globalData.setTicketId(result.getContents());
            globalApp.getUrl_seatdata_datareturn();


        }
    }

    /**
     * Only the first element is examined, so the caller must pass a list with at least one item.
     * Error code 0 counts as success: an id that is empty or the literal text "null" then means no
     * ticket matched, and any other id opens ConcertResultActivity. Any non-zero code is passed to
     * show.
     */
    public void callBackData(ArrayList arg_appNetworkSeatDataModelArrayList) {

        appNetworkSeatDataModelArrayList =arg_appNetworkSeatDataModelArrayList;

        if(appNetworkSeatDataModelArrayList.get(0).getError_code() == 0) {
            if (appNetworkSeatDataModelArrayList.get(0).getId().equals("null")||appNetworkSeatDataModelArrayList.get(0).getId().equals("")){
                //티켓 미인식 안내
                AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
                // The dialog cannot be closed by back or an outside tap; its single button only
                // closes it, so the user stays on this screen.
                alertdialog.setCancelable(false);
                alertdialog.setMessage(getResources().getString(R.string.sci_toast_no_ticket));
                alertdialog.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                alertdialog.show();
            }
            else {
                //다음 화면 표시
                Intent intent = new Intent(getApplicationContext(), ConcertResultActivity.class);
                // As with the manual screen, an existing ConcertResultActivity in the task is
                // reordered to the front rather than created again.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);

            }
        }
        else{
            show(appNetworkSeatDataModelArrayList.get(0).getError_code());
        }
    }

    //에러시 화면 처리
    void show(int arg_error_code) {

        // Code 3 gets the retry message and every other code gets the no-connection message; both
        // titles end with the code, so for code 3 the title string is followed by "3".
        if (arg_error_code != 3) {

            AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
            // The dialog cannot be cancelled, so the user has to press the button, which restarts
            // the screen.
            alertdialog.setCancelable(false);
            alertdialog.setTitle(getResources().getString(R.string.alertdialog_server_error_title) + arg_error_code);
            alertdialog.setMessage(getResources().getString(R.string.alertdialog_server_error_noconnect_message));
            alertdialog.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Finishing and then starting the same intent rebuilds this screen from
                    // scratch, so onCreate reads GlobalData again.
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });
            alertdialog.show();
        } else {
            AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
            alertdialog.setCancelable(false);
            alertdialog.setTitle(getResources().getString(R.string.alertdialog_server_error_title) + arg_error_code);
            alertdialog.setMessage(getResources().getString(R.string.alertdialog_server_error_retry_message));
            alertdialog.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });
            alertdialog.show();
        }
    }
}
