/*
 * Lists concerts fetched from the server and lets the user pick one, then either type in a ticket
 * or scan it to look up the seat. onCreate starts a GetNetworkDataTask for the concert list, and
 * callBackData builds the RecyclerView when that list arrives. Choosing an item stores it in
 * GlobalData and, for a scan, starts the ZXing capture. onActivityResult turns the scanned text
 * into a seat query and sets barcodeStatus, so the next callBackData reads seat records instead of
 * concerts. Server errors and lost connectivity are reported with dialogs that cannot be
 * cancelled.
 */
package kr.co.evvavel.bts35.concert;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.inputtype.BarcodeScannerActivity;
import kr.co.evvavel.bts35.inputtype.InputManualActivity;
import kr.co.evvavel.bts35.network.AppNetworkConcertItemDataModel;
import kr.co.evvavel.bts35.network.AppNetworkSeatDataModel;
import kr.co.evvavel.bts35.network.GetNetworkDataTask;

public class ConcertItemListActivity extends BaseActivity implements ConcertItemListAdapter.OnItemClickListener {

    //-------- 메인 화면 아이템을 위한 리스트 선언 --------//
    private Context mContext;
    private RecyclerView rcc_concertlist;
    private ConcertItemListAdapter concertItemListAdapter;

    ImageView imageView;

    /**
     * Replaced as a whole by callBackData. The adapter receives this reference in init, and
     * onItemClick indexes it by adapter position.
     */
    List<AppNetworkConcertItemDataModel> appNetworkConcertItemDataModelList = new ArrayList<AppNetworkConcertItemDataModel>();
    ArrayList<AppNetworkSeatDataModel> appNetworkSeatDataModelArrayList = new ArrayList<AppNetworkSeatDataModel>();

    //-- 전역 클래스
    GlobalData globalData = GlobalData.getInstance();
    GlobalApp globalApp = GlobalApp.getInstance();

