/*
 * Connects a light stick over BLE and, outside self mode, runs a colour check on the stick and
 * then writes the seat data to it. The connect button opens DeviceListActivity, and the address it
 * returns goes to the bound BluetoothLeService. That service's broadcasts come back through
 * LocalBroadcastManager to UARTStatusChangeReceiver. Service discovery stores the stick
 * characteristic in GlobalApp, and setColor, run_test_seat1 and nextsend all write through that
 * shared value. After the white colour step the user can send the seat: the first packet goes out
 * at once, and each later one goes when the stick's reply passes nextsend's test. A fixed
 * completion reply ends the exchange with show().
 */
package kr.co.evvavel.bts35.ble;

import android.Manifest;
import android.app.Activity;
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
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.MainActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.sideviews.ColorWheelActivity;
import kr.co.evvavel.bts35.utils.PreferenceManager;
import kr.co.evvavel.bts35.utils.TimeoutUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Connects the chosen stick: picks it through DeviceListActivity, connects through
 * BluetoothLeService and records the connection in GlobalApp. Self mode then reopens
 * ColorWheelActivity; concert and ticket-check modes run the colour check and send the seat.
 */
public class BleSeatConnectionActivity extends BaseActivity {

    /**
     * Shared singletons: myApp holds the mode, device version, service, characteristic and bound
     * status, and globaldata holds the seat array and the seat and concert models that show()
     * reads.
     */
    public GlobalApp myApp = GlobalApp.getInstance();
    public GlobalData globaldata = GlobalData.getInstance();

    /**
     * Null until onServiceConnected runs after the bind in service_init, so every method that
     * calls it depends on that bind having finished; mCharacteristic is reloaded from myApp before
     * each write and on each broadcast.
     */
    public BluetoothLeService mBluetoothLeService;
    public BluetoothDevice mDevice = null;
    public BluetoothAdapter mBtAdapter = null;
    public BluetoothGattCharacteristic mCharacteristic;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int REQUEST_SELECT_DEVICE = 1;
    public static final int REQUEST_ENABLE_BT = 2;
    public static final int UART_PROFILE_READY = 10;
    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;

    public static final int STATE_OFF = 10;
    /**
     * Digit table for bytesToHex, indexed by a 4-bit value from 0 to 15.
     */
    public static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static final String TAG_NRF = "nRFUART";
    public final static String LIST_NAME = "NAME";
    public final static String LIST_UUID = "UUID";
    public final static String LIST_PROPERTY_READ = "PROPERTY_READ";
    public final static String LIST_PROPERTY_WRITE_NO_RESPONSE = "PROPERTY_WRITE_NO_RESPONSE";
    public final static String LIST_PROPERTY_WRITE = "PROPERTY_WRITE";
    public final static String LIST_PROPERTY_NOTIFY = "PROPERTY_NOTIFY";
    public final static String LIST_READ_CONTENT_VISIBLITY = "READ_CONTENT_VISIBLITY";
    public final static String LIST_READ_CONTENT_VALUE = "READ_CONTENT_VALUE";
    public ConstraintLayout cl_indicator;
    public ImageView iv_devicestatus;
    public Button bt_blefirst,bt_blesecond;
    public TextView tv_bsc_info;

    /**
     * Set to 1 by seatdatasend; nextsend sends further seat packets only while it is 1, so stick
     * replies that arrive before the continue tap never start seat packets.
     */
    public int ble_rw_flag=0;
    /**
     * Filled from the DeviceListActivity result, then passed to connect and saved in myApp once
     * the stick characteristic is found.
     */
    public String deviceAddress = ""; //remote device address for connecting

    public Handler mHandler = new Handler();
    public static Handler mHandler_timer = new Handler();
    /**
     * Handle from TimeoutUtils.setTimeout in seatdatasend, cleared when the completion reply
     * arrives so the timeout toast is not shown.
     */
    public Object tid;

    public static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    /**
     * Number of the last seat packet sent: 1 after run_test_seat1, raised by each accepted reply
     * in nextsend and set to 0 after packet 4.
     */
    public int packetnumber = 1;
    /**
     * One byte per seatdataArray entry, built by seatdatasend; each packet carries a 15-byte slice
     * of it, starting at (packetnumber - 1) * 15.
     */
    public byte[] seat;
    public boolean ble_readytosend =true;
    /**
     * Replaced by globaldata's array on the continue tap; 54 entries split into packets of 15, 15,
     * 15 and 9 bytes.
     */
    public String[] seatdataArray = new String[54];


