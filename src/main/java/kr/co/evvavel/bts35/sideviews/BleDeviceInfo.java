/*
 * Shows details of a connected Bluetooth LE stick by sending it three queries in a fixed order and
 * filling the screen from each reply. onCreate binds BluetoothLeService and registers a local
 * broadcast receiver. Once the device is bonded or its services are discovered, the battery query
 * runs and count is set to 1. Each ACTION_DATA_AVAILABLE reply on the shared characteristic is
 * handled according to count, which then posts the next query and advances, so the battery,
 * firmware and hardware replies must arrive in that order. A disconnect, or having no bonded
 * device, leads back into device selection through pairing and onActivityResult.
 */
package kr.co.evvavel.bts35.sideviews;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.MainActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.ble.BluetoothLeService;
import kr.co.evvavel.bts35.ble.DeviceListActivity;
import kr.co.evvavel.bts35.ble.SampleGattAttributes;
import kr.co.evvavel.bts35.global.GlobalApp;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Shows the connected stick's name, battery level, firmware and hardware, asked in turn over
 * GlobalApp's service and characteristic, with the app version.
 */
public class BleDeviceInfo extends BaseActivity {
    /**
     * Request code for DeviceListActivity; onActivityResult reads the chosen address back under
     * it.
     */
    public static final int REQUEST_SELECT_DEVICE = 1;
    /**
     * Request code for the system prompt that enables Bluetooth, sent from pairing and onResume; a
     * refusal finishes the screen.
     */
    public static final int REQUEST_ENABLE_BT = 2;
    public static final int UART_PROFILE_READY = 10;
    public static final String TAG_NRF = "nRFUART";
    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;
    public static final int STATE_OFF = 10;
    /**
     * Passed to requestPermissions in onCreate on API 23 and up.
     */
    public static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;
    /**
     * Step of the query sequence read by the receiver: 1 expects the battery reply, 2 the firmware
     * reply and 3 the hardware reply. Any other value drops the reply and resets to 0. onCreate
     * and the services-discovered branch set it to 1 just as the battery query is scheduled.
     */
    public int count = 0;

    /**
     * App versionName, filled by android_version before the version text is first set, and
     * appended again under the firmware line.
     */
    public String version;
    public ImageView iv_di_battery;

    /**
     * Created with the activity on the main thread, so the three query runnables posted here run
     * on that thread.
     */
    public Handler mHandler = new Handler();

    public String TAG = BleDeviceInfo.class.getSimpleName();
    public GlobalApp myApp = GlobalApp.getInstance();

    public BluetoothDevice mDevice = null;
    public BluetoothAdapter mBtAdapter = null;
    /**
     * Set by mServiceConnection once bound, and cleared on disconnect or in onDestroy. The query
     * runnables and the receiver call it directly, so they assume the bind has completed.
     */
    public BluetoothLeService mBluetoothLeService;

    public String deviceAddress = "";

    /**
     * Static handle to the current instance, set in onCreate.
     */
    public static BleDeviceInfo deviceInfoActivity;
    /**
     * Refreshed from GlobalApp on every broadcast and in each query runnable, so it tracks
     * whichever characteristic displayGattServices last stored.
     */
    public BluetoothGattCharacteristic mCharacteristic;

