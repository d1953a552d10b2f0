/*
 * Launch screen that shows a logo, reads the installed version name and asks the server for intro
 * data before moving on. onCreate sets up window styling and language. If an active network
 * exists, it starts GetNetworkDataTask with the intro URL and node name. Otherwise it shows a
 * dialog that restarts this screen. The result comes back through callBackData, which stores the
 * first record in GlobalData and GlobalApp and compares the installed version with the server's
 * Android version. It then opens MainActivity after a delay or asks the user to update from the
 * store, and a nonzero error code shows a retry dialog instead.
 */
package kr.co.evvavel.bts35;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.network.AppNetworkSplashLogoDataModel;
import kr.co.evvavel.bts35.network.GetNetworkDataTask;
import kr.co.evvavel.bts35.utils.Version;

public class SplashLogoActivity extends BaseActivity {

    GlobalApp globalApp;
    GlobalData globalData;
    /**
     * Last list handed to callBackData.
     */
    ArrayList<AppNetworkSplashLogoDataModel> appNetworkSplashLogoDataModelArrayList;
    Context mContext;

    ImageView iv_splash;

    /**
     * Delay in milliseconds before MainActivity opens.
     */
    int splashLogoTime = 1000;

    String url;
    String nodename;
    String app_version_control;
    String app_version;
    String currentVersion;


    /**
     * currentVersion stays empty until checkApplicationCurrentVersion runs in onCreate.
     * app_version_control keeps "0" until server data replaces it.
     */
    public SplashLogoActivity() {

        globalApp = GlobalApp.getInstance();
        globalData = GlobalData.getInstance();
        url = "";
        nodename = "intro";
        app_version_control = "0";
        currentVersion = "";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_logo);
        View view = findViewById(R.id.splash);

        // Transparent navigation bar, content drawn behind the system bars and no contrast scrim,
        // so the logo can fill the screen.
        getWindow().setNavigationBarColor(getColor(R.color.transparent));
        getWindow().setDecorFitsSystemWindows(false);
        getWindow().setNavigationBarContrastEnforced(false);