    public static final int READ_TIMEOUT = 15000;
    public static final int CONNECTION_TIMEOUT = 10000;

    public String TAG = BleSeatConnectionActivity.class.getSimpleName();
    /**
     * Current colour-check step and index into deviceImages(); the colour fields below change only
     * on steps 2 to 5 and otherwise keep the previous step's values.
     */
    public int count = 2;
    public int hexred1 = 0;
    public int hexgreen2 = 0;
    public int hexblue3 = 0;

    /**
     * Characteristics of each recognised service, rebuilt by displayGattServices; run_test_seat1
     * and nextsend only check it against null.
     */
    public ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics =
            new ArrayList<>();

    /**
     * Sets the recents-screen title, icon and colour, then requests location, checks for an
     * adapter, binds the service and prepares the idle screen, in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ble_seat_connection);
        applyInsetsToView(findViewById(R.id.connect));

        String taskDescription = getString(R.string.app_name);
        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int color = ResourcesCompat.getColor(getResources(), R.color.black, null);
        ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(taskDescription, ic, color);
        setTaskDescription(taskDesc);
        ic.recycle();

        // DeviceListActivity's BLE scan needs location permission on Android M and later, so it is
        // requested here before the user can reach the device list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android M Permission check
            if (this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_COARSE_LOCATION);
            }
        }
        // Initialize the BluetoothAdapter.
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter there is no BLE, and returning here skips service_init and all view
        // setup.
        if (mBtAdapter == null) {
            Toast.makeText(this, getResources().getString(R.string.bsc_ble_not_available_no59), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Must run before any connect, because onActivityResult calls mBluetoothLeService.connect,
        // and that field is set only when the bind completes.
        service_init();


        screenGuideStatusControl();
        navisetup();

        // The step indicator belongs to the concert flow only, as on SelectDeviceActivity.
        cl_indicator = (ConstraintLayout) findViewById(R.id.cl_indicator);
        if (myApp.getSelectedMode() != myApp.CONCERTMODE) {
            cl_indicator.setVisibility(View.GONE);
        }

        // Starting at 0 means the first colorchange run moves to step 1 (the off image), and the
        // four runs after it show green, red, blue and white.
        count=0;
        //pairing with the device
        bt_blefirst = (Button) findViewById(R.id.bt_ble_connection_stop);
        bt_blefirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pairing();
            }
        });
        bt_blesecond = (Button) findViewById(R.id.bt_ble_connection_continue);
        iv_devicestatus = (ImageView) findViewById(R.id.iv_ble_connection_device_image);
        // Step 0 picture: the stick shown unlit before any connection.
        iv_devicestatus.setImageResource(deviceImages()[0]);

    }

    //////BLE connection
    public void pairing() {
        // If Bluetooth is off, asks the user to turn it on; the answer comes back as
        // REQUEST_ENABLE_BT, and the user must tap again afterwards. Otherwise opens the device
        // list, whose choice returns as REQUEST_SELECT_DEVICE.
        if (!mBtAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);

        } else { //enabled
            Intent newIntent = new Intent(BleSeatConnectionActivity.this, DeviceListActivity.class);
            startActivityForResult(newIntent, REQUEST_SELECT_DEVICE);

        }
    }

    public void navisetup(){
        ImageButton btn_toolbar_menu = (ImageButton) findViewById(R.id.btn_toolbar_menu);
        ImageView iv_backbutton = (ImageView) findViewById(R.id.iv_backbutton);
        // INVISIBLE rather than GONE keeps the menu button's space in the toolbar layout.
        btn_toolbar_menu.setVisibility(View.INVISIBLE);

        iv_backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // The chosen stick's pictures by colour-check step: off, off, green, red, blue, white, off.
    public int[] deviceImages() {
        // v3 sticks get the v3 pictures, and every other version gets the SE set; both arrays have
        // 7 entries, so any count from 0 to 6 is a valid index.
        if (myApp.getSelectedDeviceVersion() == myApp.stick_v3) {
            return new int[]{R.drawable.img_connectstick_v3, R.drawable.img_connectstick_v3, R.drawable.img_bluetoothpage_green_v3,
                    R.drawable.img_bluetoothpage_red_v3, R.drawable.img_bluetoothpage_blue_v3, R.drawable.img_bluetoothpage_white_v3, R.drawable.img_connectstick_v3};
        }
        return new int[]{R.drawable.img_connectstick_se, R.drawable.img_connectstick_se, R.drawable.img_bluetoothpage_green_se,
                R.drawable.img_bluetoothpage_red_se, R.drawable.img_bluetoothpage_blue_se, R.drawable.img_bluetoothpage_white_se, R.drawable.img_connectstick_se};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_DEVICE:
                //if connection on
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The address is read as a string under EXTRA_DEVICE; getRemoteDevice throws
                    // IllegalArgumentException if it is not a valid Bluetooth address.
                    deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Runnable mconnect = new Runnable() {
                        @Override
                        public void run() {

                            screenGuideStatusControl2();
                            mBluetoothLeService.connect(deviceAddress);
                        }
                    };

                    // Runs 500 ms later on a main-thread Handler: it first switches the screen to
                    // its connecting state, then connects using deviceAddress.
                    new Handler().postDelayed(mconnect, 500);
                } else if (resultCode == Activity.RESULT_CANCELED && data != null) { //connection failed
                    screenGuideStatusControl();
                }

                break;

            case REQUEST_ENABLE_BT:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, getResources().getString(R.string.bsc_toast_ble_enable_no61), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, getResources().getString(R.string.bsc_toast_ble_disable_no60), Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;

            case 0: {
                if (resultCode == Activity.RESULT_OK) {
                    String _barcode = data.getStringExtra("SCAN_RESULT");
                }
                break;
            }
        }
    }

    //--for initilizing BLE Module
    private void service_init() {
        // BIND_AUTO_CREATE creates the service if it is not running. The receiver is registered
        // with LocalBroadcastManager, so it gets only broadcasts sent through that manager, not
        // system-wide ones.
        Intent bindIntent = new Intent(this, BluetoothLeService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
    }

    public ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            // The same service instance is also stored in myApp. If initialize fails, the activity
            // finishes, because it has no working link.
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) rawBinder).getService();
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
     * Registers the four actions that onReceive tests; the strings must match the ones
     * BluetoothLeService broadcasts, or the receiver never fires.
     */
    public static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");

