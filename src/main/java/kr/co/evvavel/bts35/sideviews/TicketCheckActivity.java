/*
 * Shows the seat saved by an earlier selection and lets the user start a ticket check or drop that
 * seat. onCreate first finds the views, then calls selectedTicketPref. When a ticket "id" is
 * stored, that method reads the ticket and concert values from PreferenceManager, builds one
 * label/value column per seat field, fills the concert text and starts a "seatdata"
 * GetNetworkDataTask. When no id is stored, the details are hidden and a dialog that cannot be
 * cancelled leads back to MainActivity. The button listeners and the Glide poster load come after,
 * and callBackData only logs the list it is given.
 */
package kr.co.evvavel.bts35.sideviews;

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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.MainActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.ble.SelectDeviceActivity;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.network.GetNetworkDataTask;
import kr.co.evvavel.bts35.utils.ObjectUtils;
import kr.co.evvavel.bts35.utils.PreferenceManager;

public class TicketCheckActivity extends BaseActivity {


    /**
     * Shared singletons: globalData supplies the concert model for the poster, and globalApp
     * supplies the seat-data URL and the selected mode.
     */
    GlobalData globalData = GlobalData.getInstance();
    GlobalApp globalApp = GlobalApp.getInstance();

    String currentLanguage = "ja";
    /**
     * Set by selectedTicketPref, and true only when the "id" preference is not empty.
     */
    boolean ticketexists = false;
    /**
     * Filled from preferences in selectedTicketPref. desc feeds the seat columns and id_2 becomes
     * the tci query parameter.
     */
    String desc, id_2, concert_name, concert_location, concert_date;

    /**
     * Reassigned on every pass of the seat loop, so after it layout_picker_result holds only the
     * last column built.
     */
    LinearLayout layout_ticketcheck_seatinfo, layout_picker_result;

    /**
     * These are also replaced for each column, so they point at the last label and value views.
     */
    TextView tv_ticketcheckpage_title, tv_ticketcheck_location1, tv_ticketcheck_location2, tv_ticketcheck_date, tv_result_label_data, tv_result_picker_data;

    Button bt_ticketcheckretry, bt_checkticket;

    ImageView iv_ticketcheck_poster;

    /**
     * Both fields hold this activity. The retry dialog removes the preference key through context,
     * and Glide loads the poster through mContext.
     */
    Context mContext, context;

