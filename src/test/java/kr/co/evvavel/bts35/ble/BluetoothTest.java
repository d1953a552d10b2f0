/*
 * Runs BluetoothLeService and DeviceListActivity against LightStickStandIn sticks that advertise a
 * name, an address and a signal strength. The first test binds the service, connects, writes one
 * packet and checks the broadcasts a screen would hear. The second checks which advertised sticks
 * the device list offers and the result it returns. Start.deviceOn prepares the device before each
 * test.
 */
package kr.co.evvavel.bts35.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.stubs.LightStickStandIn;
import kr.co.evvavel.bts35.stubs.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** BluetoothLeService and DeviceListActivity against the light-stick stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final GlobalApp globalApp = GlobalApp.getInstance();

    @Before
    public void setUp() throws Exception {
        Start.deviceOn(app);
    }

    /**
     * A screen that listens as ColorWheelActivity does (local and system receiver) hears each event
     * of a connection and a write once, and the stick gets the bytes written.
     */
    @Test
    public void serviceConnectsWritesAndReportsEachEventOnce() throws Exception {
        // The stick takes a device name, an address and a signal strength.
        LightStickStandIn stick = new LightStickStandIn(globalApp.deviceNameStickSe, "00:11:22:33:44:55", -40);
        stick.advertise();
        List<Intent> heard = new ArrayList<>();
        BroadcastReceiver screen = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(screen, BleSeatConnectionActivity.makeGattUpdateIntentFilter());
        // The same receiver is also registered with the system, not exported, so a broadcast sent
        // both locally and globally would be counted twice.
        ContextCompat.registerReceiver(app, screen, BleSeatConnectionActivity.makeGattUpdateIntentFilter(),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // A one-element array lets the anonymous connection callback hand the service out, since
        // captured locals must be effectively final.
        BluetoothLeService[] bound = new BluetoothLeService[1];
        app.bindService(new Intent(app, BluetoothLeService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                bound[0] = ((BluetoothLeService.LocalBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The binding arrives on the main looper, so the test waits for it before using the
        // service.
        assertTrue(Start.settle(() -> bound[0] != null));
        BluetoothLeService service = bound[0];

        // initialize must succeed before connect is called with the stick's address.
        assertTrue(service.initialize());
        assertTrue(service.connect(stick.getAddress()));
        // Connecting is expected to produce two events, connected and then services discovered, as
        // the final check shows.
        assertTrue(Start.settle(() -> heard.size() >= 2));
        BluetoothGattCharacteristic characteristic = service.getSupportedGattServices().get(0)
                .getCharacteristic(UUID.fromString(SampleGattAttributes.STICK_CHARACTERISTIC));
        byte[] batteryQuery = {0x01, 0x01, 0x06, 0x50, 0x07, 0x5D};
        // Notifications are enabled before the write, so the stick's reply comes back as a
        // data-available broadcast, the third event awaited below.
        service.setCharacteristicNotification(characteristic, true);
        characteristic.setValue(batteryQuery);
        service.writeCharacteristic(characteristic);
        assertTrue(Start.settle(() -> heard.size() >= 3));

        assertEquals(Arrays.asList("com.example.bluetooth.le.ACTION_GATT_CONNECTED",
                        "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED",
                        "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"),
                Arrays.asList(heard.stream().map(Intent::getAction).toArray()));
        // The stick received exactly one packet, byte for byte the query written.
        assertEquals(1, stick.getWrittenPackets().size());
        assertArrayEquals(batteryQuery, stick.getWrittenPackets().get(0));
        Intent data = heard.get(2);
        // The reply carries the characteristic UUID as a serializable extra, and the same bytes
        // under both "BYTE" and EXTRA_DATA.
        assertEquals(characteristic.getUuid(), data.getSerializableExtra("CharacteristicUUID"));
        assertEquals(80, data.getByteArrayExtra("BYTE")[4]);
        assertArrayEquals(data.getByteArrayExtra("BYTE"), data.getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA"));
    }

    /** Only sticks named as a model with a signal within GlobalApp's range are offered; a tap returns the address. */
    @Test
    public void deviceListOffersNearSticksOnlyAndReturnsTheChosenAddress() throws Exception {
        int range = globalApp.getRssiRange();
        // The V3 stick sits exactly at the range and is offered, while the SE stick one step
        // weaker is not. The headphones are dropped by name despite the strongest signal, which
        // leaves one row.
        new LightStickStandIn(globalApp.devieNameStickV3, "00:11:22:33:44:01", range).advertise();
        new LightStickStandIn(globalApp.deviceNameStickSe, "00:11:22:33:44:02", range - 1).advertise();
        new LightStickStandIn("Headphones", "00:11:22:33:44:03", -30).advertise();

        DeviceListActivity list = Start.launch(new Intent(app, DeviceListActivity.class));
        ListView devices = list.findViewById(R.id.new_devices);
        assertEquals(1, devices.getAdapter().getCount());
        // Clicking row 0 picks the V3 stick, whose address comes back under
        // BluetoothDevice.EXTRA_DEVICE with RESULT_OK.
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("00:11:22:33:44:01", shadowOf(list).getResultIntent().getStringExtra(BluetoothDevice.EXTRA_DEVICE));
    }
}