        view.setBackgroundColor(getColor(R.color.black));
        // Only the left and right insets are applied; top and bottom padding stay zero so the
        // background runs under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, 0);
            return insets;
        });

        // Runs after super.onCreate, which sets the context that setLanguage passes on.
        setLanguage();

        final String label;
        final Bitmap icon;
        final int colorPrimary;

        label = getString(R.string.app_name);
        icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        colorPrimary = ResourcesCompat.getColor(getResources(), R.color.black , null);

        // Sets the label, icon and colour used for this task in the recent-apps list.
        setTaskDescription(new ActivityManager.TaskDescription(label, icon, colorPrimary));
        icon.recycle();

        Log.d("TEST_SONG", "SPLASHACTIVITY_CREATED");

        // Must be set before the next call, which reaches the package manager through mContext.
        mContext = getApplicationContext();

        checkApplicationCurrentVersion();

        iv_splash = (ImageView) findViewById(R.id.iv_splash);
        Glide.with(mContext)
                .load(getDrawable(R.drawable.splash_and))
                .thumbnail(0.5f)
                .into(iv_splash);

        // Intro endpoint address held by GlobalApp.
        url = globalApp.getUrl_appintrover();

        NetworkInfo activeNetwork = getNetworkInfo();
        // Any active network, wifi, mobile, ethernet or other, starts the request.
        if (activeNetwork != null) { //if null, no network connected
            new GetNetworkDataTask(SplashLogoActivity.this, url, nodename).execute();
        } else {
            show();
        }


        // A callback with an empty body swallows back presses, so the user cannot leave the splash
        // screen that way.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        });

    }

    /**
     * Returns null when no network is active, which onCreate treats as offline.
     */
    private NetworkInfo getNetworkInfo()
    {
        ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo();
    }

    /**
     * No-network dialog that cannot be dismissed. Its button starts a fresh SplashLogoActivity and
     * finishes this one, so the network check runs again.
     */
    void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.alertdialog_wifi_title));
        builder.setMessage(getResources().getString(R.string.alertdialog_wifi_message));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.alertdialog_wifi_positive),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(getApplicationContext(), SplashLogoActivity.class);
                        startActivity(i);
                        finish();
                    }
                });
        builder.show();
    }


    /**
     * Server-error dialog whose title ends with the code; for a code of 500 the title is the error
     * title text followed by "500". Its button finishes and relaunches this screen with the same
     * intent, which repeats the request.
     */
    void show(int errorcode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.alertdialog_server_errorcode_title) + errorcode);
        builder.setMessage(getResources().getString(R.string.alertdialog_server_errorcode_message));
        builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_errorcode_positive),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = getIntent();
                        finish();
                        startActivity(intent);
                    }
                });
        builder.show();
    }

    /**
     * Called with the request result; an empty list has no error code and reaches the size check
     * below.
     */
    public void callBackData(ArrayList<AppNetworkSplashLogoDataModel> appNetworkSplashLogoDataModelArrayList) {
        this.appNetworkSplashLogoDataModelArrayList = appNetworkSplashLogoDataModelArrayList;

        // An empty list counts as error code 0, so it skips the error dialog.
        int errorcode = appNetworkSplashLogoDataModelArrayList.isEmpty() ? 0 : appNetworkSplashLogoDataModelArrayList.get(0).getError_code();

        if (errorcode == 0) {

            for (int i = 0; i < appNetworkSplashLogoDataModelArrayList.size(); i++) {
            }


            // Only a non-empty list moves on; an empty one shows a no-data toast and the screen
            // stays as it is.
            if (appNetworkSplashLogoDataModelArrayList.size() != 0 && !appNetworkSplashLogoDataModelArrayList.equals("null")) {
                // The first record is stored in the shared singletons so later screens can read
                // the version control flag and notice texts.
                globalData.setSplashLogoDataModel(appNetworkSplashLogoDataModelArrayList.get(0));

                app_version_control = appNetworkSplashLogoDataModelArrayList.get(0).getApp_version_control();
                app_version = appNetworkSplashLogoDataModelArrayList.get(0).getApp_android_version();
                globalApp.setApp_version_control(app_version_control);
                globalApp.setApp_notice_concert_text(appNetworkSplashLogoDataModelArrayList.get(0).getApp_notice_concert_text());
                globalApp.setApp_notice_self_text(appNetworkSplashLogoDataModelArrayList.get(0).getApp_notice_self_text());
                globalApp.setApp_main_notice(appNetworkSplashLogoDataModelArrayList.get(0).getApp_main_notice());

                String a = currentVersion;
                String b = app_version;

                Version versionA = new Version(a);
                Version versionB = new Version(b);

                int compare = versionA.compareTo(versionB) ;
                boolean check = versionA.equals(versionB) ;

                Log.d("Version", "a:" + a + "/b:" + b
                        + ":::::"
                        + "compare:" + compare
                        + "/equals:" + check);

                // When Version ranks the installed version at or above the server's, the app
                // continues to MainActivity; otherwise the update dialog is shown.
                if (versionA.compareTo(versionB) >=0) {

                    Log.d("versionupdate", "NO versionupdate current:" + a + "/new:" + b);
                    splashLogoToMain();

                }else{

                    Log.d("versionupdate", "versionupdate current:" + a + "/new:" + b);
                    // The update dialog cannot be dismissed. Its button opens the store page for
                    // this package through a market URI and then finishes this screen, even when
                    // no app can open that URI and the exception is only logged.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.splash_version_upgrade_dialog_message))
                            .setPositiveButton(getResources().getString(R.string.splash_version_upgrade_dialog_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.d("TAG", "market://details?id="+getPackageName());
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName())));
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    finish();
                                }
                            });
                    androidx.appcompat.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }

            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.sla_toast_no_data), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A nonzero code from the first record shows the retry dialog.
            show(appNetworkSplashLogoDataModelArrayList.get(0).getError_code());
        }

    }

    /**
     * The Handler binds to the calling thread's looper, so this must run on a thread that has one,
     * such as the main thread. After splashLogoTime milliseconds it opens MainActivity without
     * animation and finishes the splash screen.
     */
    void splashLogoToMain() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Intent intent = new Intent(SplashLogoActivity.this, MainActivity.class);

                // These flags bring an existing MainActivity in the task forward instead of
                // stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        }.sendEmptyMessageDelayed(0, splashLogoTime);
    }



    /**
     * Reads this package's versionName into currentVersion, which callBackData later compares with
     * the server version.
     */
    public void checkApplicationCurrentVersion() {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        currentVersion = pi.versionName;
        Log.d("currentVersion", currentVersion);
    }
}
