/*
 * Runs the light-stick screens end to end from SelectDeviceActivity against one advertised
 * LightStickStandIn, reading back every packet the stick received. Two helpers bring a screen to a
 * ready state. seatScreenAfterColourCheck covers concert mode: it pairs the stick and waits for
 * the colour check to finish. selfModeWheel covers self mode: it pairs through the seat-connection
 * screen and returns the reopened colour wheel. pick does the pairing and touch drives the wheel,
 * each waiting until the stick has something new. The GlobalApp and GlobalData singletons carry
 * state between tests, so setUp resets what the screens read.
 */
package kr.co.evvavel.bts35.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.skydoves.colorpickerview.ColorPickerView;

import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.network.AppNetworkConcertItemDataModel;
import kr.co.evvavel.bts35.network.AppNetworkSeatDataModel;
import kr.co.evvavel.bts35.sideviews.BleDeviceInfo;
import kr.co.evvavel.bts35.sideviews.ColorWheelActivity;
import kr.co.evvavel.bts35.stubs.LightStickStandIn;
import kr.co.evvavel.bts35.stubs.Start;
import kr.co.evvavel.bts35.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The screens that drive the light stick, run from SelectDeviceActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickScreensTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final GlobalApp globalApp = GlobalApp.getInstance();
    private final GlobalData globalData = GlobalData.getInstance();
    private LightStickStandIn stick;

    @Before
    public void setUp() throws Exception {
        Start.deviceOn(app);
        // The characteristic and bound status are cleared on the shared GlobalApp, so no test
        // starts from an earlier test's connection.
        globalApp.setCharacteristic(null);
        globalApp.setBle_bound_status(-1);
        // A new SE stick for each test, so packets written in earlier tests are not seen.
        stick = new LightStickStandIn(globalApp.deviceNameStickSe, "00:11:22:33:44:55", -40);
        stick.advertise();
    }

    @Test
    public void seatGoesInFourAcknowledgedPacketsAndTheTicketIsKept() throws Exception {
        BleSeatConnectionActivity screen = seatScreenAfterColourCheck();
        List<byte[]> written = stick.getWrittenPackets();
        // The colour check lit the stick green, red, blue, then white.
        int[][] check = {{0, 255, 0}, {255, 0, 0}, {0, 0, 255}, {255, 255, 255}};
        for (int i = 0; i < 4; i++) {
            // The colour-check packets are the last four written, with red, green and blue in
            // bytes 5, 6 and 7, the same places the wheel's colour packet uses.
            byte[] colour = written.get(written.size() - 4 + i);
            assertArrayEquals(check[i], new int[]{colour[5] & 0xFF, colour[6] & 0xFF, colour[7] & 0xFF});
        }
        int before = written.size();

        screen.findViewById(R.id.bt_ble_connection_continue).performClick();
        // The completion dialog is what the test waits for before it counts the four writes.
        assertTrue(Start.settle(() -> ShadowDialog.getLatestDialog() != null));

        String[] seat = globalData.getSeatdataArray();
        assertEquals(before + 4, written.size());
        for (int n = 1; n <= 4; n++) {
            // The 54 seat bytes go out as 15, 15, 15 and 9, so packets 1 to 3 are 20 bytes long
            // and packet 4 is 14.
            int count = n < 4 ? 15 : 9;
            byte[] expected = new byte[count + 5];
            expected[0] = (byte) n;
            expected[1] = 0x04;
            expected[2] = (byte) expected.length;
            expected[3] = 0x10;
            // The checksum is the length plus 0x10 plus every seat byte, cut to one byte. For
            // packet 1, the bytes 0x00 to 0x38 add to 420; with 20 and 16 that makes 456, stored
            // as 200.
            int sum = expected.length + 0x10;
            for (int i = 0; i < count; i++) {
                // Each entry is text like "0x1C", and substring(2) drops the prefix before parsing
                // it as hex.
                expected[4 + i] = (byte) Integer.parseInt(seat[(n - 1) * 15 + i].substring(2), 16);
                sum += expected[4 + i] & 0xFF;
            }
            expected[expected.length - 1] = (byte) sum;
            assertArrayEquals("packet " + n, expected, written.get(before + n - 1));
        }
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.ble_seat_dialog_title_complete), shadowOf(done).getTitle().toString());
        // The ticket as TicketCheckActivity reads it.
        assertEquals("101", PreferenceManager.getString(app, "id"));
        assertEquals("Zone|Block|Seat:Floor|A|1", PreferenceManager.getString(app, "desc"));
        assertEquals("1001", PreferenceManager.getString(app, "concert_id"));
        assertEquals("Night Show", PreferenceManager.getString(app, "concert_name"));
        assertEquals("Seoul", PreferenceManager.getString(app, "concert_location"));
        assertEquals("2025-10-01", PreferenceManager.getString(app, "concert_date"));
    }

    @Test
    public void aMissingAcknowledgementEndsInTheTimeoutMessage() throws Exception {
        BleSeatConnectionActivity screen = seatScreenAfterColourCheck();
        // A silent stick receives packets but sends no acknowledgement.
        stick.setSilent(true);
        int before = stick.getWrittenPackets().size();

        screen.findViewById(R.id.bt_ble_connection_continue).performClick();
        assertTrue(Start.settle(() -> "BLE Timeout".equals(ShadowToast.getTextOfLatestToast())));

        // The second packet waits for the first one's acknowledgement.
        assertEquals(before + 1, stick.getWrittenPackets().size());
        // No ticket id is stored when the seat transfer times out.
        assertEquals("", PreferenceManager.getString(app, "id"));
    }

    @Test
    public void deviceInfoShowsTheSticksBatteryAndVersions() throws Exception {
        // The stick reports 35 percent battery, version 1.2.7 and hardware HW-3. The screen is
        // expected to show 35% with the 40 icon and the matching status text.
        stick.setDeviceInfo(35, "1.2.7", "HW-3");
        ColorWheelActivity wheel = selfModeWheel();

        wheel.findViewById(R.id.bt_ble_device_info).performClick();
        BleDeviceInfo info = (BleDeviceInfo) Start.next();
        TextView hardware = info.findViewById(R.id.tv_deviceinfo_modelname);
        // The test waits for the hardware name to arrive before reading the battery and version.
        assertTrue(Start.settle(() -> "HW-3".contentEquals(hardware.getText())));

        assertEquals("35%", ((TextView) info.findViewById(R.id.tv_battery_percent)).getText().toString());
        assertEquals(Html.fromHtml(app.getString(R.string.tx_batterylevel2_no38), 0).toString(),
                ((TextView) info.findViewById(R.id.tv_battery_status)).getText().toString());
        assertEquals(R.drawable.ic_battery_40,
                shadowOf(((ImageView) info.findViewById(R.id.iv_battery_status)).getDrawable()).getCreatedFromResId());
        assertTrue(((TextView) info.findViewById(R.id.tv_deviceinfo_version)).getText().toString().contains("1.2.7"));
    }

    @Test
    public void aWheelChangeWritesTheColourPacket() throws Exception {
        ColorWheelActivity wheel = selfModeWheel();
        ColorPickerView picker = wheel.findViewById(R.id.colorPickerView);

        // A touch at 90% of the width and half the height gives a colour whose red part the test
        // expects to be 255.
        int colour = touch(picker, 0.9f, 0.5f);

        int r = Color.red(colour), g = Color.green(colour), b = Color.blue(colour);
        assertEquals(255, r);
        // The colour packet is eleven bytes, with 0x0B (eleven) in the third byte, like the length
        // byte of the seat packets. It ends with 0x0B plus red, green and blue cut to one byte;
        // for pure red 255, 0, 0 that is 266, stored as 10.
        assertArrayEquals(new byte[]{1, 1, 0x0B, 0, 0, (byte) r, (byte) g, (byte) b, 0, 0, (byte) (0x0B + r + g + b)},
                last(stick.getWrittenPackets()));
    }

    @Test
    public void aFavouriteIsThereAgainWhenTheWheelIsReopened() throws Exception {
        ColorWheelActivity wheel = selfModeWheel();
        ColorPickerView picker = wheel.findViewById(R.id.colorPickerView);
        int favourite = touch(picker, 0.9f, 0.5f);
        // Slot 1 stores the current colour. The second touch then changes the colour, so the
        // reopened slot must bring the stored one back.
        wheel.findViewById(R.id.ly_color_pick_1).performClick();
        touch(picker, 0.5f, 0.1f);
        wheel.findViewById(R.id.iv_backbutton).performClick();

        ColorWheelActivity reopened = Start.launch(new Intent(app, ColorWheelActivity.class));
        Start.settle(() -> true);
        assertEquals(View.INVISIBLE, reopened.findViewById(R.id.iv_color_pick_1).getVisibility());
        reopened.findViewById(R.id.ly_color_pick_1).performClick();

        // Tapping slot 1 on the reopened wheel writes the favourite's red, green and blue, not
        // those of the later touch.
        byte[] applied = last(stick.getWrittenPackets());
        assertArrayEquals(new int[]{Color.red(favourite), Color.green(favourite), Color.blue(favourite)},
                new int[]{applied[5] & 0xFF, applied[6] & 0xFF, applied[7] & 0xFF});
    }

    @Test
    public void withoutBluetoothTheScreensCloseAndUnbindNothing() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        // As Android does for a connection that was never bound.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        for (Class<? extends Activity> type : Arrays.asList(BleDeviceInfo.class, BleSeatConnectionActivity.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).create();
            // Without Bluetooth, each screen finishes while still in onCreate.
            assertTrue(screen.get().isFinishing());
            screen.destroy();
        }
    }

    /** Concert mode: SelectDeviceActivity, then the stick paired and through its colour check. */
    private BleSeatConnectionActivity seatScreenAfterColourCheck() throws Exception {
        AppNetworkConcertItemDataModel concert = new AppNetworkConcertItemDataModel();
        concert.setConcert_id("1001");
        concert.setConcert_name("Night Show");
        concert.setConcert_location("Seoul");
        concert.setConcert_date("2025-10-01");
        globalData.setConcertItemDataModel(concert);
        AppNetworkSeatDataModel answer = new AppNetworkSeatDataModel();
        answer.setId("101");
        answer.setDesc("Zone|Block|Seat:Floor|A|1");
        globalData.setSeatDataModel(answer);
        // Fifty-four seat entries, "0x00" to "0xD4", each four times its index, give the packets
        // distinct bytes.
        String[] seat = new String[54];
        for (int i = 0; i < seat.length; i++) {
            seat[i] = String.format("0x%02X", i * 4);
        }
        globalData.setSeatdataArray(seat);
        globalApp.setSelectedMode(globalApp.CONCERTMODE);

        SelectDeviceActivity select = Start.launch(new Intent(app, SelectDeviceActivity.class));
        select.findViewById(R.id.iv_connectstick_se).performClick();
        BleSeatConnectionActivity screen = (BleSeatConnectionActivity) Start.next();
        pick(screen);
        View yes = screen.findViewById(R.id.bt_ble_connection_continue);
        // The continue button becomes visible and enabled once the colour check is over, which is
        // the state the tests start from.
        assertTrue(Start.settle(() -> yes.getVisibility() == View.VISIBLE && yes.isEnabled()));
        return screen;
    }

    /** Self mode: SelectDeviceActivity, the wheel sends the user to pair, the paired stick reopens the wheel. */
    private ColorWheelActivity selfModeWheel() throws Exception {
        globalApp.setSelectedMode(globalApp.SELFMODE);
        SelectDeviceActivity select = Start.launch(new Intent(app, SelectDeviceActivity.class));
        select.findViewById(R.id.iv_connectstick_se).performClick();
        // Without a paired stick, the first wheel finishes and opens the seat-connection screen to
        // pair; once paired, a new wheel opens.
        ColorWheelActivity unpaired = (ColorWheelActivity) Start.next();
        assertTrue(unpaired.isFinishing());
        pick((BleSeatConnectionActivity) Start.next());
        ColorWheelActivity wheel = (ColorWheelActivity) Start.next();
        Start.settle(() -> true);
        return wheel;
    }

    /** Taps "connect", picks the stick on DeviceListActivity and hands its result back. */
    private void pick(BleSeatConnectionActivity screen) throws Exception {
        screen.findViewById(R.id.bt_ble_connection_stop).performClick();
        DeviceListActivity list = (DeviceListActivity) Start.next();
        ListView devices = list.findViewById(R.id.new_devices);
        // Row 0 is the one stick setUp advertised.
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        // receiveResult delivers the list's result code and intent to the screen as if the list
        // had returned, since Robolectric does not route activity results by itself.
        shadowOf(screen).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Touches the wheel at a fraction of its size and returns the colour it then holds. */
    private int touch(ColorPickerView picker, float x, float y) throws Exception {
        int writes = stick.getWrittenPackets().size();
        // A down and an up at the same point and time make a single tap.
        long now = SystemClock.uptimeMillis();
        float px = picker.getWidth() * x, py = picker.getHeight() * y;
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
        // Waits until the stick has one more packet, so the returned colour is the one already
        // sent.
        assertTrue(Start.settle(() -> stick.getWrittenPackets().size() > writes));
        return picker.getColor();
    }

    private static byte[] last(List<byte[]> packets) {
        return packets.get(packets.size() - 1);
    }
}