    private DrawerLayout mDrawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_check);

        // 엣지 투 엣지 화면 적용
        applyInsetsToView(findViewById(R.id.ticket));

        // Name, icon and colour that this task shows in the recent-apps screen.
        String titleText = getString(R.string.app_name);
        Bitmap recentsIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.black, null);

        ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(titleText, recentsIcon, colorPrimary);
        setTaskDescription(taskDescription);
        recentsIcon.recycle();

        // These views must be found before selectedTicketPref runs, because that method writes the
        // concert text into them.
        tv_ticketcheck_location1 = (TextView) findViewById(R.id.tv_ticketcheck_location1);
        tv_ticketcheck_location2 = (TextView) findViewById(R.id.tv_ticketcheck_loaction2);
        tv_ticketcheck_date =(TextView) findViewById(R.id.tv_ticketcheck_date);



        bt_ticketcheckretry = (Button) findViewById(R.id.bt_ticketcheckretry);
        bt_checkticket = (Button) findViewById(R.id.bt_checkticket);

        iv_ticketcheck_poster =(ImageView) findViewById(R.id.iv_ticketcheck_poster);


        // Set before any dialog can be shown, because the retry confirmation reads it when it
        // removes the "id" key.
        context = this;

        // selectedTicketPref fills the views and also reports whether a ticket is stored. The
        // retry listener is attached only in that case.
        if (selectedTicketPref()) {
            ticketcheckretry();
        } else {
            // With no stored ticket, the details, buttons and poster are hidden so that only the
            // dialog below is left to act on.
            tv_ticketcheck_location1.setVisibility(View.INVISIBLE);
            tv_ticketcheck_location2.setVisibility(View.INVISIBLE);
            tv_ticketcheck_date.setVisibility(View.INVISIBLE);

            bt_ticketcheckretry.setVisibility(View.INVISIBLE);
            bt_checkticket.setVisibility(View.INVISIBLE);
            iv_ticketcheck_poster.setVisibility(View.INVISIBLE);

            AlertDialog.Builder ad = new AlertDialog.Builder(TicketCheckActivity.this);
            // The dialog is not cancellable, so the only way out is the button that opens
            // MainActivity.
            ad.setCancelable(false);
            ad.setMessage(getResources().getText(R.string.toast_ticketcheck_noseat) + "\n");
            ad.setPositiveButton(getResources().getText(R.string.bleseatconnect_confirm_no68), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {


                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    // If MainActivity is already in the task, CLEAR_TOP closes every activity
                    // above it, this one included, instead of stacking a new copy.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                }
            });
            ad.show();

        }
        // These run whether or not a ticket is stored, so the check button gets its listener even
        // while it is hidden.
        navisetup();
        checkticket();



        //현재 콘서트 이미지 추가
        mContext = this;
        // The poster is loaded only when a concert model is set. thumbnail(0.5f) first shows the
        // image at half size while the full one loads.
        if (!ObjectUtils.isEmpty(globalData.getConcertItemDataModel())) {
            String test_img_url = globalData.getConcertItemDataModel().getApp_image_poster2_url();
            Glide.with(mContext).load(test_img_url).thumbnail(0.5f).into(iv_ticketcheck_poster);
        }





    }

    /**
     * Returns false without touching any view when no "id" is stored. Otherwise it builds the seat
     * columns, shows the stored concert name, location and date, and starts the seat-data request
     * before returning true.
     */
    boolean selectedTicketPref() {

        // The stored id alone decides which path is taken. getString gives "" rather than null
        // when the key was never saved.
        if (ObjectUtils.isEmpty(PreferenceManager.getString(this, "id"))) {
            ticketexists = false;
        } else {
            ticketexists = true;

            desc = PreferenceManager.getString(this, "desc");
            id_2 = PreferenceManager.getString(this, "id");
            concert_name = PreferenceManager.getString(this, "concert_name");
            concert_location = PreferenceManager.getString(this, "concert_location");
            concert_date = PreferenceManager.getString(this, "concert_date");

            // desc is expected to hold "labels:values", with each half split on '|'. Example:
            // "Gate|Row:A|12" gives columns Gate=A and Row=12. Without a ':' there are no values.
            String[] mList = toSpliteString(desc);
            // toSpliteString always returns at least two elements, so index 1 exists. Any piece
            // after a second ':' is ignored.
            String test1 = mList[0];
            String test2 = mList[1];

            Log.d("ConcertResultActivity", "test1:" + test1 + "/test2:" + test2);

            String delimiter = "\\|";
            // A limit of -1 keeps trailing empty fields, so "A|" gives two entries and the label
            // and value counts can stay matched. A label without a value shows an empty one.
            String[] label = test1.split(delimiter, -1);
            String[] picker = test2.split(delimiter, -1);

            Log.d("TicketCheckActivity", "label:" + Arrays.toString(label) + "/picker:" + Arrays.toString(picker));

            // The loop runs once per label, so values past the label count are never shown. For
            // example, labels "Gate|Row" with values "A|12|X" give two columns and drop "X".
            for (int i = 0; i < label.length; i++) {
                // The same container is found on every pass. Its weight sum equals the label
                // count, so with three labels each weight-1 column takes a third of it.
                layout_ticketcheck_seatinfo = ((LinearLayout) findViewById(R.id.layout_ticketcheck_seatinfo));

                layout_ticketcheck_seatinfo.setWeightSum(label.length);

                // A fresh column is inflated for each label with no parent, so its size comes from
                // lp when it is added below.
                layout_picker_result = (LinearLayout) View.inflate(this, R.layout.layout_picker_result, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                lp.weight = 1;


                // The parent is passed only to resolve layout params, and attachToRoot is false.
                // The views are then added explicitly, label first and value second.
                tv_result_label_data = (TextView) getLayoutInflater().inflate(R.layout.layout_ticket_result_label_textview, layout_picker_result, false);
                tv_result_picker_data = (TextView) getLayoutInflater().inflate(R.layout.layout_ticket_result_picker_data_textview, layout_picker_result, false);

                tv_result_label_data.setText(label[i]);
                tv_result_picker_data.setText(i < picker.length ? picker[i] : "");

                layout_picker_result.addView(tv_result_label_data);
                layout_picker_result.addView(tv_result_picker_data);
                // Nothing clears the container first, so every call to this method adds another
                // set of columns after any already there.
                layout_ticketcheck_seatinfo.addView(layout_picker_result, lp);
            }

            // These read the same three keys as the fields set above, so they hold the same
            // values.
            String sampleTicketcheckConcertName = PreferenceManager.getString(this, "concert_name");
            String sampleTicketcheckConcertLocation = PreferenceManager.getString(this, "concert_location");
            String sampleTicketcheckConcertDate = PreferenceManager.getString(this, "concert_date");

            String concertId = PreferenceManager.getString(this, "concert_id");


            tv_ticketcheck_location1.setText(sampleTicketcheckConcertName);
            tv_ticketcheck_location2.setText(sampleTicketcheckConcertLocation);
            tv_ticketcheck_date.setText(sampleTicketcheckConcertDate);

            String mUrl = globalApp.getUrl_seatdata_datareturn_check();

            // The query is joined directly onto the base URL. For example, concert 7 and ticket 42
            // add "ci=7&tci=42".
            String mUrl_concert_edit = mUrl + "ci=" + concertId + "&tci=" + id_2;

            // The task runs asynchronously, so this method returns before any seat data arrives.
            GetNetworkDataTask mTask_concert_edit = new GetNetworkDataTask(TicketCheckActivity.this, mUrl_concert_edit, "seatdata");
            mTask_concert_edit.execute();


        }
        return ticketexists;
    }

    /**
     * The mode is stored in globalApp before the intent is sent, so it is already set when
     * SelectDeviceActivity starts.
     */
    void checkticket() {
        bt_checkticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalApp.setSelectedMode(globalApp.TICKETCHECKMODE);
                Intent i = new Intent(getApplicationContext(), SelectDeviceActivity.class);
                // REORDER_TO_FRONT brings an existing SelectDeviceActivity in the task to the
                // front instead of creating another one.
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }
        });
    }

    /**
     * Asks for confirmation before dropping the stored seat. The positive button removes "id" and
     * returns to MainActivity. The negative button only closes the dialog.
     */
    void ticketcheckretry() {
        bt_ticketcheckretry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder ad = new AlertDialog.Builder(TicketCheckActivity.this);
                ad.setCancelable(false);
                ad.setTitle(getResources().getText(R.string.ad_ticketcheck_label));
                ad.setMessage(getResources().getText(R.string.ad_ticketcheck_message) + "\n");
                ad.setPositiveButton(getResources().getText(R.string.ad_ticketcheck_positive), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only "id" is removed. desc and the concert keys stay stored, but
                        // selectedTicketPref checks id first, so the next visit shows the no-seat
                        // dialog.
                        PreferenceManager.removeKey(context, "id");

                        Intent i = new Intent(TicketCheckActivity.this, MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                ad.setNegativeButton(getResources().getText(R.string.ad_ticketcheck_negative), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                ad.show();
            }
        });
    }

    /**
     * Hides the toolbar menu button, and makes the back arrow finish this activity.
     */
    void navisetup() {
        ImageButton toolbarMenu = findViewById(R.id.btn_toolbar_menu);
        ImageView backbt = findViewById(R.id.iv_backbutton);


// 뒤로가기 버튼 클릭 리스너
        toolbarMenu.setVisibility(View.INVISIBLE);
        backbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // 액티비티 종료 (이전 화면으로 돌아감)
            }
        });


    }


    /**
     * Null input counts as "". Input without ':' gives the input and an empty value part.
     * Otherwise it splits on every ':', empty pieces kept.
     */
    public static String[] toSpliteString(String str) {
        // Because of this default, a null or ':'-free input such as "x" gives {"x", ""}, while
        // "A|B:1|2" gives {"A|B", "1|2"}.
        if(str == null)str = "";
        String[] strArr = new String[]{str, ""};
        // matches() must cover the whole string, and '.' does not match a line break. So a string
        // containing a newline is not split, even if it contains a ':'.
        if(str.matches(".*[:].*")){
            strArr = str.split(":", -1);
        }
        return strArr;
    }

    /**
     * AsyncTask로부터 전달받은 결과를 처리하는 메소드
     */
    public void callBackData(ArrayList str_return) {
        // Only logs the returned list. No view is updated from it.
        Log.d("ticketcheck","" + Arrays.toString(str_return.toArray()));
    }
}
