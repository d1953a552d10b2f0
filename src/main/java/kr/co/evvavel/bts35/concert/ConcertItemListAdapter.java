/*
 * Binds a list of concert models to card rows in a RecyclerView and reports taps through
 * OnItemClickListener. Each bind fills in the name, location, short date and time, and stores the
 * row's model as the current concert in the GlobalData singleton. It then loads that model's first
 * poster URL with Glide. The select button, the scan button and the card panel each call the
 * listener with a mode value and then store the concert id in GlobalData, so the listener has to
 * be set before any tap.
 */
package kr.co.evvavel.bts35.concert;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.network.AppNetworkConcertItemDataModel;

public class ConcertItemListAdapter extends RecyclerView.Adapter<ConcertItemListAdapter.ViewHolder> {
    public interface OnItemClickListener {
        /**
         * mode is 0 for the select button and 1 for the scan button; a panel tap passes whatever
         * the adapter's mode field holds at that moment.
         */
        void onItemClick(View view, AppNetworkConcertItemDataModel appNetworkConcertItemDataModel, int pos, int mode);
    }
    private List<AppNetworkConcertItemDataModel> appNetworkConcertItemDataModelList;
    private Context mContext;
    /**
     * Shared singleton: binds write the current concert model into it and clicks write the chosen
     * concert id.
     */
    GlobalData globalData = GlobalData.getInstance();
    Resources resources;
    public OnItemClickListener mOnItemClickListener = null;
    /**
     * Shared by all rows and not changed by a panel tap, so it starts at 0 and then keeps whatever
     * the last button tap set.
     */
    int mode;
    String currentLocal;

    public ConcertItemListAdapter(Context context, List<AppNetworkConcertItemDataModel> appNetworkConcertItemDataModels) {
        this.mContext = context;
        this.appNetworkConcertItemDataModelList = appNetworkConcertItemDataModels;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ConcertItemListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cv_concert, parent, false);
        return new ConcertItemListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConcertItemListAdapter.ViewHolder holder, int position) {
        AppNetworkConcertItemDataModel appNetworkConcertItemDataModel = appNetworkConcertItemDataModelList.get(position);
        holder.tv_item_cv_concert_location1.setText(Html.fromHtml(appNetworkConcertItemDataModel.getConcert_name()));
        holder.tv_item_cv_concert_location2.setText(Html.fromHtml(appNetworkConcertItemDataModel.getConcert_location()));

        // Keeps characters 5 to 9, which for a yyyy-MM-dd string is the MM-dd part; a date shorter
        // than 10 characters throws StringIndexOutOfBoundsException.
        String tmp_date = appNetworkConcertItemDataModel.getConcert_date().substring(5,10);
        String tmp_time = appNetworkConcertItemDataModel.getConcert_time();

        holder.tv_item_cv_concert_date.setText(tmp_date);
        holder.tv_item_cv_concert_time.setText(tmp_time);

        // The placeholder replaces any poster a recycled holder still shows until Glide finishes
        // loading.
        holder.iv_concert_item_poster.setImageResource(R.drawable.img_poster_1);
        // Must run before the poster lookup below, which reads the model back from GlobalData;
        // after a pass of binds, GlobalData holds the last row bound, not the one tapped.
        holder.setCurrentConcertItem(appNetworkConcertItemDataModelList.get(position), appNetworkConcertItemDataModelList.size(), position);

        // This is the current row's poster only because setCurrentConcertItem just stored this
        // row's model; the half-size thumbnail shows while the full image loads.
        String app_image_poster1_url = globalData.getConcertItemDataModel().getApp_image_poster1_url();
        Glide.with(mContext)
                .load(app_image_poster1_url)
                .thumbnail(0.5f)
                .into(holder.iv_concert_item_poster);

        holder.layout_concert_list_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind, so it follows
                // moves in the list; during layout changes it can be RecyclerView.NO_POSITION.
                int pos = holder.getAdapterPosition();
                // The listener runs before setConcertId, so during the callback GlobalData still
                // holds the previously chosen concert id.
                mOnItemClickListener.onItemClick(view, appNetworkConcertItemDataModel, pos, mode);
                globalData.setConcertId(appNetworkConcertItemDataModel.getConcert_id());
            }
        });

        holder.bt_concertitemselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select sets the shared mode to 0 before notifying, which also makes later panel
                // taps on any row report 0.
                mode = 0;
                int pos = holder.getAdapterPosition();
                mOnItemClickListener.onItemClick(view, appNetworkConcertItemDataModel, pos, mode);
                globalData.setConcertId(appNetworkConcertItemDataModel.getConcert_id());
            }
        });

        // Hidden for rows without QR input and shown again for the others, as a recycled holder may
        // come from either; a null value throws.
        if(appNetworkConcertItemDataModelList.get(position).getInputtype_qr().equals("false")){
            holder.bt_concertitemscan.setVisibility(View.INVISIBLE);
        } else {
            holder.bt_concertitemscan.setVisibility(View.VISIBLE);
        }

        holder.bt_concertitemscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scan sets mode to 1, so a later panel tap on any row also reports 1 until select
                // is tapped.
                mode = 1;
                int pos = holder.getAdapterPosition();
                mOnItemClickListener.onItemClick(view, appNetworkConcertItemDataModel, pos, mode);
                globalData.setConcertId(appNetworkConcertItemDataModel.getConcert_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return appNetworkConcertItemDataModelList.size();

    }

    /**
     * Looks up the row's views once per inflated item, so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_concert_list_panel;
        private TextView tv_item_cv_concert_location1;
        private TextView tv_item_cv_concert_location2;
        private TextView tv_item_cv_concert_date;
        private TextView tv_item_cv_concert_time;
        ImageView iv_concert_item_poster;
        Button bt_concertitemscan;
        Button bt_concertitemselect;

        public ViewHolder(View itemView) {
            super(itemView);

            layout_concert_list_panel = itemView.findViewById(R.id.layout_concert_list_panel);
            tv_item_cv_concert_location1 = itemView.findViewById(R.id.tv_item_cv_concert_location1);
            tv_item_cv_concert_location2 = itemView.findViewById(R.id.tv_item_cv_concert_location2);
            tv_item_cv_concert_date = itemView.findViewById(R.id.tv_item_cv_concert_date);
            tv_item_cv_concert_time = itemView.findViewById(R.id.tv_item_cv_concert_time);
            iv_concert_item_poster = itemView.findViewById(R.id.iv_concert_item_poster);
            bt_concertitemselect = itemView.findViewById(R.id.bt_concertitemselect);
            bt_concertitemscan = itemView.findViewById(R.id.bt_concertitemscan);

        }

        /**
         * Stores the item as the current concert in GlobalData; the size and index are not used.
         */
        void setCurrentConcertItem(AppNetworkConcertItemDataModel appNetworkConcertItemDataModel, int list_size, int view_index) {
            globalData.setConcertItemDataModel(appNetworkConcertItemDataModel);
        }
    }
    /**
     * Forces English on the given context's resources by rewriting their configuration in place;
     * the language string stored by setLang is not consulted here.
     */
    public void setLanguage(Context context){
        Locale locale = new Locale("en");
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        res.updateConfiguration(conf, dm);
    }

    public interface ConcertItemListLang{
        void onLanguage(String language);
    }

    public void setLang(String language){
        currentLocal = language;
    }

}