        return intentFilter;
    }

    @Override
    public void onDestroy() {
        // The receiver is removed inside a try so that a failure there still lets unbinding and
        // stopSelf run; only this field is cleared, and the reference stored in myApp is left as
        // it is.
        super.onDestroy();
        try{ unregisterReceiver();
        }catch(Exception e){}
        // onCreate binds the service only on a device with a Bluetooth adapter.
        if (mBtAdapter != null) {
            unbindService(mServiceConnection);
        }
        if (mBluetoothLeService != null) {
            mBluetoothLeService.stopSelf();
            mBluetoothLeService = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen asks again if Bluetooth was switched off meanwhile; a refusal
        // then finishes the activity through onActivityResult.
        if (!mBtAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        }
    }


    /////////handling BLE API
    private void displayGattServices(List<BluetoothGattService> gattServices) {
        // Its only effect outside this method is storing the STICK_CHARACTERISTIC match in myApp
        // and rebuilding mGattCharacteristics; a null list returns with both left as they were.
        if (gattServices == null) return;
        String uuid = null;
        String unknownServiceString = getResources().getString(R.string.unknown_service);
        String unknownCharaString = getResources().getString(R.string.unknown_characteristic);
        ArrayList<HashMap<String, String>> gattServiceData = new ArrayList<>();
        ArrayList<ArrayList<HashMap<String, String>>> gattCharacteristicData
                = new ArrayList<>();
        mGattCharacteristics = new ArrayList<>();

        // Loops through available GATT Services.
        for (BluetoothGattService gattService : gattServices) {

            HashMap<String, String> currentServiceData = new HashMap<String, String>();
            uuid = gattService.getUuid().toString();
            String mServiceName = SampleGattAttributes.lookup(uuid, unknownServiceString);
            // lookup returns the fallback text for a UUID it does not know, so equality with that
            // text marks the service as unknown and skips it with all its characteristics.
            if (mServiceName.equals(unknownServiceString)) continue;

            currentServiceData.put(
                    LIST_NAME, mServiceName);
            currentServiceData.put(LIST_UUID, uuid);
            gattServiceData.add(currentServiceData);
            ArrayList<HashMap<String, String>> gattCharacteristicGroupData =
                    new ArrayList<HashMap<String, String>>();
            List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();
            ArrayList<BluetoothGattCharacteristic> charas =
                    new ArrayList<BluetoothGattCharacteristic>();

            // Loops through available Characteristics.
            for (final BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                charas.add(gattCharacteristic);
                HashMap<String, String> currentCharaData = new HashMap<String, String>();
                uuid = gattCharacteristic.getUuid().toString();

                // If more than one recognised service has a characteristic with this UUID, the
                // last one seen is the one stored.
                if (uuid.equals(SampleGattAttributes.STICK_CHARACTERISTIC)) {
                    myApp.setCharacteristic(gattCharacteristic);
                }

                int charaProp = gattCharacteristic.getProperties();

                currentCharaData.put(
                        LIST_NAME, SampleGattAttributes.lookup(uuid, unknownCharaString));
                currentCharaData.put(LIST_UUID, uuid);

                // Checks for characteristic properties
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                    currentCharaData.put(
                            LIST_PROPERTY_READ, "Read");
                } else {
                    currentCharaData.put(
                            LIST_PROPERTY_READ, "");
                }
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                    currentCharaData.put(
                            LIST_PROPERTY_WRITE_NO_RESPONSE, "Write no Response");
                } else {
                    currentCharaData.put(
                            LIST_PROPERTY_WRITE_NO_RESPONSE, "");
                }
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                    currentCharaData.put(
                            LIST_PROPERTY_WRITE, "Write");
                } else {
                    currentCharaData.put(
                            LIST_PROPERTY_WRITE, "");
                }
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    currentCharaData.put(
                            LIST_PROPERTY_NOTIFY, "Notify");
                } else {
                    currentCharaData.put(
                            LIST_PROPERTY_NOTIFY, "");
                }
                currentCharaData.put(
                        LIST_READ_CONTENT_VISIBLITY, "FALSE");
                currentCharaData.put(
                        LIST_READ_CONTENT_VALUE, "");
                gattCharacteristicGroupData.add(currentCharaData);
            }
            // A group is added even when it is empty, so groups keep the same order as the
            // recognised services.
            mGattCharacteristics.add(charas);
            gattCharacteristicData.add(gattCharacteristicGroupData);
        }
    }

    /**
     * Idle screen: white guide text, the connect button enabled and the continue button hidden.
     * runOnUiThread runs the body at once when the caller is already on the main thread.
     */
    private void screenGuideStatusControl() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                tv_bsc_info = (TextView) findViewById(R.id.tv_ble_connection_device_info);
                tv_bsc_info.setTextColor(Color.parseColor("#FFFFFF"));
                tv_bsc_info.setText(getString(R.string.tv_bleseatconnection_info1));

                bt_blefirst = (Button) findViewById(R.id.bt_ble_connection_stop);
                bt_blefirst.setEnabled(true);
                bt_blefirst.setText(getString(R.string.connect_no52));
                bt_blesecond = (Button) findViewById(R.id.bt_ble_connection_continue);
                bt_blesecond.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Connecting screen: the connect button is disabled, so a second connect cannot start while
     * the first is pending.
     */
    private void screenGuideStatusControl2(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_bsc_info = (TextView) findViewById(R.id.tv_ble_connection_device_info);
                tv_bsc_info.setTextColor(Color.parseColor("#FFFFFF"));
                tv_bsc_info.setText(getResources().getString(R.string.bleseatconnect_no47));
                bt_blefirst.setTextColor(getResources().getColor(R.color.text_white));
                bt_blefirst.setEnabled(false);
                bt_blesecond = (Button) findViewById(R.id.bt_ble_connection_continue);
                bt_blesecond.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Colour-check screen: both buttons are grey and disabled until setColor reaches the white
     * step. Their listeners are replaced here, so the first button now releases the stick instead
     * of pairing.
     */
    private void screenGuideStatusControl1() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_bsc_info = (TextView) findViewById(R.id.tv_ble_connection_device_info);
                tv_bsc_info.setTextColor(Color.parseColor("#FFFFFF"));
                tv_bsc_info.setText(getString(R.string.tv_bleseatconnection_info2));


                bt_blesecond = (Button) findViewById(R.id.bt_ble_connection_continue);
                bt_blesecond.setVisibility(View.VISIBLE);
                bt_blesecond.setText(getString(R.string.bt_ble_connection_continue));
                bt_blefirst = (Button) findViewById(R.id.bt_ble_connection_stop);
                bt_blefirst.setText(getString(R.string.bt_ble_connection_stop));

                bt_blefirst.setEnabled(false);
                bt_blesecond.setEnabled(false);
                bt_blefirst.setTextColor(Color.GRAY);
                bt_blesecond.setTextColor(Color.GRAY);

                bt_blesecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
            /*
            데이터 전송
             */
                        seatdataArray = globaldata.getSeatdataArray();
                        seatdatasend(); //seat data send
                    }

                });

                bt_blefirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The receiver goes first, so any disconnect broadcast that follows no
                        // longer reaches UARTStatusChangeReceiver and cannot open its reconnect
                        // dialog.
                        unregisterReceiver();
                        bledisconnect();
                        Intent intent = new Intent(getApplicationContext(), BleSeatConnectionActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // Five runs one second apart; starting from count 0 they show steps 1 to 5: off,
                // green, red, blue and white.
                mHandler.post(colorchange);
                mHandler.postDelayed(colorchange, 1000);
                mHandler.postDelayed(colorchange, 2000);
                mHandler.postDelayed(colorchange, 3000);
                mHandler.postDelayed(colorchange, 4000);
            }
        });
    }

    //BLE Data Receive
    public final BroadcastReceiver UARTStatusChangeReceiver = new BroadcastReceiver() {
        // UUID of the last DATA_AVAILABLE intent, assigned inside the first if condition and
        // tested by the else-if after it.
        public UUID uuid;

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Reloaded on every broadcast, so mCharacteristic follows whatever displayGattServices
            // or a disconnect last left in myApp.
            BluetoothGattCharacteristic characteristic = myApp.getCharacteristic();
            mCharacteristic = characteristic;

            if (action.equals("com.example.bluetooth.le.ACTION_GATT_CONNECTED")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                    }
                });
            }

            //*********************//
            if (action.equals("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());


                        // The dialog cannot be dismissed by back or an outside tap: the user must
                        // either pair again or go to MainActivity.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(BleSeatConnectionActivity.this);
                        builder.setCancelable(false);
                        builder.setTitle(getResources().getString(R.string.bsc_dialog_bledisconnect_title_no65));

                        builder.setMessage(getResources().getString(R.string.bsc_dialog_bledisconnect_message_no64));

                        builder.setPositiveButton(getResources().getString(R.string.bsc_dialog_bledisconnect_bt_positive_no63),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        pairing();
                                    }
                                });

                        builder.setNegativeButton(getResources().getString(R.string.bsc_dialog_bledisconnect_bt_negative_no62),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                });

                        builder.show();
                        // The service is released and the bound status set to -1 when the dialog
                        // opens, before the user chooses.
                        mBluetoothLeService.close();
                        // The stick is gone, so ColorWheelActivity must pair again.
                        myApp.setCharacteristic(null);
                        myApp.setBle_bound_status(-1);
                    }
                });

            }

            //*********************//
            if (action.equals("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")) {
                // If no stick characteristic was found, the colour check still starts, but
                // colorchange only swaps pictures, and because setColor never runs, the buttons
                // stay disabled.
                displayGattServices(mBluetoothLeService.getSupportedGattServices());
                if (myApp.getCharacteristic() != null) {
                    // Recorded where ColorWheelActivity and BleDeviceInfo read the connection.
                    myApp.setmBluetoothDevice(mDevice);
                    myApp.setDeviceAddress(deviceAddress);
                    // BOND_BONDED marks the connection as live, and -1 marks it released, as
                    // bledisconnect and the disconnect branch set it.
                    myApp.setBle_bound_status(BluetoothDevice.BOND_BONDED);
                    if (myApp.getSelectedMode() == myApp.SELFMODE) {
                        // ColorWheelActivity finished itself when it sent the user here.
                        Intent colorWheel = new Intent(getApplicationContext(), ColorWheelActivity.class);
                        colorWheel.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(colorWheel);
                        finish();
                        return;
                    }
                }
                screenGuideStatusControl1();
            }
            //*********************//
            if (action.equals("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")) {

                // Only replies from the stick characteristic are handled here; the extra UUID must
                // equal mCharacteristic's own UUID.
                if (mCharacteristic.getUuid().equals(uuid = (UUID) intent.getSerializableExtra("CharacteristicUUID"))) {
                    byte[] status1 = {1, 1, 8, 83, 16, 4, 4, 115};
                    final byte[] txValue0;
                    txValue0 = intent.getByteArrayExtra("BYTE");
                    if (txValue0 != null && txValue0.length > 0) {
                        final StringBuilder stringBuilder = new StringBuilder(txValue0.length);
                        for (byte byteChar : txValue0) {
                            stringBuilder.append(String.format("%02X ", byteChar));
                        }
                        // Arrays.equals needs the same length and the same bytes, so only this
                        // exact 8-byte reply counts as completion; it cancels the 5-second timeout
                        // before the dialog opens.
                        if (Arrays.equals(txValue0, status1)) {
                            TimeoutUtils.clearTimeout(tid);
                            // 좌석인식 완료
                            show();
                        }

                        // Every stick reply, including the completion reply, goes to nextsend,
                        // which decides on its own whether another packet is due.
                        nextsend(txValue0);

                        final byte[] txValue3 = new byte[Math.max(txValue0.length - 3, 0)];
                        if (txValue0.length > 1) {

                            for (int a = 3; a < txValue0.length - 1; a++) {
                                txValue3[a - 2] = txValue0[a];
                            }
                        }
                    }
                } else if (uuid != null) {
                    final byte[] txValue2;
                    txValue2 = intent.getByteArrayExtra("BYTE");
                    if (txValue2 != null && txValue2.length > 0) {
                        final byte[] txValue4 = new byte[Math.max(txValue2.length - 3, 0)];
                        if (txValue2.length > 1) {

                            for (int a = 2; a < txValue2.length - 1; a++) {
                                txValue4[a - 2] = txValue2[a];
                            }
                        }
                    }
                } else {
                    final byte[] txValue1 = intent.getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String text = new String(txValue1);
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }

        }
    };

    public void show() {
        // Formats the seat description, saves the ticket to preferences and shows a completion
        // dialog that cannot be dismissed without its button.
        String fintext = "";
        // desc holds "labels:values", each half split on '|', as TicketCheckActivity reads it.
        String desc = globaldata.getSeatDataModel().getDesc();
        String[] halves = desc.split(":", -1);
        String[] label = halves[0].split("\\|", -1);
        String[] value = (halves.length > 1) ? halves[1].split("\\|", -1) : new String[0];
        // Pairs are limited to the shorter list: "Gate|Row:A|12" gives "Gate : A, Row : 12, ", and
        // a desc with no colon gives no values and an empty text.
        String showlist[] = new String[Math.min(label.length, value.length)];
        for (int i = 0; i < showlist.length; i++) {
            showlist[i] = label[i] + " : " + value[i] + ", ";
        }

        StringBuilder tempString = new StringBuilder();
        for (String s : showlist) {
            tempString.append(s);
        }
        fintext = tempString.toString();

        // The ticket that TicketCheckActivity ("My ticket") shows.
        PreferenceManager.setString(this, "id", globaldata.getSeatDataModel().getId());
        PreferenceManager.setString(this, "desc", desc);
        // In ticket-check mode the stored concert is already the ticket's own.
        if (myApp.getSelectedMode() == myApp.CONCERTMODE) {
            PreferenceManager.setString(this, "concert_name", globaldata.getConcertItemDataModel().getConcert_name());
            PreferenceManager.setString(this, "concert_location", globaldata.getConcertItemDataModel().getConcert_location());
            PreferenceManager.setString(this, "concert_date", globaldata.getConcertItemDataModel().getConcert_date());
            PreferenceManager.setString(this, "concert_id", globaldata.getConcertItemDataModel().getConcert_id());
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(BleSeatConnectionActivity.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.ble_seat_dialog_title_complete));

        builder.setMessage(fintext + "\n" + getString(R.string.ble_seat_dialog_message_complete));

        // Yes releases the stick the same way as the stop button, then returns to MainActivity
        // with CLEAR_TOP.
        builder.setPositiveButton(getString(R.string.ble_seat_dialog_button_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        unregisterReceiver();
                        bledisconnect();

                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                });

        builder.show();
    }

    public void seatdatasend() {
        // Converts seatdataArray into bytes, sends the first packet and starts a 5-second timeout;
        // both rw flag and packet counter are reset first, so a repeated tap restarts the sequence
        // from packet 1.
        ble_rw_flag=1;
        packetnumber = 1;
     if(seatdataArray != null && seatdataArray.length != 0){
            seat = new byte[seatdataArray.length];
            int st=0;
            for(int i=0; i<seatdataArray.length; i++){
                // Each string gives one byte at index st, which always equals i; for example, a
                // string whose third and fourth characters are '1' and 'A' gives 0x1A (26).
                System.arraycopy(hexStringToByteArray(seatdataArray[i]), 0, seat, 0+st,1);
                st+=1;
            }
            // run_test_seat1 copies 15 bytes from seat, so at least 15 entries are needed; for all
            // four packets, at least 45 are needed.
            mHandler_timer.post(run_test_seat1);
            tid= TimeoutUtils.setTimeout(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),"BLE Timeout",Toast.LENGTH_SHORT).show();
                }
            },5000);
     } else {
         Toast.makeText(getApplicationContext(), getString(R.string.bsc_toast_ticket_not_exist), Toast.LENGTH_SHORT).show();
     }
    }

    public Runnable run_test_seat1 = new Runnable() {
        @Override
        public void run() {
            BluetoothGattCharacteristic characteristic = myApp.getCharacteristic();

            mCharacteristic = characteristic;
            if ( mGattCharacteristics != null) {
                byte[] seatbyte = hexStringToByteArray1("0104");
                byte[] seatfordata = new byte[ seatbyte.length+15+3];
                System.arraycopy(seatbyte,0,seatfordata,0,seatbyte.length);
                seatfordata[2]=(byte)seatfordata.length;
                seatfordata[3]=16;
                System.arraycopy(seat,0,seatfordata,4,15);

                // Checksum: byte values from index 2 to the end are added while the last byte is
                // still 0, and only the low 8 bits are kept; for example, 20 + 16 + seat bytes
                // summing to 300 gives 336, which is 0x50.
                int temp = 0;
                for (int i = 2; i < (seatfordata.length); i++) {
                    temp = temp + seatfordata[i];
                }
                seatfordata[seatfordata.length - 1] = (byte) temp;
                Log.d("BSC_seat1",bytesToHex(seatfordata));

                mBluetoothLeService.setCharacteristicNotification(characteristic, true);
                mCharacteristic.setValue(seatfordata);
                mBluetoothLeService.writeCharacteristic(mCharacteristic);

            }
        }

    };


    /**
     * Sends the next seat packet when a reply arrives after the continue tap: the rw flag must be
     * 1, the reply longer than 5 bytes, its fourth byte 83 and its sixth byte below 4.
     */
    public void nextsend(byte[] msgch) {
        byte[] sendseatremain;
        if (msgch == null || msgch.length < 2) return;

        BluetoothGattCharacteristic characteristic = myApp.getCharacteristic();

        mCharacteristic = characteristic;
        if ( mGattCharacteristics != null && ble_rw_flag == 1&& msgch.length > 5 && msgch[3] == 83 && msgch[5] < 4 ) { //case next seat info
               // For 54 seat bytes, packets 2 and 3 take bytes 15–29 and 30–44, each in a 20-byte
               // frame, and packet 4 takes bytes 45–53.
               packetnumber = packetnumber + 1;
               int remain;
               if(packetnumber ==4){
                   // The last packet carries seat.length % 15 bytes; for 54 that is 9 bytes, in a
                   // frame of 2 + 9 + 3 = 14 bytes.
                   remain = seat.length %15;
               }else remain = 15;

                // The frame starts with the packet number and 4, then the frame length and 16, as
                // in the first packet; the checksum is computed the same way.
                byte[] packetextra = {(byte)packetnumber,4 };
                sendseatremain = new byte[packetextra.length+remain+3];
                System.arraycopy(packetextra,0,sendseatremain,0,packetextra.length);
                sendseatremain[2]=(byte)sendseatremain.length;
                sendseatremain[3]=16;
                if(remain ==15) {
                    System.arraycopy(seat, (packetnumber - 1) * 15, sendseatremain, 4, remain);
                }else System.arraycopy(seat, (packetnumber - 1) * 15, sendseatremain, 4, remain);

               int temp = 0;
               for (int i = 2; i < (sendseatremain.length); i++) {
                 temp = temp + sendseatremain[i];
               }
               sendseatremain[sendseatremain.length - 1] = (byte) temp;
               Log.d("BSC_seat_next_flag1", bytesToHex(sendseatremain));
              mBluetoothLeService.setCharacteristicNotification(characteristic, true);
              mCharacteristic.setValue(sendseatremain);
              mBluetoothLeService.writeCharacteristic(mCharacteristic);
        // After packet 4 the counter returns to 0, so further qualifying replies start raising it
        // again from 1.
        if (packetnumber ==4) packetnumber = 0;
        }

    }

    // skips a two-character prefix and parses the next two hex digits as one byte
    public  static byte[] hexStringToByteArray(String s) {
        return new byte[]{(byte) ((Character.digit(s.charAt(2), 16) << 4)
                + Character.digit(s.charAt(3), 16))};
    }

    /**
     * Two hex digits per byte: "0104" gives {0x01, 0x04}. The string needs an even length, because
     * an odd one makes charAt(i + 1) read past the end.
     */
    public static byte[] hexStringToByteArray1(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking with 0xFF turns signed bytes into values from 0 to 255, so (byte) -1 gives
            // "FF" rather than a negative index.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public Runnable colorchange = new Runnable() {
        @Override
        public void run() {
            int[] img = deviceImages();
            if (count >= 6){
                count = 2;
            }
            else
                count++;
            if (count == 2) {
                hexred1 = 0;
                hexgreen2 = 255;
                hexblue3 = 0;
            } else if (count == 3) {
                hexred1 = 255;
                hexgreen2 = 0;
                hexblue3 = 0;
            } else if (count == 4) {
                hexred1 = 0;
                hexgreen2 = 0;
                hexblue3 = 255;
            }else if (count == 5) {
                hexred1 = 255;
                hexgreen2 = 255;
                hexblue3 = 255;
            }
            if(myApp.getCharacteristic() !=null)  setColor();
            iv_devicestatus.setImageResource(img[count]);

        }
    };
    public void setColor(){
        // Writes an 11-byte colour frame: 01 01, length 11, two zeros, red, green, blue, two
        // zeros, and a checksum; the 7 in index 2 is always overwritten.
        byte[] bytecolor = {1, 1, 7, 0, 0, 0, 0, 0, 0, 0, 0};
        if (mBluetoothLeService != null) {
            bytecolor[2] = (byte)bytecolor.length;
            bytecolor[3] = 0x00;
            bytecolor[4] = 0x00;
            bytecolor[5] = (byte) hexred1;
            bytecolor[6] = (byte) hexgreen2;
            bytecolor[7] = (byte) hexblue3;
            bytecolor[8] = 0x00;
            bytecolor[9] = 0x00;


            // For green: 11 plus 255 gives 266, and the kept low byte is 10 (0x0A); for white: 11
            // + 3 × 255 = 776, giving 8.
            int temp = 0;
            for (int i = 2; i < (bytecolor.length); i++) {
                temp = temp + bytecolor[i];
            }
            bytecolor[bytecolor.length - 1] = (byte) temp;

            String transcolor = new String(bytesToHex(bytecolor));

            mCharacteristic = myApp.getCharacteristic();

            mBluetoothLeService.setCharacteristicNotification(mCharacteristic, true);
            mCharacteristic.setValue(bytecolor);
            mBluetoothLeService.writeCharacteristic(mCharacteristic);

            // The buttons are enabled only on the white step, so the user must have seen all four
            // colours before continuing or stopping.
            if (count == 5) {
                bt_blefirst.setEnabled(true);
                bt_blesecond.setEnabled(true);
                bt_blefirst.setTextColor(Color.WHITE);
                bt_blesecond.setTextColor(Color.WHITE);
            }

        }
    }

    public void unregisterReceiver() {
        // LocalBroadcastManager ignores a receiver that is not registered, so the second call in
        // onDestroy, after the Yes or stop button, does nothing.
        if (UARTStatusChangeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        }

    }

    public void bledisconnect() {
        // Needs the service to be bound; the GATT link is disconnected before close releases it.
        mBluetoothLeService.disconnect();
        mBluetoothLeService.close();
        // The stick is let go, so ColorWheelActivity must pair again.
        myApp.setCharacteristic(null);
        myApp.setBle_bound_status(-1);
    }

}