    /**
     * Characteristics grouped by recognised service, one inner list per service, rebuilt by
     * displayGattServices.
     */
    public ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics = new ArrayList();
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        // Also stores the bound service in GlobalApp, and closes the screen if the service fails
        // to initialize.
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            mBluetoothLeService = ((BluetoothLeService.LocalBinder)service).getService();
            myApp.setBluetoothLeService(mBluetoothLeService);
            if (!mBluetoothLeService.initialize()) {
                finish();
            }

        }

        public void onServiceDisconnected(ComponentName classname) {
            mBluetoothLeService = null;
        }
    };

    /**
     * Handles the service's local broadcasts; registered in service_init with
     * makeGattUpdateIntentFilter.
     */
    public final BroadcastReceiver UARTStatusChangeReceiver = new BroadcastReceiver() {
        // Set from each data broadcast's CharacteristicUUID extra, and used to pick between the
        // shared-characteristic path and the other paths below.
        public UUID uuid;

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            mCharacteristic = myApp.getCharacteristic();
            if (action.equals("com.example.bluetooth.le.ACTION_GATT_CONNECTED")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String currentDateTime = DateFormat.getTimeInstance().format(new Date());
                    }
                });
            }

            // On disconnect the dialog offers to reconnect through pairing or to return to
            // MainActivity above the stack. The GATT connection is closed as soon as the dialog is
            // shown, whichever button is later pressed.
            if (action.equals("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String currentDateTime = DateFormat.getTimeInstance().format(new Date());
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BleDeviceInfo.this);
                        alertDialog.setTitle(getResources().getString(R.string.alertdialog_ble_disconnect_title_no66));
                        alertDialog.setMessage(getResources().getString(R.string.alertdialog_ble_disconnect_message_no67));
                        alertDialog.setPositiveButton(getResources().getString(R.string.alertdialog_ble_disconnect_bt_positive_no68), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                pairing();
                            }
                        });
                        alertDialog.setNegativeButton(getResources().getString(R.string.alertdialog_ble_disconnect_bt_negative_no69), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });
                        alertDialog.show();
                        mBluetoothLeService.close();
                    }
                });
            }

            // Service discovery stores the stick characteristic in GlobalApp through
            // displayGattServices, then starts the query sequence one second later.
            if (action.equals("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")) {
                displayGattServices(mBluetoothLeService.getSupportedGattServices());
                mHandler.postDelayed(BleDeviceInfo.this.getdi_battery, 1000);
                count = 1;
            }

            if (action.equals("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")) {
                uuid = (UUID) intent.getSerializableExtra("CharacteristicUUID");
                // Only replies on the shared characteristic drive the query sequence;
                // mCharacteristic was refreshed at the top of onReceive.
                if (mCharacteristic.getUuid().equals(uuid)) {
                    byte[] txValue = intent.getByteArrayExtra("BYTE");
                    // Frames shorter than three bytes are skipped, which also keeps the length of
                    // temp below from going negative.
                    if ((txValue != null) && (txValue.length >= 3)) {
                        final StringBuilder stringBuilder = new StringBuilder(txValue.length);
                        for (int i = 0, length = txValue.length; i < length; i += 1) {
                            byte b = txValue[i];
                            stringBuilder.append(String.format("%02X ", b));
                        }
                        // temp is three bytes shorter than the frame. temp[0] stays zero, and
                        // temp[1] onward take txValue[3] up to the next-to-last byte, so the final
                        // byte is dropped. For an 8-byte frame, temp has 5 bytes with temp[1..4] =
                        // txValue[3..6].
                        byte[] temp = new byte[txValue.length - 3];
                        if (txValue.length > 1) {
                            for (int i = 3; i < txValue.length - 1; i += 1) {
                                temp[i - 2] = txValue[i];
                            }
                        }

//                        count이중요
                        if (count == 1) {
                            // temp[2], that is txValue[4], is the battery percentage, so the frame
                            // must be at least six bytes long. The byte is signed, so a value
                            // above 0x7F reads as negative and falls into the lowest tier. The
                            // tiers are 81-100, 61-80, 41-60, 21-40 and 20 or less. For 75 the 80
                            // icon and the level-4 text are shown, while 101 to 127 matches no
                            // tier and changes only the percent text.
                            if (temp.length > 2) {
                                byte battery_levelint = temp[2];
                                tv_battery_percent.setText(battery_levelint + "%");
                                if ((100 >= battery_levelint) && (80 < battery_levelint)) {
                                    iv_di_battery.setImageResource(R.drawable.ic_battery_100);
                                    tv_di_batteryinfo.setText(fromHtml(getResources().getString(R.string.tx_batterylevel5_no201)));
                                } else if ((80 >= battery_levelint) && (60 < battery_levelint)) {
                                    iv_di_battery.setImageResource(R.drawable.ic_battery_80);
                                    tv_di_batteryinfo.setText(fromHtml(getResources().getString(R.string.tx_batterylevel4_no200)));
                                } else if ((60 >= battery_levelint) && (40 < battery_levelint)) {
                                    iv_di_battery.setImageResource(R.drawable.ic_battery_60);
                                    tv_di_batteryinfo.setText(fromHtml(getResources().getString(R.string.tx_batterylevel3_no39)));
                                } else if ((40 >= battery_levelint) && (20 < battery_levelint)) {
                                    iv_di_battery.setImageResource(R.drawable.ic_battery_40);
                                    tv_di_batteryinfo.setText(fromHtml(getResources().getString(R.string.tx_batterylevel2_no38)));
                                } else if (20 >= battery_levelint) {
                                    iv_di_battery.setImageResource(R.drawable.ic_battery_20);
                                    tv_di_batteryinfo.setText(fromHtml(getResources().getString(R.string.tx_batterylevel1_no33_no34)));
                                }
                            }
                            // The firmware query goes out only after the battery reply is handled,
                            // and count moves to 2 to match it. The post runs on the main thread
                            // after this receiver returns.
                            mHandler.post(getdi_fw);
                            count += 1;
                        } else if (count == 2) {
                            // temp starts with a 0x00 byte, which trim() drops from the text.
                            tv_di_version.setText(getString(R.string.tx_di_fw) + new String(temp).trim() + "\n" + getString(R.string.tx_di_version) + version);
                            // Likewise the hardware query follows the firmware reply, and count
                            // moves to 3.
                            mHandler.post(getdi_hw);
                            count += 1;
                        } else if (count == 3) {
                            tv_di_hw.setText(new String(temp).trim());
                            // The hardware reply ends the sequence; later replies on this
                            // characteristic are dropped until count is set to 1 again.
                            count = 0;
                        } else {
                            // A reply arriving outside the sequence is dropped, and count returns
                            // to 0.
                            count = 0;
                        }

                    }
                } else if (uuid != null) {
                    byte[] txValue = intent.getByteArrayExtra("BYTE");
                    if ((txValue != null) && (txValue.length >= 3)) {
                        byte[] temp = new byte[txValue.length - 3];
                        if (txValue.length > 1) {
                            for (int i = 2; i < txValue.length - 1; i += 1) {
                                temp[i - 2] = txValue[i];
                            }
                        }
                    }
                } else {
                    final byte[] txValue = intent.getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String text = new String(txValue);
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }

        }
    };

    /**
     * Builds a six-byte query frame whose last byte is the low eight bits of the sum of bytes 2 to
     * 4: 0x06 + 0x50 + 0x07 = 0x5D. Notifications are enabled on the characteristic before the
     * write so the stick's reply can arrive as a notification. GlobalApp's characteristic and the
     * bound service must already be set.
     */
    public Runnable getdi_battery = new Runnable() {
        public void run() {
            BluetoothGattCharacteristic characteristic = myApp.getCharacteristic();
            mCharacteristic = characteristic;
            byte[] value;
            if (mGattCharacteristics != null) {
                value = new byte[]{(byte) 0x01, (byte) 0x01, (byte) 0x06, (byte) 0x50, (byte) 0x07, (byte) 0x00 };
                value[5] = (byte) (value[2] + value[3] + value[4]);
                if (value.length > 0) {
                    mBluetoothLeService.setCharacteristicNotification(characteristic, true);
                    mCharacteristic.setValue(value);
                    mBluetoothLeService.writeCharacteristic(mCharacteristic);
                }
            }
        }
    };

    /**
     * Same frame with 0x03 in byte 4, giving the checksum 0x06 + 0x50 + 0x03 = 0x59; its reply is
     * read while count is 2.
     */
    public Runnable getdi_fw = new Runnable() {
        public void run() {
            BluetoothGattCharacteristic characteristic = myApp.getCharacteristic();
            mCharacteristic = characteristic;
            byte[] value;
            if (mGattCharacteristics != null) {
                value = new byte[]{(byte) 0x01, (byte) 0x01, (byte) 0x06, (byte) 0x50, (byte) 0x03, (byte) 0x00 };
                value[5] = (byte) (value[2] + value[3] + value[4]);
                if (value.length > 0) {
                    mBluetoothLeService.setCharacteristicNotification(characteristic, true);
                    mCharacteristic.setValue(value);
                    mBluetoothLeService.writeCharacteristic(mCharacteristic);
                }
            }
        }
    };

    /**
     * Same frame with 0x04 in byte 4, giving the checksum 0x5A; its reply is read while count is
     * 3.
     */
    public Runnable getdi_hw = new Runnable() {
        public void run() {
            if (mGattCharacteristics != null) {
                BluetoothGattCharacteristic characteristic = myApp.getCharacteristic();
                mCharacteristic = characteristic;
                byte[] value = new byte[]{(byte) 0x01, (byte) 0x01, (byte) 0x06, (byte) 0x50, (byte) 0x04, (byte) 0x00 };
                value[5] = (byte) (value[2] + value[3] + value[4]);
                if (value.length > 0) {
                    mBluetoothLeService.setCharacteristicNotification(characteristic, true);
                    mCharacteristic.setValue(value);
                    mBluetoothLeService.writeCharacteristic(mCharacteristic);
                }
            }
        }
    };

    /**
     * Map keys for the per-service and per-characteristic entries built in displayGattServices.
     */
    public static final String LIST_NAME = "NAME";

    public static final String LIST_UUID = "UUID";

    public static final String LIST_PROPERTY_READ = "PROPERTY_READ";

    public static final String LIST_PROPERTY_WRITE = "PROPERTY_WRITE";

    public static final String LIST_PROPERTY_NOTIFY = "PROPERTY_NOTIFY";

    public static final String LIST_PROPERTY_WRITE_NO_RESPONSE = "PROPERTY_WRITE_NO_RESPONSE";

    public static final String LIST_READ_CONTENT_VISIBLITY = "READ_CONTENT_VISIBLITY";

    public static final String LIST_READ_CONTENT_VALUE = "READ_CONTENT_VALUE";
    /**
     * Views filled from the query replies. onCreate looks them up after the first query has only
     * been scheduled, since that query is written one second later.
     */
    public TextView tv_di_hw;
    public TextView tv_di_version;
    public TextView tv_di_batteryinfo;
    public TextView tv_battery_percent;


    /**
     * Sets the task name, icon and colour, reads the app version and asks for coarse location on
     * API 23 and up. It quits with a toast when there is no Bluetooth adapter, before anything is
     * bound. With a stored, bonded device the battery query starts after one second; otherwise
     * pairing opens the enable prompt or the device list.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_device_info);
        applyInsetsToView(findViewById(R.id.info));

        String taskDescription = getString(R.string.app_name);
        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int color = ResourcesCompat.getColor(getResources(), R.color.black, null);
        ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(taskDescription, ic, color);
        setTaskDescription(taskDesc);
        ic.recycle();

        deviceInfoActivity = this;

        // Must run before the version text is set further down.
        android_version();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
            }
        }

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter == null) {
            Toast.makeText(this, getResources().getString(R.string.dia_toast_ble_not_available_no70), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Reached only when an adapter exists, so the service is bound and the receiver registered
        // only in that case.
        navisetup();
        service_init();
        // mDevice is null on a fresh instance, so the device stored in GlobalApp is used.
        if (mDevice == null) {
            mDevice = myApp.getmBluetoothDevice();
        }

        // Connected when the pairing screen recorded the stick, as ColorWheelActivity checks it.
        if ((mDevice != null) && (myApp.getBle_bound_status() == BluetoothDevice.BOND_BONDED)) {
            mHandler.postDelayed(getdi_battery, 1000);
            count = 1;
        } else {
            pairing();
        }

        iv_di_battery = findViewById(R.id.iv_battery_status);
        tv_di_batteryinfo = findViewById(R.id.tv_battery_status);
        tv_battery_percent = findViewById(R.id.tv_battery_percent);
        tv_di_hw = findViewById(R.id.tv_deviceinfo_modelname);
        tv_di_version = findViewById(R.id.tv_deviceinfo_version);
        tv_di_version.setText(getString(R.string.tx_di_version) + version);

        // The stick advertises the name of the model chosen on SelectDeviceActivity.
        String deviceName = (myApp.getSelectedDeviceVersion() == myApp.stick_v3) ? myApp.devieNameStickV3 : myApp.deviceNameStickSe;
        ((TextView) findViewById(R.id.tv_ble_device_name)).setText(deviceName);
        ((TextView) findViewById(R.id.tv_deviceinfo_devicename)).setText(deviceName);
    }

    /**
     * Hides the toolbar menu button and makes the back arrow close this screen.
     */
    public void navisetup() {
        ImageButton btn_toolbar_menu = (ImageButton) findViewById(R.id.btn_toolbar_menu);
        ImageView iv_backbutton = (ImageView) findViewById(R.id.iv_backbutton);
        btn_toolbar_menu.setVisibility(View.INVISIBLE);

        iv_backbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * With Bluetooth off, asks the system to enable it; otherwise opens DeviceListActivity, whose
     * choice arrives in onActivityResult under REQUEST_SELECT_DEVICE. Enabling Bluetooth does not
     * by itself open the device list.
     */
    public void pairing() {
        if (!mBtAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } else {
            startActivityForResult(new Intent(this, DeviceListActivity.class), REQUEST_SELECT_DEVICE);
        }
    }

    /**
     * Binding is asynchronous: mBluetoothLeService is set only when mServiceConnection is called
     * back, while the receiver is live at once.
     */
    private void service_init() {
        bindService(new Intent(this, BluetoothLeService.class), this.mServiceConnection, Context.BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
    }

    /**
     * The four actions the receiver handles. The method is static, so the filter can be built
     * without an instance.
     */
    public static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    /**
     * Walks the discovered services and keeps only those whose SampleGattAttributes lookup returns
     * something other than the unknown-service string. For each kept service it collects the
     * characteristics into mGattCharacteristics and describes each one in a map with its name,
     * UUID and read, write, write-without-response and notify bits. It stores in GlobalApp the
     * characteristic whose UUID equals STICK_CHARACTERISTIC, which the query runnables then write
     * to. A null list leaves everything unchanged.
     */
    private void displayGattServices(List<BluetoothGattService> gattServices) {
        if (gattServices != null) {
            String unknownServiceString = this.getResources().getString(R.string.unknown_service);
            String unknownCharaString = this.getResources().getString(R.string.unknown_characteristic);
            ArrayList<HashMap<String, String>> gattServiceData = new ArrayList();
            ArrayList<ArrayList<HashMap<String, String>>> gattCharacteristicData = new ArrayList();
            // Replaced rather than cleared, so each discovery starts a fresh grouping.
            this.mGattCharacteristics = new ArrayList();
            Iterator<BluetoothGattService> serviceIterator = gattServices.iterator();

            while (serviceIterator.hasNext()) {
                BluetoothGattService gattService = serviceIterator.next();
                HashMap<String, String> currentServiceData = new HashMap();
                String uuid = gattService.getUuid().toString();
                String serviceName = SampleGattAttributes.lookup(uuid, unknownServiceString);
                if (!serviceName.equals(unknownServiceString)) {
                    currentServiceData.put(LIST_NAME, serviceName);
                    currentServiceData.put(LIST_UUID, uuid);
                    gattServiceData.add(currentServiceData);
                    ArrayList<HashMap<String, String>> gattCharacteristicGroupData = new ArrayList();
                    List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
                    ArrayList<BluetoothGattCharacteristic> charas = new ArrayList();
                    Iterator<BluetoothGattCharacteristic> characteristicIterator = gattCharacteristics.iterator();

                    while (characteristicIterator.hasNext()) {
                        BluetoothGattCharacteristic gattCharacteristic = characteristicIterator.next();
                        charas.add(gattCharacteristic);
                        HashMap<String, String> currentCharaData = new HashMap();
                        uuid = gattCharacteristic.getUuid().toString();
                        // If more than one kept service carries this UUID, the last one walked is
                        // the one stored.
                        if (uuid.equals(SampleGattAttributes.STICK_CHARACTERISTIC)) {
                            myApp.setCharacteristic(gattCharacteristic);
                        }

                        int properties = gattCharacteristic.getProperties();
                        currentCharaData.put(LIST_NAME, SampleGattAttributes.lookup(uuid, unknownCharaString));
                        currentCharaData.put(LIST_UUID, uuid);
                        // A set property bit gives its label and a clear bit an empty string, so
                        // every map holds every key.
                        if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                            currentCharaData.put(LIST_PROPERTY_READ, "Read");
                        } else {
                            currentCharaData.put(LIST_PROPERTY_READ, "");
                        }

                        if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                            currentCharaData.put(LIST_PROPERTY_WRITE_NO_RESPONSE, "Write no Response");
                        } else {
                            currentCharaData.put(LIST_PROPERTY_WRITE_NO_RESPONSE, "");
                        }

                        if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            currentCharaData.put(LIST_PROPERTY_WRITE, "Write");
                        } else {
                            currentCharaData.put(LIST_PROPERTY_WRITE, "");
                        }

                        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            currentCharaData.put(LIST_PROPERTY_NOTIFY, "Notify");
                        } else {
                            currentCharaData.put(LIST_PROPERTY_NOTIFY, "");
                        }

                        currentCharaData.put(LIST_READ_CONTENT_VISIBLITY, "FALSE");
                        currentCharaData.put(LIST_READ_CONTENT_VALUE, "");
                        gattCharacteristicGroupData.add(currentCharaData);
                    }

                    this.mGattCharacteristics.add(charas);
                    gattCharacteristicData.add(gattCharacteristicGroupData);
                }
            }
        }
    }

    /**
     * Handles the results of the device list and of the enable-Bluetooth prompt, dispatching on
     * the request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String address;
        switch(requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    address = data.getStringExtra("SCAN_RESULT");
                }
                break;
            // The list returns the address as a string under EXTRA_DEVICE, and the bound service
            // is asked to connect to it.
            case REQUEST_SELECT_DEVICE:
                if ((resultCode == RESULT_OK) && (data != null)) {
                    this.deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    this.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(this.deviceAddress);
                    this.mBluetoothLeService.connect(this.deviceAddress);
                } else if ((resultCode == RESULT_CANCELED) && (data != null)) {
                    Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.startActivity(intent);
                }
                break;
            case REQUEST_ENABLE_BT:
                if (resultCode == RESULT_OK) {
                    Toast.makeText(this, this.getResources().getString(R.string.dia_toast_ble_enable_no71), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, this.getResources().getString(R.string.dia_toast_ble_disable_no72), Toast.LENGTH_SHORT).show();
                    this.finish();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Unregisters the local receiver, ignoring any exception it throws, then drops pending
     * queries, unbinds and stops the service, and forgets it.
     */
    public void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver();
        } catch (Exception e){

        }

        // Queries still pending would write through a service this screen no longer holds.
        mHandler.removeCallbacksAndMessages(null);
        // onCreate binds the service only on a device with a Bluetooth adapter.
        if (this.mBtAdapter != null) {
            this.unbindService(this.mServiceConnection);
        }
        if (this.mBluetoothLeService != null) {
            this.mBluetoothLeService.stopSelf();
            this.mBluetoothLeService = null;
        }
    }

    public void onStop() {
        super.onStop();
    }

    public void onPause() {
        super.onPause();
    }

    public void onRestart() {
        super.onRestart();
    }

    /**
     * Each return to the foreground prompts again while Bluetooth is off, and REQUEST_ENABLE_BT
     * then finishes the screen on refusal.
     */
    public void onResume() {
        super.onResume();
        if (!this.mBtAdapter.isEnabled()) {
            Log.i(this.TAG, "onResume - BT not enabled yet");
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }

    }

    /**
     * Unregisters from LocalBroadcastManager, matching the registration in service_init. It shares
     * its name with the Context method but takes no argument.
     */
    public void unregisterReceiver(){

        if (UARTStatusChangeReceiver != null){

            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        }

    }


    /**
     * Reads versionName into version; if the lookup fails, the stack trace is printed and version
     * keeps its previous value.
     */
    public void android_version() {
        PackageInfo pi = null;
        try {
            pi = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            this.version = pi.versionName;
            int versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses legacy mode on API 24 and up, and the one-argument call below that, which parses the
     * same way, so the battery texts render alike on both.
     */
    public Spanned fromHtml(String html) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }
}
