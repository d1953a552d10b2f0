/*
 * Shows the chosen concert's name, location, full date and second poster from GlobalData, plus a
 * row of seat label/value columns. In manual input mode the columns come from GlobalData's picker
 * list, one column per entry. In barcode mode they come from the seat description: toSpliteString
 * splits it into a label part and a value part, and each part is split again on '|'. Continue
 * opens SelectDeviceActivity, and the back image finishes this screen. The concert model is read
 * from GlobalData with no null check, so it must be set before this screen starts.
 */
package kr.co.evvavel.bts35.concert;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;

import java.util.Arrays;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.ble.SelectDeviceActivity;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.global.GlobalData;

public class ConcertResultActivity extends BaseActivity {
    GlobalData globalData = GlobalData.getInstance();
    GlobalApp globalApp = GlobalApp.getInstance();
    Button bt_concert_result_continue;
    TextView tv_ticketwrite_check_location1;
    TextView tv_ticketwrite_check_location2;
    TextView tv_ticketwrite_check_date;
    LinearLayout layout_concertresultcheck_seatinfo;
    ImageView iv_ticketwrite_check_poster2;
    LinearLayout layout_picker_result;
    TextView tv_result_label_data;
    TextView tv_result_picker_data;
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concert_result);

        applyInsetsToView(findViewById(R.id.result));

        String appName = getString(R.string.app_name);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int color = ResourcesCompat.getColor(getResources(),R.color.black,null);
        // Sets the label, icon and colour this task shows in the recents screen.
        ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(appName, icon, color);
        setTaskDescription(td);
        //recycle the bitmap
        icon.recycle();

        navisetup();

        bt_concert_result_continue = (Button)findViewById(R.id.bt_concert_result_continue);
        bt_concert_result_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SelectDeviceActivity.class);
                // REORDER_TO_FRONT brings an existing SelectDeviceActivity in the task to the
                // front instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });

        tv_ticketwrite_check_location1 = findViewById(R.id.tv_ticketwrite_check_location1);
        tv_ticketwrite_check_location2 = findViewById(R.id.tv_ticketwrite_check_location2);
        tv_ticketwrite_check_date = findViewById(R.id.tv_ticketwrite_check_date);

        tv_ticketwrite_check_location1.setText(globalData.getConcertItemDataModel().getConcert_name());
        tv_ticketwrite_check_location2.setText(globalData.getConcertItemDataModel().getConcert_location());
        // The full date string is shown here, whereas the list row keeps only characters 5 to 9.
        tv_ticketwrite_check_date.setText(globalData.getConcertItemDataModel().getConcert_date());

        // For any other input type neither branch runs, and the seat area stays empty.
        if(globalApp.getSelectedInputType() == globalApp.MANUALINPUTTYPE) {
            for (int i = 0; i < globalData.getSelectedTicketPickerDataArrayList().size(); i++) {

                layout_concertresultcheck_seatinfo = findViewById(R.id.layout_concertresultcheck_seatinfo);
                // The weight sum equals the entry count and each column gets weight 1, so with 3
                // entries every column takes a third of the width.
                layout_concertresultcheck_seatinfo.setWeightSum(globalData.getSelectedTicketPickerDataArrayList().size());
                layout_picker_result = (LinearLayout) View.inflate(this, R.layout.layout_picker_result, null);

                LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                param3.weight = 1;

                // Inflated with the column as parent but not attached, so the XML layout params
                // resolve against a LinearLayout; the explicit addView calls below attach them.
                tv_result_label_data = (TextView) getLayoutInflater().inflate(R.layout.layout_ticket_result_label_textview, layout_picker_result, false);

                tv_result_picker_data = (TextView) getLayoutInflater().inflate(R.layout.layout_ticket_result_picker_data_textview, layout_picker_result, false);

                // Each entry needs at least two elements: index 0 is the label and index 1 the
                // value; a shorter array throws ArrayIndexOutOfBoundsException.
                String[] selectedTicketData = globalData.getSelectedTicketPickerDataArrayList().get(i);


                String value1 = selectedTicketData[0];
                String value2 = selectedTicketData[1];

                tv_result_label_data.setText(value1);
                tv_result_picker_data.setText(value2);

                layout_picker_result.addView(tv_result_label_data);
                layout_picker_result.addView(tv_result_picker_data);

                layout_concertresultcheck_seatinfo.addView(layout_picker_result, param3);

            }


        }else if(globalApp.getSelectedInputType() == globalApp.BARCODEINPUTTYPE){
            // The description is "labels:values"; without a ':' it gives labels and no values.
            String[] splitedString = toSpliteString(globalData.getSeatDataModel().getDesc());
            // toSpliteString always returns at least two elements, so reading index 1 here cannot
            // go out of bounds.
            Log.d("ConcertResultActivity", "test1:" + splitedString[0]+"/test2:"+splitedString[1]);

            // Only the first two pieces are used, so anything after a second ':' is dropped.
            String firstString = splitedString[0];
            String secondString = splitedString[1];

            /* firstString(이름) 처리 */
            String firstString_delim = "\\|";
            // The -1 limit keeps trailing empty pieces, so 'A|B|' yields three labels, the last
            // one empty.
            String[] firstStringArray = firstString.split(firstString_delim, -1);

            /* secondString(ex. 11|12) 처리 */
            String secondString_delim = "\\|";
            // Values are matched to labels by index; a label without a value shows an empty one.
            String[] secondStringArray = secondString.split(secondString_delim, -1);

            Log.d("ConcertResultActivity", "label:" + Arrays.toString(firstStringArray) +"/picker:"+ Arrays.toString(secondStringArray));

            // Worked example: 'Gate|Row:11|12' gives labels Gate and Row with values 11 and 12.
            // With no ':' the value part is '', which splits to one empty string, so the first
            // label gets '' and the rest fall through the length guard.
            for (int i = 0; i < firstStringArray.length; i++) {
                layout_concertresultcheck_seatinfo = findViewById(R.id.layout_concertresultcheck_seatinfo);
                layout_concertresultcheck_seatinfo.setWeightSum(firstStringArray.length);
                layout_picker_result = (LinearLayout) View.inflate(this, R.layout.layout_picker_result, null);

                LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                param3.weight = 1;

                tv_result_label_data = (TextView) getLayoutInflater().inflate(R.layout.layout_ticket_result_label_textview, layout_picker_result, false);

                tv_result_picker_data = (TextView) getLayoutInflater().inflate(R.layout.layout_ticket_result_picker_data_textview, layout_picker_result, false);

                tv_result_label_data.setText(firstStringArray[i]);
                tv_result_picker_data.setText(i < secondStringArray.length ? secondStringArray[i] : "");

                layout_picker_result.addView(tv_result_label_data);
                layout_picker_result.addView(tv_result_picker_data);

                layout_concertresultcheck_seatinfo.addView(layout_picker_result, param3);
            }
        }
        iv_ticketwrite_check_poster2 = findViewById(R.id.iv_ticketwrite_check_poster2);
        mContext = ConcertResultActivity.this;

        String app_image_poster2_url = globalData.getConcertItemDataModel().getApp_image_poster2_url();

        // Loads the second poster URL, while the list rows use the first.
        Glide.with(mContext)
                .load(app_image_poster2_url)
                .thumbnail(0.5f)
                .into(iv_ticketwrite_check_poster2);
    }

    /**
     * The menu button is made INVISIBLE, so it keeps its space in the toolbar; the back image
     * closes this screen and returns to the one below it.
     */
    void navisetup(){
        ImageButton ic_set_toolbar_menu = (ImageButton)findViewById(R.id.btn_toolbar_menu);
        ImageView iv_backbutton = (ImageView)findViewById(R.id.iv_backbutton);
        ic_set_toolbar_menu.setVisibility(View.INVISIBLE);

        iv_backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns the pieces split on every ':', empty ones kept, or, when there is no ':', the input
     * and an empty value part; null input counts as "".
     */
    public static String[] toSpliteString(String source){
        // Null becomes an empty string, so the match and split below cannot throw.
        if(source == null) source = "";
        String[] delimitedString = new String[]{source, ""};
        // matches needs the whole string to match and '.' stops at line breaks, so a description
        // containing a newline is treated as having no ':'.
        if(source.matches(".*[:].*")){
            // Splitting with -1 keeps empty pieces: ':' gives two empty strings and 'a:b:c' gives
            // three pieces.
            delimitedString = source.split(":", -1);
        }

        return delimitedString;
    }
}
