/*
 * Tests MainActivity's drawer, the side screens it opens and messages delivered to the app's push
 * service, under Robolectric. setUp prepares the device through Start.deviceOn and marks the
 * server notice as seen. Tests that pause, stop or resume the main screen around another screen
 * keep MainActivity's ActivityController. Results are read from PreferenceManager values, the URL
 * a WebView last loaded, the locales AppCompatDelegate applies, and Robolectric's records of
 * notifications and toasts.
 */
package kr.co.evvavel.bts35.sideviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;

import kr.co.evvavel.bts35.MainActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.fcm.FireBaseMessagingService;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.stubs.Start;
import kr.co.evvavel.bts35.utils.LanguageManager;
import kr.co.evvavel.bts35.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

/** The drawer's side screens (web pages, language choice) and push messages with the bell. */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        Start.deviceOn(app);
        GlobalApp.getInstance().setMainnoticestatus(1); // the one-time server notice has been seen
    }

    /** MainActivity as SplashLogoActivity opens it. */
    ActivityController<MainActivity> openMain() {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // drawer are ready.
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    }

    /** Picks a drawer item the way a tap on its row does. */
    static void tapDrawer(MainActivity main, int itemId) {
        NavigationView navigation = main.findViewById(R.id.navigation_view);
        // performIdentifierAction invokes the item as a tap would, so the NavigationView's item
        // listener handles it.
        navigation.getMenu().performIdentifierAction(itemId, 0);
    }

    static String loadedUrl(EvvavelWebViewActivity page) {
        // Returns the URL of the WebView's last loadUrl call.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** Delivers a message as the push service does: the MESSAGING_EVENT intent, to the service the manifest registers for it. */
    void message(String... extras) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 0);
        // Checks that the manifest resolves the messaging action to this service before the
        // service is built.
        assertEquals(FireBaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
        // Extras come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Robolectric.buildService(FireBaseMessagingService.class, intent).create().startCommand(0, 1);
        // Runs work the service posted to the main looper, such as its toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerItemLoadsThePageOfTheStoredLanguage() throws Exception {
        PreferenceManager.setString(app, "language", "zh_hans"); // as LanguageManager stores simplified Chinese
        MainActivity main = openMain().get();

        tapDrawer(main, R.id.navigation_item_qa);
        EvvavelWebViewActivity page = (EvvavelWebViewActivity) Start.next();

        // Pins the exact URL built from the stored language value.
        assertEquals("http://info.example/bts-qna-zh_hk", loadedUrl(page));
    }

    @Test
    public void pickedLanguageIsStoredAppliedAndShownInTheDrawer() throws Exception {
        // The controller is kept so the main screen can be stopped and restarted around the
        // language screen.
        ActivityController<MainActivity> main = openMain();
        NavigationView navigation = main.get().findViewById(R.id.navigation_view);
        TextView label = navigation.getMenu().findItem(R.id.navigation_item_language).getActionView()
                .findViewById(R.id.drawerLanguageView);
        String[] names = app.getResources().getStringArray(R.array.languages);
        assertEquals(9, names.length);

        // Every row: its pick comes back to the drawer as the same name.
        for (int row = 0; row < names.length; row++) {
            tapDrawer(main.get(), R.id.navigation_item_language);
            MultiLanguageSelectActivity screen = (MultiLanguageSelectActivity) Start.next();
            // Stops main as another screen covering it would, so the restart below shows the label
            // that main shows when it comes back.
            main.pause().stop();
            shadowOf((ListView) screen.findViewById(R.id.lv_multilanguage)).performItemClick(row);
            assertTrue(screen.isFinishing());
            main.restart().resume();
            assertEquals(names[row], label.getText().toString());
        }
        // The loop ends on the last row, so the preference and the app locale hold that row's
        // language.
        assertEquals("ko", PreferenceManager.getString(app, "language"));
        assertEquals("ko", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void noStoredLanguageFollowsTheDeviceWithItsRegion() {
        Locale device = Locale.getDefault();
        // Each case lists device language, region, the stored value expected and the locale tags
        // expected.
        String[][] cases = {{"pt", "BR", "pt_rBR", "pt-BR"}, {"zh", "CN", "zh_hans", "zh"}, {"zh", "TW", "zh_hant", "zh-Hant-TW"}};
        try {
            for (String[] c : cases) {
                Locale.setDefault(new Locale(c[0], c[1]));
                LanguageManager.setLanguage("", app); // as the splash applies an empty stored language
                assertEquals(c[2], PreferenceManager.getString(app, "language"));
                assertEquals(c[3], AppCompatDelegate.getApplicationLocales().toLanguageTags());
            }
        } finally {
            // Restores the JVM default locale so later tests are not affected.
            Locale.setDefault(device);
        }
    }

    @Test
    public void notificationMessageIsPostedOpensMainShowsBellAndToast() throws Exception {
        MainActivity main = openMain().get();
        message("gcm.notification.title", "Concert", "gcm.notification.body", "Doors open");

        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification is posted, carrying the message body as its text.
        assertEquals(1, posted.size());
        assertEquals("Doors open", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("INCOME MESSAGE", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // The current main screen does not show the bell when the message arrives.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.bt_notice_bell).getVisibility());

        // Sending the notification's content intent opens a new MainActivity that shows the bell.
        posted.get(0).contentIntent.send();
        MainActivity opened = (MainActivity) Start.next();
        assertEquals(View.VISIBLE, opened.findViewById(R.id.bt_notice_bell).getVisibility());
    }

    @Test
    public void dataOnlyMessageBroadcastsWithoutNotification() throws Exception {
        ActivityController<MainActivity> main = openMain();
        message("concert", "1001");

        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // A message with only data keys posts no notification but still shows the toast.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertEquals("INCOME MESSAGE", ShadowToast.getTextOfLatestToast());
        main.pause().resume();
        // Pausing and resuming does not bring up the bell for a data-only message.
        assertEquals(View.INVISIBLE, main.get().findViewById(R.id.bt_notice_bell).getVisibility());
    }

    @Test
    public void bellOpensTheNoticePage() throws Exception {
        PreferenceManager.setString(app, "language", "zh_hant"); // as LanguageManager stores traditional Chinese
        PreferenceManager.setInt(app, "onMessageReceived", 1); // as a notification message leaves it
        MainActivity main = openMain().get();

        main.findViewById(R.id.bt_notice_bell).performClick();
        EvvavelWebViewActivity page = (EvvavelWebViewActivity) Start.next();

        // The notice URL is built from the stored zh_hant value.
        assertEquals("http://info.example/bts-notice-zh_hant", loadedUrl(page));
    }
}
