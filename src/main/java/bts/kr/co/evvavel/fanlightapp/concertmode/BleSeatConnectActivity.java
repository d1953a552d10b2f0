package bts.kr.co.fanlight.fanlightapp.concertmode;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bts.kr.co.fanlight.fanlightapp.DocumentActivity;
import bts.kr.co.fanlight.fanlightapp.MainActivity;
import bts.kr.co.fanlight.fanlightapp.MultiLanguageSelectActivity;
import bts.kr.co.fanlight.fanlightapp.R;
import bts.kr.co.fanlight.fanlightapp.ble.BluetoothLeService;
import bts.kr.co.fanlight.fanlightapp.ble.DeviceListActivity;
import bts.kr.co.fanlight.fanlightapp.ble.SampleGattAttributes;
import bts.kr.co.fanlight.fanlightapp.concert.AppNetworkReceiver;
import bts.kr.co.fanlight.fanlightapp.global.GlobalApp;
import bts.kr.co.fanlight.fanlightapp.global.GlobalData;
import bts.kr.co.fanlight.fanlightapp.selfmode.ColorWheelActivity;
import bts.kr.co.fanlight.fanlightapp.utils.TimeoutUtils;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.material.navigation.NavigationView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BleSeatConnectActivity extends LocalizationActivity {

    public GlobalApp myApp = GlobalApp.getInstance();
    public GlobalData globaldata = GlobalData.getInstance();

    public BluetoothLeService mBluetoothLeService;
    public BluetoothDevice mDevice = null;
    public BluetoothAdapter mBtAdapter = null;
    public BluetoothGattCharacteristic mCharacteristic;

    public static final int REQUEST_SELECT_DEVICE = 1;
    public static final int REQUEST_ENABLE_BT = 2;
    public static final int UART_PROFILE_READY = 10;
    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;

    public static final int STATE_OFF = 10;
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
    public DrawerLayout mDrawerLayout;
    public ImageView iv_devicestatus;
    public Button bt_blefirst,bt_blesecond;
    public TextView tv_bsc_info;

    public int ble_rw_flag=0;
    public String url_manual_barcode;
    public ArrayList<HashMap<String, String>> contactList;
    public String activity;
    public String deviceAddress = ""; //remote device address for connecting
    public String mDeviceAddress;

    public Handler mHandler = new Handler();
    public static Handler mHandler_timer = new Handler();
    public Object tid;

    public static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    public int packetnumber = 1;
    public byte[] seat;
    public boolean ble_readytosend =true;
    public String[] seatdataArray = new String[54];


    public static final int READ_TIMEOUT = 15000;
    public static final int CONNECTION_TIMEOUT = 10000;

    public String TAG = BleSeatConnectActivity.class.getSimpleName();
    public int count = 2;
    public int hexred1 = 0;
    public int hexgreen2 = 0;
    public int hexblue3 = 0;

    public ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics =
            new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bleseatconnect);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);
        if (Build.VERSION.SDK_INT >= 23) {
            // Android M Permission check
            if (this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_COARSE_LOCATION);
            }
        }
        // Initialize the BluetoothAdapter.
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter == null) {
            Toast.makeText(this, getResources().getString(R.string.bsc_ble_not_available), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        contactList = new ArrayList<>();

        service_init();


        screenGuideStatusControl();
        navisetup();

        count=0;
        //pairing with the device
        bt_blefirst = (Button) findViewById(R.id.bt_blefirst);
        bt_blefirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pairing();
            }
        });
        bt_blesecond = (Button) findViewById(R.id.bt_blesecond);
        iv_devicestatus = (ImageView) findViewById(R.id.iv_devicestatus);
        bt_blesecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] img = {R.drawable.img_bong_bts_01,R.drawable.img_bong_bts_02,R.drawable.img_bong_bts_03,
                        R.drawable.img_bong_bts_04,R.drawable.img_bong_bts_05,R.drawable.img_bong_bts_06,R.drawable.img_bong_bts_02};
                if(count >= 6)
                    count = 0;
                else
                    count++;

                iv_devicestatus.setImageResource(img[count]);
            }
        });

    }

    //////BLE connection
    public void pairing() {
        if (!mBtAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);

        } else { //enabled
            Intent newIntent = new Intent(BleSeatConnectActivity.this, DeviceListActivity.class);
            startActivityForResult(newIntent, REQUEST_SELECT_DEVICE);

        }
    }

    public void navisetup(){
        ImageButton ib_menu = (ImageButton) findViewById(R.id.ib_menu);
        ImageButton ib_bong = (ImageButton) findViewById(R.id.ib_bong);
        ib_menu.setVisibility(View.VISIBLE);
        ib_bong.setVisibility(View.INVISIBLE);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        NavigationView mNavigationView = (NavigationView) findViewById(R.id.navigation_view);

        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem){

                // Set item in checked state
                menuItem.setChecked(true);

                // close drawer when item is tapped
                mDrawerLayout.closeDrawers();

                switch(menuItem.getItemId()) {
                    case R.id.navigation_item_bong:
                        Intent intent = new Intent(getApplicationContext(), ColorWheelActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(intent);
                        break;
                    case R.id.navigation_item_seat:
                        unregisterReceiver();
                        bledisconnect();
                        Intent intent1 = new Intent(getApplicationContext(), SelectConcertModeActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                        break;
                    case R.id.navigation_item_language:
                        Intent intent2 = new Intent(getApplicationContext(), MultiLanguageSelectActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(intent2);
                        break;
                    case R.id.navigation_item_document:
                        Intent intent3 = new Intent(getApplicationContext(), DocumentActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(intent3);
                        break;
                    case R.id.navigation_item_home:
                        unregisterReceiver();
                        bledisconnect();
                        Intent intent4 = new Intent(getApplicationContext(), MainActivity.class);
                        intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent4);
                        break;

                    default:
                        break;
                }



                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_SELECT_DEVICE:
                //if connection on
                if (resultCode == Activity.RESULT_OK && data != null) {
                    deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Runnable mconnect = new Runnable() {
                        @Override
                        public void run() {

                            mBluetoothLeService.connect(deviceAddress);
                            screenGuideStatusControl2();
                        }
                    };

                    new Handler().postDelayed(mconnect, 500);
                } else if (resultCode == Activity.RESULT_CANCELED && data != null) { //connection failed
                    screenGuideStatusControl();
                }

                break;

            case REQUEST_ENABLE_BT:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, getResources().getString(R.string.bsc_toast_ble_enable), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, getResources().getString(R.string.bsc_toast_ble_disable), Toast.LENGTH_SHORT).show();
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
        Intent bindIntent = new Intent(this, BluetoothLeService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
    }

    public ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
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
        super.onDestroy();
        try{ unregisterReceiver();
        }catch(Exception e){}
        unbindService(mServiceConnection);
        mBluetoothLeService.stopSelf();
        mBluetoothLeService = null;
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
        registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
        if (mBluetoothLeService != null) {
            mBluetoothLeService.connect(mDeviceAddress);
        }
        if (!mBtAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        }
    }


    /////////handling BLE API
    private void displayGattServices(List<BluetoothGattService> gattServices) {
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

                if (uuid.toString().equals("00010203-0405-0607-0809-0a0b0c0d2b19") ) {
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
            mGattCharacteristics.add(charas);
            gattCharacteristicData.add(gattCharacteristicGroupData);
        }
    }

    private void screenGuideStatusControl() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                tv_bsc_info = (TextView) findViewById(R.id.tv_bsc_info);
                tv_bsc_info.setTextColor(Color.parseColor("#FFFFFF"));
                tv_bsc_info.setText(getString(R.string.tx_bsc_info_switch));

                bt_blefirst = (Button) findViewById(R.id.bt_blefirst);
                bt_blefirst.setEnabled(true);
                bt_blesecond = (Button) findViewById(R.id.bt_blesecond);
                bt_blesecond.setVisibility(View.GONE);

            }
        });
    }

    private void screenGuideStatusControl2(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_bsc_info = (TextView) findViewById(R.id.tv_bsc_info);
                tv_bsc_info.setTextColor(Color.parseColor("#FFFFFF"));
                tv_bsc_info.setText(getResources().getString(R.string.tx_bsc_info_connecting));
                bt_blefirst.setTextColor(getResources().getColor(R.color.text_white));
                bt_blefirst.setEnabled(false);
                bt_blesecond = (Button) findViewById(R.id.bt_blesecond);
                bt_blesecond.setVisibility(View.GONE);

            }
        });
    }

    private void screenGuideStatusControl1() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_bsc_info = (TextView) findViewById(R.id.tv_bsc_info);
                tv_bsc_info.setTextColor(Color.parseColor("#FFFFFF"));
                tv_bsc_info.setText(getString(R.string.tx_bsc_info_check));


                bt_blesecond = (Button) findViewById(R.id.bt_blesecond);
                bt_blesecond.setVisibility(View.VISIBLE);
                bt_blesecond.setText(getString(R.string.tx_bsc_info_button_yes));
                bt_blefirst = (Button) findViewById(R.id.bt_blefirst);
                bt_blefirst.setText(getString(R.string.tx_bsc_info_button_no));

                bt_blefirst.setEnabled(false);
                bt_blesecond.setEnabled(false);
                bt_blefirst.setTextColor(getResources().getColor(R.color.bts_background_graybroun));
                bt_blesecond.setTextColor(getResources().getColor(R.color.bts_background_graybroun));

                bt_blesecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
            /*
            데이터 전송
             */
                        seatdataArray = globaldata.getSeatdataarray();
                        seatdatasend(); //seat data send
                    }

                });

                bt_blefirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unregisterReceiver();
                        bledisconnect();
                        Intent intent = new Intent(getApplicationContext(), BleSeatConnectActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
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
        public UUID uuid;

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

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


                        final AlertDialog.Builder builder = new AlertDialog.Builder(BleSeatConnectActivity.this);
                        builder.setCancelable(false);
                        builder.setTitle(getResources().getString(R.string.bsc_dialog_bledisconnect_title));

                        builder.setMessage(getResources().getString(R.string.bsc_dialog_bledisconnect_message));

                        builder.setPositiveButton(getResources().getString(R.string.bsc_dialog_bledisconnect_bt_positive),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        pairing();
                                    }
                                });

                        builder.setNegativeButton(getResources().getString(R.string.bsc_dialog_bledisconnect_bt_negative),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                });

                        builder.show();
                        mBluetoothLeService.close();
                    }
                });

            }

            //*********************//
            if (action.equals("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")) {
                displayGattServices(mBluetoothLeService.getSupportedGattServices());
                screenGuideStatusControl1();
            }
            //*********************//
            if (action.equals("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")) {

                if (mCharacteristic.getUuid().equals(uuid = (UUID) intent.getSerializableExtra("CharacteristicUUID"))) {
                    byte[] status1 = {1, 1, 8, 83, 16, 4, 4, 115};
                    final byte[] txValue0;
                    txValue0 = intent.getByteArrayExtra("BYTE");
                    if (txValue0 != null && txValue0.length > 0) {
                        final StringBuilder stringBuilder = new StringBuilder(txValue0.length);
                        for (byte byteChar : txValue0) {
                            stringBuilder.append(String.format("%02X ", byteChar));
                        }
                        if (Arrays.equals(txValue0, status1)) {
                            TimeoutUtils.clearTimeout(tid);
                            // 좌석인식 완료
                            show();
                        }

                        nextsend(txValue0);

                        final byte[] txValue3 = new byte[Math.max(txValue0.length - 3, 0)];
                        if (txValue0.length > 1) {

                            for (int a = 3; a < txValue0.length - 1; a++) {
                                txValue3[a - 2] = txValue0[a];
                            }
                        }
                    }
                } else if (uuid.equals(uuid)) {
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
        String fintext = "";
        String showlist[] = new String[((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().length()];
        for (int i = 0; i < showlist.length; i++) {
            try {
                if (i == 0) {
                    showlist[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString() + " : " + globaldata.getData1() + ", ";
                } else if (i == 1) {
                    showlist[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString() + " : " + globaldata.getData2() + ", ";
                } else if (i == 2) {
                    showlist[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString() + " : " + globaldata.getData3() + ", ";
                } else if (i == 3) {
                    showlist[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString() + " : " + globaldata.getData4() + ", ";
                } else if (i == 4) {
                    showlist[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString() + " : " + globaldata.getData5() + ", ";
                } else if (i == 5) {
                    showlist[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString() + " : " + globaldata.getData6() + ", ";
                } else if (i == 6) {
                    showlist[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString() + " : " + globaldata.getData7() + ", ";
                } else if (i == 7) {
                    showlist[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString() + " : " + globaldata.getData8() + ", ";
                } else if (i == 8) {
                    showlist[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString() + " : " + globaldata.getData9() + ", ";
                } else if (i == 9) {
                    showlist[i] = ((AppNetworkReceiver) globaldata.getAl_AppNetworkReceiver().get(globaldata.getCardviewpagenumber())).getData_field().getString(i).toString() + " : " + globaldata.getData10() + ", ";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        StringBuilder tempString = new StringBuilder();
        for (String s : showlist) {
            tempString.append(s);
        }
        fintext = tempString.toString();

        final AlertDialog.Builder builder = new AlertDialog.Builder(BleSeatConnectActivity.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.ble_seat_dialog_title_complete));

        builder.setMessage(fintext + "\n" + getString(R.string.ble_seat_dialog_message_complete));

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
        ble_rw_flag=1;
     if(seatdataArray.length != 0){
            seat = new byte[seatdataArray.length];
            int st=0;
            for(int i=0; i<seatdataArray.length; i++){
                System.arraycopy(hexStringToByteArray(seatdataArray[i]), 0, seat, 0+st,1);
                st+=1;
            }
            mHandler_timer.post(run_test_seat1);
            tid= TimeoutUtils.setTimeout(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),"BLE Timeout",Toast.LENGTH_SHORT).show();
                }
            },5000);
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


    public void nextsend(byte[] msgch) {
        byte[] sendseatremain;
        if (msgch == null || msgch.length < 2) return;
        byte packettotal = msgch[1];

        BluetoothGattCharacteristic characteristic = myApp.getCharacteristic();

        mCharacteristic = characteristic;
        if ( mGattCharacteristics != null && ble_rw_flag == 1&& msgch.length > 5 && msgch[3] == 83 && msgch[5] < 4 ) { //case next seat info
               packetnumber = packetnumber + 1;
               int remain;
               if(packetnumber ==4){
                   remain = seat.length %15;
               }else remain = 15;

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
            if (globaldata.getCbstatus()){
            sendseatremain[2]=0;
            sendseatremain[sendseatremain.length - 1] = 0;
            }
               Log.d("BSC_seat_next_flag1", bytesToHex(sendseatremain));
              mBluetoothLeService.setCharacteristicNotification(characteristic, true);
              mCharacteristic.setValue(sendseatremain);
              mBluetoothLeService.writeCharacteristic(mCharacteristic);
        if (packetnumber ==4) packetnumber = 0;
            packettotal = 4;
        }
        if ( mGattCharacteristics != null && ble_rw_flag == 2) { //case next seat status
                packetnumber = msgch[0];

                byte[] seatbyte = {1, 1, 8, 83, 2, (byte)packetnumber, packettotal, 0};
                int temp = 0;
                for (int i = 2; i < seatbyte.length; i++) {
                    temp = temp + seatbyte[i];
                }
                seatbyte[seatbyte.length - 1] = (byte) temp;
                if (globaldata.getCbstatus()){
                seatbyte[2]=0;
                seatbyte[seatbyte.length - 1] = 0;
                }
                bytesToHex(seatbyte);

                if (seatbyte.length > 0 ) {
                    mBluetoothLeService.setCharacteristicNotification(characteristic, true);
                    mCharacteristic.setValue(seatbyte);
                    mBluetoothLeService.writeCharacteristic(mCharacteristic);
                    if (packetnumber == packettotal) packetnumber = 0;

                }

            }

    }

    // skips a two-character prefix and parses the next two hex digits as one byte
    public  static byte[] hexStringToByteArray(String s) {
        s.length();
        return new byte[]{(byte) ((Character.digit(s.charAt(2), 16) << 4)
                + Character.digit(s.charAt(3), 16))};
    }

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
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public Runnable colorchange = new Runnable() {
        @Override
        public void run() {
            int[] img = {R.drawable.img_bong_bts_01, R.drawable.img_bong_bts_02, R.drawable.img_bong_bts_05,
                    R.drawable.img_bong_bts_03, R.drawable.img_bong_bts_04, R.drawable.img_bong_bts_06,R.drawable.img_bong_bts_02};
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


            int temp = 0;
            for (int i = 2; i < (bytecolor.length); i++) {
                temp = temp + bytecolor[i];
            }
            bytecolor[bytecolor.length - 1] = (byte) temp;

            if (globaldata.getCbstatus()){
                bytecolor[2] = 0;
                bytecolor[bytecolor.length - 1] = 0;
            }

            String transcolor = new String(bytesToHex(bytecolor));

            mCharacteristic = myApp.getCharacteristic();

            mBluetoothLeService.setCharacteristicNotification(mCharacteristic, true);
            mCharacteristic.setValue(bytecolor);
            mBluetoothLeService.writeCharacteristic(mCharacteristic);

            if (count == 5) {
                bt_blefirst.setEnabled(true);
                bt_blesecond.setEnabled(true);
                bt_blefirst.setTextColor(Color.WHITE);
                bt_blesecond.setTextColor(Color.WHITE);
            }

        }
    }

    public class GetContacts2 extends AsyncTask<String, String, String> {
        public HttpURLConnection conn;
        public URL url = null;
        public ProgressDialog pdLoading = null;


        public GetContacts2() {
            pdLoading = new ProgressDialog(BleSeatConnectActivity.this);
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            pdLoading.setMessage("Loading...");
            pdLoading.setCancelable(false);
            pdLoading.show();
        }
        @Override
        public String doInBackground(String... params) {
            try {
                url = new URL(url_manual_barcode);

            } catch (MalformedURLException e) {

                e.printStackTrace();
                return e.toString();
            }
            try {
                // Setup HttpURLConnection class to send and receive data
                conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(READ_TIMEOUT);
                conn.setConnectTimeout(CONNECTION_TIMEOUT);
                conn.setRequestMethod("GET");

                Long ttt = System.currentTimeMillis();


                conn.setDoOutput(true);
            } catch (IOException e1) {
                e1.printStackTrace();
                return e1.toString();
            }
            try {

                int respoentcode = conn.getResponseCode();
                if (respoentcode == 200){

                    InputStream input = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    StringBuilder result = new StringBuilder();
                    String linex, response;
                    while ((linex = reader.readLine()) != null) {
                        result.append(linex);
                    }
                    Long ttt2 = System.currentTimeMillis();
                    response = result.toString();
                    if (response != null) {          // Extract data from json and store into ArrayList
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // Getting JSON Array node
                            JSONArray contacts = jsonObj.getJSONArray("seatdata");
                            for (int i = 0; i < contacts.length(); i++) {
                                JSONObject c = contacts.getJSONObject(i);

                                String id = c.getString("id");
                                String  concertno          =   c.getString("concertno");
                                seatdataArray[0] = concertno;
                                String  x2                 =   c.getString("x2");
                                seatdataArray[1] = x2;
                                String  x1                 =   c.getString("x1");
                                seatdataArray[2] = x1;
                                String  x2e                =   c.getString("x2e");
                                seatdataArray[3] = x2e;
                                String  x1e                =   c.getString("x1e");
                                seatdataArray[4] = x1e;
                                String  y2                 =   c.getString("y2");
                                seatdataArray[5] = y2;
                                String  y1                 =   c.getString("y1");
                                seatdataArray[6] = y1;
                                String  y2e                =   c.getString("y2e");
                                seatdataArray[7] = y2e;
                                String  y1e                =   c.getString("y1e");
                                seatdataArray[8] = y1e;
                                String  textx              =   c.getString("textx");
                                seatdataArray[9] = textx;
                                String  textxe             =   c.getString("textxe");
                                seatdataArray[10] = textxe;
                                String  texty              =   c.getString("texty");
                                seatdataArray[11] = texty;
                                String  gx                 =   c.getString("gx");
                                seatdataArray[12] = gx;
                                String  gy                 =   c.getString("gy");
                                seatdataArray[13] = gy;
                                String  g1                 =   c.getString("g1");
                                seatdataArray[14] = g1;
                                String  g2                 =   c.getString("g2");
                                seatdataArray[15] = g2;
                                String  g3                 =   c.getString("g3");
                                seatdataArray[16] = g3;
                                String  g4                 =   c.getString("g4");
                                seatdataArray[17] = g4;
                                String  g5                 =   c.getString("g5");
                                seatdataArray[18] = g5;
                                String  g6                 =   c.getString("g6");
                                seatdataArray[19] = g6;
                                String  g7                 =   c.getString("g7");
                                seatdataArray[20] = g7;
                                String  g8                 =   c.getString("g8");
                                seatdataArray[21] = g8;
                                String  g9                 =   c.getString("g9");
                                seatdataArray[22] = g9;
                                String  g10                =   c.getString("g10");
                                seatdataArray[23] = g10;
                                String  g11                =   c.getString("g11");
                                seatdataArray[24] = g11;
                                String  g12                =   c.getString("g12");
                                seatdataArray[25] = g12;
                                String  g13                =   c.getString("g13");
                                seatdataArray[26] = g13;
                                String  g14                =   c.getString("g14");
                                seatdataArray[27] = g14;
                                String  g15                =   c.getString("g15");
                                seatdataArray[28] = g15;
                                String  g16                =   c.getString("g16");
                                seatdataArray[29] = g16;
                                String  g17                =   c.getString("g17");
                                seatdataArray[30] = g17;
                                String  g18                =   c.getString("g18");
                                seatdataArray[31] = g18;
                                String  g19                =   c.getString("g19");
                                seatdataArray[32] = g19;
                                String  g20                =   c.getString("g20");
                                seatdataArray[33] = g20;
                                String  g21                =   c.getString("g21");
                                seatdataArray[34] = g21;
                                String  g22                =   c.getString("g22");
                                seatdataArray[35] = g22;
                                String  g23                =   c.getString("g23");
                                seatdataArray[36] = g23;
                                String  g24                =   c.getString("g24");
                                seatdataArray[37] = g24;
                                String  g25                =   c.getString("g25");
                                seatdataArray[38] = g25;
                                String  g26                =   c.getString("g26");
                                seatdataArray[39] = g26;
                                String  g27                =   c.getString("g27");
                                seatdataArray[40] = g27;
                                String  g28                =   c.getString("g28");
                                seatdataArray[41] = g28;
                                String  g29                =   c.getString("g29");
                                seatdataArray[42] = g29;
                                String  g30                =   c.getString("g30");
                                seatdataArray[43] = g30;
                                String  g31                =   c.getString("g31");
                                seatdataArray[44] = g31;
                                String  g32                =   c.getString("g32");
                                seatdataArray[45] = g32;
                                String  g33                =   c.getString("g33");
                                seatdataArray[46] = g33;
                                String  g34                =   c.getString("g34");
                                seatdataArray[47] = g34;
                                String  g35                =   c.getString("g35");
                                seatdataArray[48] = g35;
                                String  g36                =   c.getString("g36");
                                seatdataArray[49] = g36;
                                String  g37                =   c.getString("g37");
                                seatdataArray[50] = g37;
                                String  g38                =   c.getString("g38");
                                seatdataArray[51] = g38;
                                String  g39                =   c.getString("g39");
                                seatdataArray[52] = g39;
                                String  g40               =   c.getString("g40");
                                seatdataArray[53] = g40;

                                // tmp hash map for single contact
                                HashMap<String, String> contact = new HashMap<>();

                                // adding each child node to HashMap key => value
                                contact.put("id", id);
                                 contact.put("concertno", concertno);
                                 contact.put("x2", x2);
                                 contact.put("x1", x1);
                                 contact.put("x2e", x2e);
                                 contact.put("x1e", x1e);
                                 contact.put("y2", y2);
                                 contact.put("y1", y1);
                                 contact.put("y2e", y2e);
                                 contact.put("y1e", y1e);
                                 contact.put("textx", textx);
                                 contact.put("textxe", textxe);
                                 contact.put("texty", texty);
                                 contact.put("gx", gx);
                                 contact.put("gy", gy);
                                 contact.put("g1", g1);
                                 contact.put("g2", g2);
                                 contact.put("g3", g3);
                                 contact.put("g4", g4);
                                 contact.put("g5", g5);
                                 contact.put("g6", g6);
                                 contact.put("g7", g7);
                                 contact.put("g8", g8);
                                 contact.put("g9", g9);
                                 contact.put("g10", g10);
                                 contact.put("g11", g11);
                                 contact.put("g12", g12);
                                 contact.put("g13", g13);
                                 contact.put("g14", g14);
                                 contact.put("g15", g15);
                                 contact.put("g16", g16);
                                 contact.put("g17", g17);
                                 contact.put("g18", g18);
                                 contact.put("g19", g19);
                                 contact.put("g20", g20);
                                 contact.put("g21", g21);
                                 contact.put("g22", g22);
                                 contact.put("g23", g23);
                                 contact.put("g24", g24);
                                 contact.put("g25", g25);
                                 contact.put("g26", g26);
                                 contact.put("g27", g27);
                                 contact.put("g28", g28);
                                 contact.put("g29", g29);
                                 contact.put("g30", g30);
                                 contact.put("g31", g31);
                                 contact.put("g32", g32);
                                 contact.put("g33", g33);
                                 contact.put("g34", g34);
                                 contact.put("g35", g35);
                                 contact.put("g36", g36);
                                 contact.put("g37", g37);
                                 contact.put("g38", g38);
                                 contact.put("g39", g39);
                                 contact.put("g40", g40);

                                // adding contact to contact list
                                contactList.add(contact);

                                // Create a "formattedString" of the contact parsed
                                String[] formattedContactList = new String[contactList.size()];
                                for (int j = 0; j< contactList.size(); j++) {
                                    formattedContactList[j] = String.valueOf(contactList.get(j));
                                }
                            }
                        } catch (final JSONException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    Toast.makeText(getApplicationContext(),
                                            "parsing error: " + e.getMessage(),
                                            Toast.LENGTH_LONG).show();
                                }
                            });

                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(),
                                        "Couldn't get data from server.", Toast.LENGTH_LONG).show();
                            }
                        });

                    }
                    return (result.toString());

                }else{

                    return ("unsuccessful");
                }
            } catch (IOException e) {
                e.printStackTrace();

                return e.toString();
            } finally {
                conn.disconnect();
            }
        }
        @Override
        public void onPostExecute(String result) {

            pdLoading.dismiss();
            String testid=contactList.get(0).get("id").trim();
            if( (testid.length() == 0) || (testid.equals("null"))  ) {
                if (activity.equals("barcode")) {
                    Toast.makeText(getApplicationContext(),
                            getResources().getString(R.string.bsc_toast_ticket_not_exist), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), SelectedConcertInfoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (activity.equals("manual")) {
                    Toast.makeText(getApplicationContext(),
                            getResources().getString(R.string.bsc_toast_ticket_not_exist), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), InputTypeManualActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        }
    }
    public void unregisterReceiver() {
        if (UARTStatusChangeReceiver != null) {
            unregisterReceiver(UARTStatusChangeReceiver);
        }

    }

    public void bledisconnect() {
        mBluetoothLeService.disconnect();
        mBluetoothLeService.close();
    }

}
