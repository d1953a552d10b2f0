package kr.co.evvavel.bts35.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import kr.co.evvavel.bts35.ble.BluetoothLeService;
import kr.co.evvavel.bts35.global.GlobalApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The program's start on this machine, where Robolectric stands in for Android (the host). This
 * class plays only the host's part: it starts the app-server stand-in and points GlobalApp's
 * server addresses (GlobalApp.getInstance(), which every screen reads) at it, grants the permissions the manifest asks for, has location and Bluetooth
 * on, launches the manifest's launcher activity, starts each screen the program hands on to, and
 * saves a PNG of each under target/screens/. The program's own classes do all of its work.
 *
 *   mvn -q test -Dtest=Start [-Dserver.port=18080]
 *
 * The tests use the same host steps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppServerStandIn server = serve();
        try {
            Activity screen = launch(launcherIntent());
            while (screen != null) {
                System.out.println("screen: " + screen.getClass().getSimpleName() + " -> " + snap(screen));
                screen = next();
            }
        } finally {
            server.stop();
        }
    }

    /** Starts the app-server stand-in and points the program's server addresses at it. */
    public static AppServerStandIn serve() throws Exception {
        AppServerStandIn server = new AppServerStandIn(Integer.getInteger("server.port", 0));
        server.start();
        GlobalApp app = GlobalApp.getInstance();
        String base = server.baseUrl();
        app.setUrl_appintrover(base + AppServerStandIn.INTRO);
        app.setUrl_appconcertlist(base + AppServerStandIn.CONCERT_LIST);
        app.setUrl_seatdata_datareturn(base + AppServerStandIn.SEAT + "?");
        app.setUrl_seatdata_datareturn_manual(base + AppServerStandIn.SEAT_MANUAL + "?");
        app.setUrl_seatdata_datareturn_check(base + AppServerStandIn.SEAT_CHECK + "?");
        deviceOn(ApplicationProvider.getApplicationContext());
        return server;
    }

    /** The device's part: permissions granted, location and Bluetooth on, a network with internet, the program's service bindable. */
    public static void deviceOn(Application app) throws Exception {
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(requested);
        LocationManager location = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter.getDefaultAdapter().enable();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Each run is a new process: the screens of an earlier run no longer hear local broadcasts.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // As on Android, every screen that binds BluetoothLeService gets the one running instance.
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLeService.class), service.onBind(null));
    }

    public static Intent launcherIntent() {
        Application app = ApplicationProvider.getApplicationContext();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and resumes the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the program starts another activity, and launches it (null if none within 10 s). */
    public static Activity next() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        boolean found = settle(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return found ? launch(started[0]) : null;
    }

    /** Runs the main looper, with background work going on, until the condition holds or 10 s pass. */
    public static boolean settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Saves the screen, with the dialog over it if one shows, as target/screens/NAME.png. */
    public static File snap(Activity activity) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
