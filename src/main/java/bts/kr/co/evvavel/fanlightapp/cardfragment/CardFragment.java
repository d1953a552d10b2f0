/*
 * Renders one concert as a pager card, taking the concert from the shared GlobalData list at the
 * index stored under "position" in the fragment arguments. onCreateView fills the D-day, title,
 * date and location views, formats the stored date and time through ConvertDay, and renders text
 * as HTML through fromHtml. Tapping the card records the index in GlobalData, then opens
 * SelectedConcertInfoActivity or shows a toast, depending on the concert's seat-data flag.
 * Instances are made through getInstance so the arguments exist before the view is built.
 */
package bts.kr.co.evvavel.fanlightapp.cardfragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import bts.kr.co.evvavel.fanlightapp.R;
import bts.kr.co.evvavel.fanlightapp.concertmode.SelectedConcertInfoActivity;
import bts.kr.co.evvavel.fanlightapp.global.GlobalData;
import bts.kr.co.evvavel.fanlightapp.utils.Dday;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CardFragment extends Fragment {

    /**
     * Public so an adapter can reach the card; it is null until onCreateView has run.
     */
    public CardView cardView;
    /**
     * Shared singleton: this class reads the concert list from it and writes the tapped card's
     * index into it.
     */
    public GlobalData globaldata = GlobalData.getInstance();

    /**
     * The index goes into the arguments bundle, which onCreateView and the click handler read
     * back; a fragment built with the bare constructor has no arguments and fails there.
     */
    public static Fragment getInstance(int position) {
        Fragment f = new CardFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);

        f.setArguments(b);
        return f;
    }

    @Override
    @SuppressLint("DefaultLocale")
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_viewpager,container,false);

        cardView = view.findViewById(R.id.cardView);

        // Lets the card rise to eight times its resting elevation, e.g. a resting elevation of 2
        // gives a maximum of 16.
        cardView.setMaxCardElevation(cardView.getCardElevation()
                * CardAdapter.MAX_ELEVATION_FACTOR);

        TextView tv_dday = (TextView) view.findViewById(R.id.tv_card_dday);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_card_title);
        TextView tv_day = (TextView) view.findViewById(R.id.tv_card_day);
        TextView tv_location = (TextView) view.findViewById(R.id.tv_card_location);

        // The date is read as fixed-width digits: characters 0-3 are the year, 4-5 the month and
        // 6-7 the day, so a string shorter than eight characters throws here.
        int dday_year = Integer.parseInt(globaldata.getAl_AppNetworkReceiver().get(getArguments().getInt("position")).getConcert_date().substring(0,4));
        int dday_month = Integer.parseInt(globaldata.getAl_AppNetworkReceiver().get(getArguments().getInt("position")).getConcert_date().substring(4,6));
        int dday_day = Integer.parseInt(globaldata.getAl_AppNetworkReceiver().get(getArguments().getInt("position")).getConcert_date().substring(6,8));

        int tempdday = Dday.getInstance().caldate(dday_year,dday_month,dday_day);

        // A negative result already carries its minus sign, so -3 shows as "D-3"; a positive 5
        // shows as "D+5", and zero falls through to "D-0".
        if(tempdday > 0) tv_dday.setText("D+" + tempdday);
        else if(tempdday < 0) tv_dday.setText("D" + tempdday);
        else tv_dday.setText("D-" + tempdday);

        String date = ConvertDay(globaldata.getAl_AppNetworkReceiver().get(getArguments().getInt("position")).getConcert_date().toString(),globaldata.getAl_AppNetworkReceiver().get(getArguments().getInt("position")).getConcert_time().toString());

        tv_title.setText(fromHtml(globaldata.getAl_AppNetworkReceiver().get(getArguments().getInt("position")).getConcert_name()));
        tv_day.setText(fromHtml(date));
        tv_location.setText(fromHtml(globaldata.getAl_AppNetworkReceiver().get(getArguments().getInt("position")).getConcert_location()));
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is stored before the list is checked, so it is set even when only a
                // toast follows.
                globaldata.setCardviewpagenumber(getArguments().getInt("position"));

                if(!(globaldata.getAl_AppNetworkReceiver().size() == 0))
                {
                    String seatdataexistence = globaldata.getAl_AppNetworkReceiver().get(getArguments().getInt("position")).getSeatdataexistence();
                    String seatdataexistencedate = globaldata.getAl_AppNetworkReceiver().get(getArguments().getInt("position")).getSeatdataexistencedate();

                    // The flag is compared as text: "true" opens the detail screen, "false" shows
                    // the seatdataexistencedate value in a centred toast, and any other value is
                    // echoed back in an error toast.
                    if (seatdataexistence.equals("true")) {
                        Intent intent = new Intent(getActivity(), SelectedConcertInfoActivity.class);
                        startActivity(intent);

                    } else if (seatdataexistence.equals("false")) {
                        Toast toast = Toast.makeText(getActivity(),seatdataexistencedate + " 에 응원봉과 티켓을 연동해주세요." , Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    } else {
                        Toast.makeText(getActivity(),"Erro Data Result:" + seatdataexistence + "/" + seatdataexistencedate, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getActivity(),"No Data Result", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    public CardView getCardView() {
        return cardView;
    }

    /**
     * Parses the date as yyyyMMdd, reformats it as yyyy.MM.dd and appends " / " plus the time
     * unchanged; a date the parser rejects is logged and null is returned.
     */
    public static String ConvertDay(String date, String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy.MM.dd");

        String day = null;
        try {
            String dt = date;
            Date dateinfo = dateFormat.parse(dt);
            dt = dayFormat.format(dateinfo) + " / " + time;
            day = dt;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return day;
    }

    /**
     * Android N and later take a mode flag, so FROM_HTML_MODE_LEGACY is passed there; older
     * releases only offer the single-argument form.
     */
    public Spanned fromHtml(String html){
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }
}
