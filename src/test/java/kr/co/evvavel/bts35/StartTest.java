/*
 * Drives the program's real start sequence under Robolectric against an AppServerStandIn, which is
 * served before each test and stopped after it. Tests change its intro answers before launching
 * the launcher intent. Start.launch and Start.next follow the screens the program opens, while the
 * assertions check which dialog is showing and which activity intent was started next. Several
 * tests reach the main screen through the helper main, which sets the server's version-control
 * value first.
 */
package kr.co.evvavel.bts35;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import kr.co.evvavel.bts35.ble.SelectDeviceActivity;
import kr.co.evvavel.bts35.concert.ConcertItemListActivity;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.stubs.AppServerStandIn;
import kr.co.evvavel.bts35.stubs.Start;
import kr.co.evvavel.bts35.utils.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The program's start: splash, intro from the app-server stand-in, main screen and its gates. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Start.serve();
        // The notice status lives on the GlobalApp singleton, so it is reset to 0 before every
        // test to give each one the same starting state.
        GlobalApp.getInstance().setMainnoticestatus(0);
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp serves a fresh server.
        server.stop();
    }

    @Test
    public void launcherOpensMainAfterIntro() throws Exception {
        Activity splash = Start.launch(Start.launcherIntent());
        assertTrue(splash instanceof SplashLogoActivity);

        Activity main = Start.next();

        assertTrue(main instanceof MainActivity);
        // Start.next hands back the activity the splash opened. By then the splash has finished
        // itself, so Back does not return to it.
        assertTrue(splash.isFinishing());

        // On a network that is neither wifi nor mobile, too.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        // The arguments are detailed state, network type, subtype, availability and state, giving
        // a connected, available ethernet network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        Start.launch(Start.launcherIntent());
        assertTrue(Start.next() instanceof MainActivity);
    }

    @Test
    public void newerServerVersionAsksForUpdateInsteadOfMain() throws Exception {
        server.setIntroOverride("app_android_version", "1.0.1");
        Activity splash = Start.launch(Start.launcherIntent());
        // The update dialog is the AppCompat kind, which ShadowAlertDialog.getLatestAlertDialog
        // does not track. The test therefore waits for, and casts, ShadowDialog.getLatestDialog
        // instead.
        assertTrue(Start.settle(() -> ShadowDialog.getLatestDialog() != null));
        // Two more seconds of main-looper time pass before the checks, so a delayed move to the
        // main screen would show up as a started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.splash_version_upgrade_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(app).getNextStartedActivity();
        // The positive button sends the user to the store page of the app's own package and closes
        // the splash.
        assertEquals("market://details?id=kr.co.evvavel.bts35", market.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverErrorShowsDialogWithItsCode() throws Exception {
        // The server now answers with status 500.
        server.failWith(500);
        Start.launch(Start.launcherIntent());
        assertTrue(Start.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // Code 1: the server answered with a status other than 200.
        assertEquals(app.getString(R.string.alertdialog_server_errorcode_title) + 1, shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void cardsFollowVersionControl() throws Exception {
        // "1": self mode only.
        Activity main = main("1");
        // Under "1" the concert card only opens a dialog titled with the concert info check, and
        // getNextStartedActivity then returns null because no intent was started.
        main.findViewById(R.id.cv_selectconcertmode).performClick();
        assertEquals(app.getString(R.string.concert_info_check_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        main.findViewById(R.id.cv_selectselfmode).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only what the
        // latest click started.
        assertEquals(SelectDeviceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(GlobalApp.getInstance().SELFMODE, GlobalApp.getInstance().getSelectedMode());

        // "3": concert mode only; the self card shows the server's self notice.
        main = main("3");
        main.findViewById(R.id.cv_selectselfmode).performClick();
        assertEquals("Self mode is closed during the concert.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        main.findViewById(R.id.cv_selectconcertmode).performClick();
        assertEquals(ConcertItemListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(GlobalApp.getInstance().CONCERTMODE, GlobalApp.getInstance().getSelectedMode());
    }

    @Test
    public void noticeInStoredLanguageShowsOnce() throws Exception {
        // The language is stored before the start, so the notice on the main screen is expected in
        // that language's text from the server.
        PreferenceManager.setString(app, "language", "ja");
        main("0");

        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\u516c\u6f14\u524d\u306b\u30da\u30f3\u30e9\u30a4\u30c8\u306e\u96fb\u6c60\u3092\u3054\u78ba\u8a8d\u304f\u3060\u3055\u3044\u3002",
                shadowOf(notice).getMessage().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());

        Start.launch(new Intent(app, MainActivity.class));
        // Relaunching MainActivity directly leaves the same dialog as the latest one, so no notice
        // was built for the second launch.
        assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void gpsOffOrRefusedPermissionClosesMain() throws Exception {
        LocationManager location = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // With the GPS provider off, the main screen opens the GPS dialog, and its positive button
        // finishes the screen.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity main = Start.launch(new Intent(app, MainActivity.class));
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.gps_dialog_message), shadowOf(gps).getMessage().toString());
        gps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Denying one permission makes the program ask for its set. Robolectric records the
        // request instead of answering it, so the test answers by calling
        // onRequestPermissionsResult itself.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        main = Start.launch(new Intent(app, MainActivity.class));
        // The host answers the program's request: the user refuses the first permission.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so only the first entry
        // is a refusal.
        int[] results = new int[request.requestedPermissions.length];
        results[0] = PackageManager.PERMISSION_DENIED;
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permission_check_Title), shadowOf(refused).getTitle().toString());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());

        // Android 12 knows no notification permission and answers it as refused; the user grants the rest.
        main = Start.launch(new Intent(app, MainActivity.class));
        // The dialog showing now is kept, to prove later that the permission answer opens no new
        // one.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to Android 12 (S) only for the checkVerify call and restored in finally,
        // so the rest of the test sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S);
        try {
            ((MainActivity) main).checkVerify();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        request = shadowOf(main).getLastRequestedPermission();
        results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = Manifest.permission.POST_NOTIFICATIONS.equals(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // On this level, refusing only the notification permission leaves the same latest dialog
        // and keeps the screen open.
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(main.isFinishing());
    }

    /** The main screen as the start reaches it, with the stand-in's app_version_control set to control. */
    private Activity main(String control) throws Exception {
        // Set before the launch so the start that follows sees it.
        server.setIntroOverride("app_version_control", control);
        Start.launch(Start.launcherIntent());
        Activity main = Start.next();
        assertTrue(main instanceof MainActivity);
        return main;
    }
}