    //-- 서버 통신을 위한 네트워크 변수
    String concert_url = globalApp.url_appconcertlist;
    String nodename_concert = "concert";
    /**
     * Selects how callBackData reads its list: false for concert items, true once a scanned ticket
     * has been sent for a seat lookup.
     */
    boolean barcodeStatus = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concert_item_list);
        applyInsetsToView(findViewById(R.id.list));
        mContext = getApplicationContext();

        String taskDescription = getString(R.string.app_name);

        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int color = ResourcesCompat.getColor(getResources(), R.color.black, null);
        ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(taskDescription, ic, color);
        setTaskDescription(taskDesc);
        ic.recycle();

        navisetup();

        // Runs in the background; the list and the RecyclerView are set up only when the result
        // reaches callBackData.
        new GetNetworkDataTask(ConcertItemListActivity.this, concert_url, nodename_concert).execute();
    }

    void navisetup() {

        ImageButton btn_toolbar_menu = (ImageButton) findViewById(R.id.btn_toolbar_menu);
        ImageView iv_backbutton = (ImageView) findViewById(R.id.iv_backbutton);
        btn_toolbar_menu.setVisibility(View.INVISIBLE);

        iv_backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Runs from callBackData once the concert list has arrived, because the adapter is built
     * around the list held at that moment. A grid with one column gives a plain vertical list.
     */
    private void init() {

        //-------- 데이터 리스트 생성 --------//
        rcc_concertlist = (RecyclerView) findViewById(R.id.rv_concert_list);
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1);
        rcc_concertlist.setLayoutManager(mLayoutManager);

        ItemDecoration itemDecoration = new ItemDecoration(this);
        rcc_concertlist.addItemDecoration(itemDecoration);

        concertItemListAdapter = new ConcertItemListAdapter(mContext, appNetworkConcertItemDataModelList);
        concertItemListAdapter.setOnItemClickListener(this);
        rcc_concertlist.setAdapter(concertItemListAdapter);

    }

    /**
     * Receives an untyped list and reads it according to barcodeStatus. When the flag is false,
     * the list becomes the concert list and the screen is built. When it is true, only the first
     * element is used, as the seat record for the scanned ticket.
     */
    public void callBackData(ArrayList callbackItem) {

        Log.d("ConcertListItemNetwork", "" + callbackItem.toString());

        //-- barcodeStatus false, 콘서트 리스트 콜백
        if (barcodeStatus == false) {
            appNetworkConcertItemDataModelList = callbackItem;
            init();
        }

        //-- barcodeStatus true, 해당 콘서트의 해당 좌석정보 콜백
        else {
            appNetworkSeatDataModelArrayList = callbackItem;
            // The first seat record goes into GlobalData before the error code is checked, so it
            // is stored whatever the outcome.
            globalData.setSeatDataModel(appNetworkSeatDataModelArrayList.get(0));

            // Error code 0 means a normal answer. An id equal to the text null or to an empty
            // string means no ticket was found and shows a dismiss-only dialog; any other id opens
            // the result screen. Nonzero codes go to show(int).
            if (appNetworkSeatDataModelArrayList.get(0).getError_code() == 0) {
                if (appNetworkSeatDataModelArrayList.get(0).getId().equals("null") || appNetworkSeatDataModelArrayList.get(0).getId().equals("")) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(ConcertItemListActivity.this);
                    dialog.setCancelable(false);
                    dialog.setMessage(getResources().getString(R.string.sci_toast_no_ticket));
                    dialog.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), ConcertResultActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            } else {
                show(appNetworkSeatDataModelArrayList.get(0).getError_code());
            }
        }
    }

    @Override
    public void onItemClick(View view, AppNetworkConcertItemDataModel viewModel, int position, int selectType) {

        // The tapped concert is stored before branching, so it is kept even when the network check
        // fails. selectType 0 is manual entry, 1 is scanning, and any other value only stores the
        // item.
        globalData.setConcertItemDataModel(appNetworkConcertItemDataModelList.get(position));
        if (selectType == 0) {          // 수동 입력 선택
            // Only the manual path checks connectivity here; the scan path checks it after the
            // scan, in onActivityResult.
            if (isNetworkConnected()) {
                globalApp.setSelectedInputType(globalApp.MANUALINPUTTYPE);
                Intent intent = new Intent(this, InputManualActivity.class);
                startActivity(intent);
            } else {
                show();
            }
        } else if (selectType == 1) {   // 바코드 입력 선택
            // 바코드 인식
            globalApp.setSelectedInputType(globalApp.BARCODEINPUTTYPE);
            IntentIntegrator qrIntegrator = new IntentIntegrator(this);
            qrIntegrator.setCaptureActivity(BarcodeScannerActivity.class);
            // Orientation is left unlocked so the BarcodeScannerActivity capture screen can
            // rotate.
            qrIntegrator.setOrientationLocked(false);
            qrIntegrator.initiateScan();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 바코드 인식
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        // Null contents means nothing was scanned, as when the user backs out of the scanner, so
        // no query is sent.
        if (result.getContents() == null) {
            return;
        }
        if(isNetworkConnected()) {
            barcodeStatus = true;
            String url = "";
            globalData.setTicketId(result.getContents());
            // Builds the query from the concert id and ticket id held in GlobalData. For example,
            // concert 12 and ticket ABC give the seat URL followed by ci=12&ti=ABC.
            url = globalApp.getUrl_seatdata_datareturn() + "ci=" + globalData.getConcertId()+ "&ti=" +globalData.getTicketId();
            new GetNetworkDataTask(ConcertItemListActivity.this, url, "barcode", "seatdata").execute();
        }
        else{
            show();
        }
    }

    /**
     * Reports a server error and appends its code to the title, so code 2 gives the error title
     * followed by 2. Code 3 gets the retry message; every other code gets the no-connection
     * message. Both buttons restart this screen by finishing it and starting its own intent. The
     * new instance starts with barcodeStatus false and fetches the concert list again.
     */
    void show(int num)   // 서버 문제인 경우 알림을 띄우고 화면을 다시 시작
    {
        if(num !=3)
        {
            AlertDialog.Builder dialog = new AlertDialog.Builder(ConcertItemListActivity.this);
            dialog.setCancelable(false);
            dialog.setTitle(getResources().getString(R.string.alertdialog_server_error_title)+num);
            dialog.setMessage(getResources().getString(R.string.alertdialog_server_error_noconnect_message));
            dialog.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });
            dialog.show();
        }
        else{
            AlertDialog.Builder dialog = new AlertDialog.Builder(ConcertItemListActivity.this);
            dialog.setCancelable(false);
            dialog.setTitle(getResources().getString(R.string.alertdialog_server_error_title)+num);
            dialog.setMessage(getResources().getString(R.string.alertdialog_server_error_retry_message));
            dialog.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    /**
     * Connectivity warning that only dismisses itself; the screen and any stored selection stay as
     * they are.
     */
    void show()   // 네트워크가 연결안되었을경우
    {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setTitle(getResources().getString(R.string.alertdialog_wifi_title));
        dlg.setMessage(getResources().getString(R.string.alertdialog_wifi_message)) ;
        dlg.setCancelable(false);
        dlg.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dlg.show();
    }
}
