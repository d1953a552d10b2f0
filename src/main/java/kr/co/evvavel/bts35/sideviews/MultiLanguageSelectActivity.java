/*
 * Shows the language names as a list in white text. A tap passes the matching code from
 * LANGUAGE_CODES to LanguageManager and then finishes, while the back arrow finishes without a
 * choice. The row position is the only link between the string array and the codes, so both must
 * stay in the same order.
 */
package kr.co.evvavel.bts35.sideviews;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.databinding.ActivityMultiLanguageBinding;
import kr.co.evvavel.bts35.utils.LanguageManager;

/**
 * Lists the app languages; a pick is handed to LanguageManager, which stores "language" and
 * switches the app locale, and the screen closes so MainActivity re-reads the choice in onResume.
 */
public class MultiLanguageSelectActivity extends BaseActivity {

    /** LanguageManager codes, in the order of the display names in R.array.languages. */
    static final String[] LANGUAGE_CODES = {"en", "zh", "zh_hant", "th", "fr", "pt_rBR", "ar_rSA", "ja", "ko"};

    ActivityMultiLanguageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultiLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyInsetsToView(binding.language);

        String taskDescription = getString(R.string.app_name);

        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int color = ResourcesCompat.getColor(getResources(), R.color.black, null);
        ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(taskDescription, ic, color);
        setTaskDescription(taskDesc);
        ic.recycle();

        navisetup();

        // The shared header's subtitle names this screen.
        binding.includeHeaderEtc.tvHeaderEtcSubtitle.setText(R.string.drawer_menu_maintext_language);

        // The screen is painted black, so the rows are drawn in white to stay readable.
        String[] languageNames = getResources().getStringArray(R.array.languages);
        // simple_list_item_1 has a TextView as its root, so the cast in getView holds. The colour
        // is set on each call, for new and recycled rows alike.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, languageNames) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(Color.WHITE);
                return row;
            }
        };
        binding.lvMultilanguage.setAdapter(adapter);

        binding.lvMultilanguage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes LANGUAGE_CODES directly, so tapping the fourth row (position 3)
                // sends "th". A list with more than nine names would throw
                // ArrayIndexOutOfBoundsException for any row past the ninth.
                LanguageManager.setLanguage(LANGUAGE_CODES[position], MultiLanguageSelectActivity.this);
                finish();
            }
        });
    }

    void navisetup() {
        // Same toolbar handling as the web-view screen, done through the binding: the menu button
        // is hidden but keeps its space, and the back arrow only finishes.
        binding.btnToolbarMenu.setVisibility(View.INVISIBLE);

        binding.ivBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
