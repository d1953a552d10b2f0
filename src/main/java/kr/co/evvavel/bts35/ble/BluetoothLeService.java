package kr.co.evvavel.bts35.ble;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Bound service that holds the GATT connection to the light stick. Screens bind to it, connect
 * with the stick's address, write packets to its characteristic and hear what happens through the
 * com.example.bluetooth.le.ACTION_* broadcasts. The Bluetooth permissions are requested by
 * MainActivity before any screen gets here.
 */
@SuppressLint("MissingPermission")
public class BluetoothLeService extends Service {
    /**
     * Receivers match these exact strings, so a changed value silently stops every screen that
     * listens for it.
     */
    private final static String TAG = "BluetoothLeService";

    private final static String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    private final static String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    private final static String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    private final static String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    private final static String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;

    /**
     * Android calls these methods on a binder thread. LocalBroadcastManager delivers the intents
     * on the main thread, so receivers may touch views.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Only the connected and disconnected states are reported. Status is not checked, so a
            // failed attempt arrives as a plain disconnect.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.i(TAG, "Connected to GATT server.");
                broadcastUpdate(ACTION_GATT_CONNECTED);
                // The callback's gatt is used, as connectGatt may not have returned yet.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.i(TAG, "Disconnected from GATT server.");
                // The gatt is not closed here. It stays held until the next connect, close or last
                // unbind.
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                Log.w(TAG, "onServicesDiscovered received: " + status);
            }
        }

        // Android 13 and later pass the notified value here.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            broadcastUpdate(characteristic, value);
        }

        // Before Android 13 the notified value is left in the characteristic.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            broadcastUpdate(characteristic, characteristic.getValue());
        }
    };

    /**
     * Broadcasts go only through LocalBroadcastManager. Screens register their receiver there and
     * some also with the system; one path means each event arrives once.
     */
    private void broadcastUpdate(final String action) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action));
    }

    /**
     * The same bytes go under both "BYTE" and EXTRA_DATA, so a receiver reading either key gets
     * the value. CharacteristicUUID is a java.util.UUID, not a string.
     */
    private void broadcastUpdate(final BluetoothGattCharacteristic characteristic, final byte[] value) {
        final Intent intent = new Intent(ACTION_DATA_AVAILABLE);
        intent.putExtra("CharacteristicUUID", characteristic.getUuid());
        intent.putExtra("BYTE", value);
        intent.putExtra(EXTRA_DATA, value);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Hands out this instance directly, so only clients in the same process can bind.
     */
    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Android calls this only after every client has unbound. super returns false, so no onRebind
     * follows.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // When the last screen lets go, the connection is released with the service.
        close();
        return super.onUnbind(intent);
    }

    /**
     * False when the device has no Bluetooth adapter.
     */
    public boolean initialize() {
        // Must run before connect, which refuses while the adapter is null.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * Opens a new GATT connection to the device at address, replacing any earlier one. The result
     * is reported through ACTION_GATT_CONNECTED, then ACTION_GATT_SERVICES_DISCOVERED.
     */
    public boolean connect(final String address) {
        if (mBluetoothAdapter == null || address == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        // Closing first stops the old gatt's callbacks and frees its client slot. Every call
        // therefore starts a fresh connection instead of reusing one.
        close();
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        // autoConnect is false, so this is a direct attempt that times out when the stick is out
        // of range rather than waiting for it.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        Log.d(TAG, "Trying to create a new connection.");
        // True only means the attempt was started; the outcome comes through the broadcasts.
        return true;
    }

    /**
     * Disconnects; ACTION_GATT_DISCONNECTED follows.
     */
    public void disconnect() {
        if (mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothGatt not initialized");
            return;
        }
        mBluetoothGatt.disconnect();
    }

    /**
     * Releases the gatt; no callbacks follow. A second call does nothing.
     */
    public void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        mBluetoothGatt = null;
    }

    /**
     * Writes the value the caller set on the characteristic.
     */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothGatt not initialized");
            return;
        }
        mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * Turns notifications of the characteristic on or off, locally and on the device through its
     * client configuration descriptor.
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothGatt not initialized");
            return;
        }
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);

        byte[] value = enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                UUID.fromString(SampleGattAttributes.CLIENT_CHARACTERISTIC_CONFIG));
        // Screens call this before every write, so the descriptor is written only when its value
        // changes rather than holding up each packet's write.
        if (descriptor != null && !Arrays.equals(descriptor.getValue(), value)) {
            // getValue is the value last set locally, so a change made on the device side is not
            // noticed here.
            descriptor.setValue(value);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * The services found by the last discovery, or null before a connection.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        // Until discovery completes this is an empty list, not null.
        if (mBluetoothGatt == null) {
            return null;
        }
        return mBluetoothGatt.getServices();
    }
}
