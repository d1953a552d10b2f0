package kr.co.evvavel.bts35.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kr.co.evvavel.bts35.ble.SampleGattAttributes;

/**
 * Stand-in for the BLE light stick, a device that is not rebuilt here: it is played on
 * Robolectric's Bluetooth shadows. advertise() makes the stick visible to the LE scanner under a
 * name and RSSI, and accepts every GATT connection to its address: the connection is reported on
 * the main looper, and discovery finds the stick's service (SampleGattAttributes.STICK_SERVICE)
 * with its characteristic (NOTIFY | WRITE, with a client configuration descriptor).
 *
 * Every packet written to the characteristic is kept. Packets follow the stick protocol: byte 2 is
 * the packet length and the last byte the sum of bytes 2 up to it; other packets are kept and
 * ignored. Once notifications are enabled through the descriptor, the stick answers on the main
 * looper:
 * - seat packet n [n, 04, LEN, 10, ..., CS] with 01 01 08 53 10 n 04 CS;
 * - device-info query 01 01 06 50 SS CS with 01 01 06 07 PP CS for SS = 07 (PP = battery %), and
 *   with 01 01 LEN text CS holding the firmware (SS = 03) or hardware (SS = 04) text;
 * - colour packets 01 01 0B 00 00 RR GG BB 00 00 CS get no answer.
 * setSilent(true) keeps every answer back, as a stick that has stopped answering.
 */
public class LightStickStandIn {

    private final String name;
    private final String address;
    private final int rssi;

    private int battery = 80;
    private String firmware = "1.0.3";
    private String hardware = "2.0";

    private boolean silent;
    private boolean notifying;
    private final List<byte[]> writtenPackets = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LightStickStandIn(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    /**
     * The values the stick reports to device-info queries.
     */
    public void setDeviceInfo(int battery, String firmware, String hardware) {
        this.battery = battery;
        this.firmware = firmware;
        this.hardware = hardware;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * Every packet written to the characteristic so far, oldest first.
     */
    public List<byte[]> getWrittenPackets() {
        return writtenPackets;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Makes the stick visible to scans started from now on and lets it accept connections.
     */
    public void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        shadowOf(adapter.getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, null, rssi, SystemClock.elapsedRealtimeNanos()));
    }

    /**
     * Runs inside connectGatt, after the app's callback is in place.
     */
    private void accept(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString(SampleGattAttributes.STICK_SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(SampleGattAttributes.STICK_CHARACTERISTIC),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(
                UUID.fromString(SampleGattAttributes.CLIENT_CHARACTERISTIC_CONFIG),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(characteristic);
        notifying = false;

        // The shadow reports writes to the gatt's callback, so the stick listens in front of the
        // app's callback and passes every event on to it.
        final BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                notifying = Arrays.equals(descriptor.getValue(),
                        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                app.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                              int status) {
                byte[] packet = shadowOf(gatt).getLatestWrittenBytes().clone();
                writtenPackets.add(packet);
                app.onCharacteristicWrite(gatt, characteristic, status);
                byte[] answer = answer(packet);
                if (answer != null && notifying && !silent) {
                    mainHandler.post(() -> shadowOf(gatt).getGattCallback()
                            .onCharacteristicChanged(gatt, characteristic, answer));
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                                byte[] value) {
                app.onCharacteristicChanged(gatt, characteristic, value);
            }
        });

        mainHandler.post(() -> shadowOf(gatt).notifyConnection(address));
    }

    /**
     * The stick's answer to a packet, or null when it gives none.
     */
    private byte[] answer(byte[] packet) {
        int last = packet.length - 1;
        if (packet.length < 4 || (packet[2] & 0xFF) != packet.length || packet[last] != checksum(packet, last)) {
            return null;
        }
        if (packet[1] == 0x04 && packet[3] == 0x10) {
            return withChecksum(new byte[]{0x01, 0x01, 0x08, 0x53, 0x10, packet[0], 0x04, 0x00});
        }
        if (packet.length == 6 && packet[0] == 0x01 && packet[1] == 0x01 && packet[3] == 0x50) {
            switch (packet[4]) {
                case 0x07:
                    return withChecksum(new byte[]{0x01, 0x01, 0x06, 0x07, (byte) battery, 0x00});
                case 0x03:
                    return text(firmware);
                case 0x04:
                    return text(hardware);
            }
        }
        return null;
    }

    private static byte[] text(String value) {
        byte[] text = value.getBytes(StandardCharsets.US_ASCII);
        byte[] packet = new byte[text.length + 4];
        packet[0] = 0x01;
        packet[1] = 0x01;
        packet[2] = (byte) packet.length;
        System.arraycopy(text, 0, packet, 3, text.length);
        return withChecksum(packet);
    }

    private static byte[] withChecksum(byte[] packet) {
        packet[packet.length - 1] = checksum(packet, packet.length - 1);
        return packet;
    }

    /**
     * Sum of bytes 2 up to (not including) end, low 8 bits.
     */
    private static byte checksum(byte[] packet, int end) {
        int sum = 0;
        for (int i = 2; i < end; i++) {
            sum += packet[i] & 0xFF;
        }
        return (byte) sum;
    }
}
