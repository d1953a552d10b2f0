/*
 * Shows the chosen concert and a row of server-built wheel pickers, then sends the picked seat
 * values as a manual seat lookup. onCreate fills the header from the shared GlobalData concert
 * model, loads the poster and starts the picker-data request. Each Select tap starts a seat-data
 * request. callBackData receives both results and uses the global network switch to tell them
 * apart. The picker columns keep their current choices in the GlobalData selection list, and the
 * submit handler reads that list back to build the query, so both sides share one list of
 * label/display/value rows.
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
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.concert.ConcertResultActivity;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.network.AppNetworkPickerDataModel;
import kr.co.evvavel.bts35.network.AppNetworkSeatDataModel;
import kr.co.evvavel.bts35.network.GetNetworkDataTask;

public class InputManualActivity extends BaseActivity {

    /**
     * Assigned in onCreate just before Glide uses it as the load context.
     */
    Context mContext;
    GlobalData globalData = GlobalData.getInstance();
    GlobalApp globalApp = GlobalApp.getInstance();

    TextView tv_ticketwrite_location1;

    TextView tv_ticketwrite_location2;

    TextView tv_ticketwrite_date;

    ImageView iv_ticketwrite_poster2;

    Button bt_input_manual_select;

    /**
     * Node name handed to GetNetworkDataTask for the seat request, paired with the seat branch of
     * callBackData.
     */
    String NODENAME_SEATDATA = "seatdata";
    /**
     * Base seat URL, re-read from GlobalApp on every tap; the query is appended directly, with no
     * separator added here.
     */
    String url_seatdata_datareturn_manual= "";

    String picker_url;
    String nodename_pickerinfo;
    /**
     * Picker models from the server. Entry 0 carries the error code and the first column's label
     * and rows. Entry n+1 holds the labels and rows for the other columns when the first column
     * shows row n.
     */
    ArrayList<AppNetworkPickerDataModel> appNetworkPickerDataModelArrayList;
    /**
     * Seat result models; only entry 0 is read, for its error code and id.
     */
    ArrayList<AppNetworkSeatDataModel> appNetworkSeatDataModelArrayList;

    LinearLayout layout_picker;
    LinearLayout layout_pickerbox;

    /**
     * Picker model index that the dependent columns read from. It starts at 1 because the first
     * column begins on row 0, and row 0 maps to model 0 + 1.
     */
    int indexofpicker1 = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_manual);

        applyInsetsToView(findViewById(R.id.picker));

        String appName;
        Bitmap bm ;

        appName = getString(R.string.app_name);
        bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int color = ResourcesCompat.getColor(getResources(), R.color.black, null);

        setTaskDescription(new ActivityManager.TaskDescription(appName, bm, color));
        bm.recycle();

        tv_ticketwrite_location1 = (TextView) findViewById(R.id.tv_ticketwrite_location1);
        tv_ticketwrite_location2 = (TextView) findViewById(R.id.tv_ticketwrite_location2);
        tv_ticketwrite_date = (TextView) findViewById(R.id.tv_ticketwrite_date);

        // The concert model must already be set in GlobalData, since each getter is called on it
        // with no null check.
        tv_ticketwrite_location1.setText(globalData.getConcertItemDataModel().getConcert_name());
        tv_ticketwrite_location2.setText(globalData.getConcertItemDataModel().getConcert_location());
        tv_ticketwrite_date.setText(globalData.getConcertItemDataModel().getConcert_date());



        // Hides the toolbar menu and makes the back arrow close this screen.
        navisetup();

        bt_input_manual_select = findViewById(R.id.bt_input_manual_select);
        bt_input_manual_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, no request is made and only the no-network dialog appears.
                if (isNetworkConnected()) {
                    // The button stays disabled for 1500 ms so a quick double tap cannot start two
                    // seat requests; the delayed Runnable runs on the Handler of the click thread.
                    bt_input_manual_select.setEnabled(false);

                    // 1.5초 동안 버튼 비활성화
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bt_input_manual_select.setEnabled(true);
                        }
                    }, 1500);



                    url_seatdata_datareturn_manual = globalApp.getUrl_seatdata_datareturn_manual();
                    String concertId = globalData.getConcertItemDataModel().getConcert_id();

                    // Always builds exactly ten values, from slot 2 (the hidden value) of each
                    // selection row. Missing rows become "" and rows past the tenth are dropped.
                    // For example, three columns holding values a, b, c give [a, b, c, "", "", "",
                    // "", "", "", ""].
                    List<String> seatData = new ArrayList<>();

                    for(int i = 0; i < 10; i++) {
                        if(i < globalData.getSelectedTicketPickerDataArrayList().size()) {
                            seatData.add(globalData.getSelectedTicketPickerDataArrayList().get(i)[2]);
                        } else {
                            seatData.add("");
                        }
                    }

                    Log.d("server", Arrays.toString(seatData.toArray()));

                    // Concert id goes in ci and the ten values go in d1 to d10, concatenated as
                    // they are.
                    String url = url_seatdata_datareturn_manual + "ci=" + globalData.getConcertItemDataModel().getConcert_id() + "&d1=" + seatData.get(0) + "&d2=" + seatData.get(1) + "&d3=" + seatData.get(2) +
                            "&d4=" + seatData.get(3) + "&d5=" + seatData.get(4) + "&d6=" + seatData.get(5) + "&d7=" + seatData.get(6) +
                            "&d8=" + seatData.get(7) + "&d9=" + seatData.get(8) + "&d10=" + seatData.get(9);

                    // The result comes back through callBackData while the switch is
                    // NETWORKSWITCH_SEATDATA.
                    new GetNetworkDataTask(InputManualActivity.this, url, NODENAME_SEATDATA).execute();

                }else {
                    show();
                }
            }
        });

        iv_ticketwrite_poster2 = findViewById(R.id.iv_ticketwrite_poster2);
        mContext = this;
        // The poster URL comes from the same concert model. thumbnail(0.5f) has Glide show a
        // half-size version while the full image loads.
        String url = globalData.getConcertItemDataModel().getApp_image_poster2_url();
        Glide.with(mContext)
                .load(url)
                .thumbnail(0.5f)
                .into(iv_ticketwrite_poster2);

        picker_url = globalData.getConcertItemDataModel().getPicker_url();
        nodename_pickerinfo = "PickerInfo";
        // Starts the picker request; the columns are built only when this result reaches
        // callBackData.
        new GetNetworkDataTask(InputManualActivity.this, picker_url, nodename_pickerinfo).execute();

    }

    /**
     * Wires the shared toolbar for this screen: the menu button is hidden but keeps its space, and
     * the back arrow finishes the activity.
     */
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
     * Parallel lists with one entry per picker column, in build order, so index i means column i.
     * The dependent listeners find their column with indexOf on the picker list.
     */
    ArrayList<NumberPicker> numberPickerArrayList = new ArrayList<>();
    ArrayList<LinearLayout> numberPickerLayoutArrayList = new ArrayList<>();

    /**
     * Called when a GetNetworkDataTask finishes; the global network switch decides whether
     * arrayList holds picker models or seat models. The picker branch builds one NumberPicker
     * column per picker and seeds the shared selection list; the seat branch either opens
     * ConcertResultActivity or shows a no-seat dialog. A failed request shows the error dialog.
     */
    public void callBackData(ArrayList arrayList) {

        if (globalData.getNetworkswitch() == globalData.NETWORKSWITCH_PICKERDATA) {
            appNetworkPickerDataModelArrayList = arrayList; //picker 서버로부터 받은 값들 전달
            Log.d("network", "DATA:" + String.valueOf(Arrays.asList(appNetworkPickerDataModelArrayList)));
            // A nonzero error code in entry 0 stops everything before any column is built.
            if (appNetworkPickerDataModelArrayList.get(0).getError_code() != 0) {
                show(appNetworkPickerDataModelArrayList.get(0).getError_code());
                return;
            }

            ArrayList<String[]> selectedPicker = new ArrayList<>();

            // Column count is 1 plus the non-null entries of model 1's matrix. For example, 3
            // non-null entries give 4 columns: column 0 from model 0 and columns 1 to 3 from model
            // 1.
            int pickercnt = 1;

            for (int i = 0; i < appNetworkPickerDataModelArrayList.get(1).picker_matrix.size(); i++) {
                if (appNetworkPickerDataModelArrayList.get(1).picker_matrix.get(i) != null) {
                    pickercnt += 1;
                }
            }

            // Each pass inflates one column at weight 1. The box weightSum is set to the column
            // count, so the columns share the width equally.
            for (int i = 0; i < pickercnt; i++) {
                layout_pickerbox = findViewById(R.id.layout_pickerbox);
                layout_picker = (LinearLayout) View.inflate(this, R.layout.layout_picker, null);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
                params.weight = 1;

                // Here i is 0, so get(i) reads model 0's first label and first matrix.
                if (i == 0) {
                    TextView tv_picker = (TextView) layout_picker.findViewById(R.id.tv_data);
                    tv_picker.setText(appNetworkPickerDataModelArrayList.get(i).getPicker_label().get(i));

                    NumberPicker numberPicker = (NumberPicker) layout_picker.findViewById(R.id.number_picker);
                    numberPicker.setMinValue(0);
                    // The range is 0 to rows-1, so a wheel value is also a row index into the
                    // matrix.
                    numberPicker.setMaxValue(appNetworkPickerDataModelArrayList.get(i).picker_matrix.get(i).length - 1);

                    String[][] picker_server1 = appNetworkPickerDataModelArrayList.get(i).getPicker_matrix().get(i);

                    String[] pickerclient1 = new String[picker_server1.length];
                    String[] pickerclient2 = new String[picker_server1.length];

                    for (int j = 0; j < pickerclient1.length; j++) {
                        for (int k = 0; k < 2; k++) {
                            // Field 0 of each row is shown on the wheel, with an empty string
                            // shown as a space. Field 1 is the value that gets stored.
                            pickerclient1[j] = picker_server1[j][0].equals("") ? " " : picker_server1[j][0];
                            pickerclient2[j] = picker_server1[j][1].equals("") ? " " : picker_server1[j][1];
                        }
                    }

                    NumberPicker numberPicker1 = (NumberPicker) layout_picker.findViewById(R.id.number_picker);
                    numberPicker1.setDisplayedValues(pickerclient1);
                    numberPicker1.setWrapSelectorWheel(true);

                    Log.d("selectedPicker", "pickerServer2:" + Arrays.toString(pickerclient2));


                    // The default selection is the label plus row 0's two fields. This needs model
                    // 0's matrix to have at least one row.
                    String[] strings = new String[]{appNetworkPickerDataModelArrayList.get(i).getPicker_label().get(i), picker_server1[0][0], picker_server1[0][1]};
                    selectedPicker.add(strings);
                    // The same list instance is set after every add; the listeners later change
                    // its rows in place with set().
                    globalData.setSelectedTicketPickerDataArrayList(selectedPicker);

                } else {
                    TextView tv_picker = (TextView) layout_picker.findViewById(R.id.tv_data);
                    // Dependent columns start from model 1, which matches the first column's
                    // starting row 0.
                    tv_picker.setText(appNetworkPickerDataModelArrayList.get(1).getPicker_label().get(i));

                    // An empty column shows a single blank entry so it still renders a wheel.
                    if (appNetworkPickerDataModelArrayList.get(1).picker_matrix.get(i).length == 0) {
                        NumberPicker numberPicker = (NumberPicker) layout_picker.findViewById(R.id.number_picker);
                        numberPicker.setMinValue(0);

                        String[] emptysample = {" "};

                        NumberPicker numberPicker1 = (NumberPicker) layout_picker.findViewById(R.id.number_picker);
                        numberPicker1.setDisplayedValues(emptysample);
                        numberPicker1.setWrapSelectorWheel(true);

                    } else {

                        NumberPicker numberPicker = (NumberPicker) layout_picker.findViewById(R.id.number_picker);
                        numberPicker.setMinValue(0);
                        int maxvalus = appNetworkPickerDataModelArrayList.get(1).picker_matrix.get(i).length - 1;
                        numberPicker.setMaxValue(maxvalus);


                        String[][] picker_server = appNetworkPickerDataModelArrayList.get(1).getPicker_matrix().get(i);

                        String[] pickerclient1 = new String[picker_server.length];
                        if (pickerclient1.length != 0) {
                            String[] pickerclient2 = new String[picker_server.length];

                            for (int j = 0; j < pickerclient1.length; j++) {
                                for (int k = 0; k < 2; k++) {
                                    pickerclient1[j] = picker_server[j][0].equals("") ? " " : picker_server[j][0];
                                    pickerclient2[j] = picker_server[j][1].equals("") ? " " : picker_server[j][1];
                                }
                            }


                            NumberPicker numberPicker1 = (NumberPicker) layout_picker.findViewById(R.id.number_picker);
                            numberPicker1.setDisplayedValues(pickerclient1);
                            numberPicker1.setWrapSelectorWheel(true);
                        }
                    }
                    //아직 선택 전이므로 각 picker의 첫 값(없으면 빈 값)을 기본 선택으로 넣어주기 위한 코드
                    String[][] picker_server2 = appNetworkPickerDataModelArrayList.get(1).getPicker_matrix().get(i);
                    if (picker_server2.length == 0) {
                        String[] strings = new String[]{appNetworkPickerDataModelArrayList.get(1).getPicker_label().get(i), "", ""};
                        selectedPicker.add(strings);
                        globalData.setSelectedTicketPickerDataArrayList(selectedPicker);
                    } else {
                        String[] strings = new String[]{appNetworkPickerDataModelArrayList.get(1).getPicker_label().get(i), picker_server2[0][0], picker_server2[0][1]};
                        selectedPicker.add(strings);
                        globalData.setSelectedTicketPickerDataArrayList(selectedPicker);

                    }
                }

                numberPickerArrayList.add((NumberPicker) layout_picker.findViewById(R.id.number_picker));
                numberPickerLayoutArrayList.add(layout_picker);

                layout_pickerbox.setWeightSum(pickercnt);
                // setWeightSum is repeated on each pass with the same count, before the column is
                // added.
                layout_pickerbox.addView(layout_picker, params);

            }
            for (String[] l : globalData.getSelectedTicketPickerDataArrayList()) {
                Log.d("selectedPicker", "" + Arrays.toString(l));
            }

            // Listeners are attached only after every column exists, because the first column's
            // listener rewrites the others by index.
            for (int i = 0; i < numberPickerLayoutArrayList.size(); i++) {
                if (i == 0) {
                    ((NumberPicker) numberPickerLayoutArrayList.get(i).findViewById(R.id.number_picker)).setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {

                            // Recounts columns the same way as the build, from model 1. Each model
                            // is therefore expected to have the same number of dependent columns.
                            int pickercnt = 1;

                            for (int i = 0; i < appNetworkPickerDataModelArrayList.get(1).picker_matrix.size(); i++) {
                                if (appNetworkPickerDataModelArrayList.get(1).picker_matrix.get(i) != null) {
                                    pickercnt += 1;
                                }
                            }


                            // Moving the first column to row n refills every dependent column from
                            // model n+1. For example, row 2 makes model 3 supply the labels and
                            // value lists for columns 1 onward.
                            for (int i = 1; i < pickercnt; i++) {
                                NumberPicker numberPicker1 = (NumberPicker) numberPickerLayoutArrayList.get(i).findViewById(R.id.number_picker);
                                TextView tv = (TextView) numberPickerLayoutArrayList.get(i).findViewById(R.id.tv_data);
                                tv.setText(appNetworkPickerDataModelArrayList.get(newValue + 1).getPicker_label().get(i));

                                // The old labels are cleared first so they are not applied to the
                                // new min/max range.
                                numberPicker1.setDisplayedValues(null);

                                // An empty list gives a 0..0 range showing one blank entry.
                                if (appNetworkPickerDataModelArrayList.get(newValue + 1).picker_matrix.get(i).length == 0) {
                                    numberPicker1.setMinValue(0);
                                    numberPicker1.setMaxValue(0);
                                    String[] emptysample = {" "};

                                    numberPicker1.setDisplayedValues(emptysample);
                                    numberPicker1.setWrapSelectorWheel(true);

                                } else {
                                    numberPicker1.setMinValue(0);
                                    numberPicker1.setMaxValue(appNetworkPickerDataModelArrayList.get(newValue + 1).picker_matrix.get(i).length - 1);

                                    String[][] picker_server = appNetworkPickerDataModelArrayList.get(newValue + 1).getPicker_matrix().get(i);

                                    String[] pickerclient1 = new String[picker_server.length];

                                    for (int j = 0; j < pickerclient1.length; j++) {
                                        for (int k = 0; k < 2; k++) {
                                            pickerclient1[j] = picker_server[j][0].equals("") ? " " : picker_server[j][0];
                                        }
                                    }

                                    numberPicker1.setDisplayedValues(pickerclient1);
                                    // Each refilled wheel goes back to row 0, matching the default
                                    // stored for it below.
                                    numberPicker1.setValue(0);
                                }
                            }

                            // The first column always reads model 0's first matrix; row newValue
                            // gives its display and value fields for selection row 0.
                            String[][] picker_server0 = appNetworkPickerDataModelArrayList.get(0).getPicker_matrix().get(0);

                            String value = picker_server0[newValue][0];
                            String value2 = picker_server0[newValue][1];

                            String[] strings = new String[]{appNetworkPickerDataModelArrayList.get(0).getPicker_label().get(0), value, value2};
                            globalData.getSelectedTicketPickerDataArrayList().set(0, strings);

                            // Each dependent column's stored selection is reset to row 0 of the
                            // new model, or to empty fields when its list is empty.
                            for (int i = 1; i < pickercnt; i++) {
                                int index = numberPickerArrayList.indexOf(numberPicker);

                                String[][] picker_server = appNetworkPickerDataModelArrayList.get(newValue + 1).getPicker_matrix().get(i);

                                String[] strings1;
                                if (picker_server.length == 0) {
                                    strings1 = new String[]{appNetworkPickerDataModelArrayList.get(newValue + 1).getPicker_label().get(i), "", ""};
                                    globalData.getSelectedTicketPickerDataArrayList().set(i, strings1);
                                } else {
                                    strings1 = new String[]{appNetworkPickerDataModelArrayList.get(newValue + 1).getPicker_label().get(i), picker_server[0][0], picker_server[0][1]};
                                    globalData.getSelectedTicketPickerDataArrayList().set(i, strings1);
                                }
                            }

                            for (String[] l : globalData.getSelectedTicketPickerDataArrayList()) {
                                Log.d("selectedPicker", "" + Arrays.toString(l));
                            }

                            // Records which model the dependent columns now show, so their own
                            // listeners read rows from the same model.
                            indexofpicker1 = newValue + 1;
                        }
                    });
                } else {
                    ((NumberPicker) numberPickerLayoutArrayList.get(i).findViewById(R.id.number_picker)).setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {

                            // The column index comes from the list position, and the row comes
                            // from the model chosen by the first column. For example, with
                            // indexofpicker1 = 3 and column 2 turned to row 1, the code reads
                            // model 3, matrix 2, row 1 and writes it into selection row 2.
                            int index = numberPickerArrayList.indexOf(numberPicker);
                            String[][] picker_server = appNetworkPickerDataModelArrayList.get(indexofpicker1).getPicker_matrix().get(index);

                            String value = picker_server[newValue][0];
                            String value2 = picker_server[newValue][1];

                            String[] strings = new String[]{appNetworkPickerDataModelArrayList.get(indexofpicker1).getPicker_label().get(index), value, value2};

                            String pickerServer2 = picker_server[newValue][1];

                            // Only this column's selection row changes; the other rows keep their
                            // values.
                            globalData.getSelectedTicketPickerDataArrayList().set(index, strings);

                            Log.d("selectedPicker", "pickerServer:" + pickerServer2);

                            for (String[] l : globalData.getSelectedTicketPickerDataArrayList()) {
                                Log.d("selectedPicker", "" + Arrays.toString(l));
                            }

                        }
                    });
                }
            }

        }else if (globalData.getNetworkswitch() == globalData.NETWORKSWITCH_SEATDATA) {
            // Seat branch: entry 0 holds the error code and the found seat id.
            appNetworkSeatDataModelArrayList = arrayList;
            if (appNetworkSeatDataModelArrayList.get(0).getError_code() != 0) {
                // Server errors show the coded dialog and the user stays on this screen.
                show(appNetworkSeatDataModelArrayList.get(0).getError_code());
                return;
            }

            // An id of "" or the literal text "null" means no seat matched; the user is told so
            // and stays here to change the pickers.
            if (appNetworkSeatDataModelArrayList.get(0).getId().equals("null") || appNetworkSeatDataModelArrayList.get(0).getId().equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(getResources().getString(R.string.itm_toast_noseat));
                builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            } else {
                Intent intent = new Intent(getApplicationContext(), ConcertResultActivity.class);
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ConcertResultActivity to the
                // front instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

        }
    }

    /**
     * No-network dialog. It cannot be cancelled, so it only closes through its button.
     */
    void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.alertdialog_wifi_title));
        builder.setMessage(getResources().getString(R.string.alertdialog_wifi_message));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Server error dialog with the code added to the title; code 3 gets the retry message. The
     * button only closes it, as with the no-network dialog above.
     */
    void show(int num) {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.alertdialog_server_error_title) + num)
                .setMessage(num == 3 ? R.string.alertdialog_server_error_retry_message : R.string.alertdialog_server_error_noconnect_message)
                .setCancelable(false)
                .setPositiveButton(R.string.alertdialog_server_error_bt_positive, null)
                .show();
    }

}
