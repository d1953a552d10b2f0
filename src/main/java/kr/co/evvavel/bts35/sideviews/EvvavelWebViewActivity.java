/*
 * Opens a WebView on the address passed in the launching intent. Before that it sets the task
 * description and wires the toolbar, so the back arrow closes the screen and the menu button is
 * hidden.
 */
package kr.co.evvavel.bts35.sideviews;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.R;

/**
 * Shows one info page (Q&A, user policy, notice, how to use) whose address MainActivity passes as
 * the Uri extra "web_uri_identifier". Links open inside the same WebView.
 */
public class EvvavelWebViewActivity extends BaseActivity {

    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        applyInsetsToView(findViewById(R.id.web));

        String taskDescription = getString(R.string.app_name);

        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int color = ResourcesCompat.getColor(getResources(), R.color.black, null);
        // The recents entry shows the app name and launcher icon on black, and the decoded bitmap
        // is recycled once setTaskDescription has taken it.
        ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(taskDescription, ic, color);
        setTaskDescription(taskDesc);
        ic.recycle();

        navisetup();

        // MainActivity puts the address as a Uri (Parcelable), not as a String.
        Uri web_uri = getIntent().getParcelableExtra("web_uri_identifier");

        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        // The activity must be started with the web_uri_identifier extra. Without it
        // getParcelableExtra returns null and toString throws here.
        webView.loadUrl(web_uri.toString());
    }

    void navisetup() {

        ImageButton btn_toolbar_menu = (ImageButton) findViewById(R.id.btn_toolbar_menu);
        ImageView iv_backbutton = (ImageView) findViewById(R.id.iv_backbutton);
        // INVISIBLE rather than GONE keeps the menu button's space, so the toolbar layout does not
        // shift on this screen.
        btn_toolbar_menu.setVisibility(View.INVISIBLE);

        iv_backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
