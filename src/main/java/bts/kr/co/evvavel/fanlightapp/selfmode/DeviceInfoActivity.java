package bts.kr.co.fanlight.fanlightapp.selfmode;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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
import bts.kr.co.fanlight.fanlightapp.concertmode.SelectConcertModeActivity;
import bts.kr.co.fanlight.fanlightapp.global.GlobalApp;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.material.navigation.NavigationView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class DeviceInfoActivity extends LocalizationActivity {
    public static final int REQUEST_SELECT_DEVICE = 1;
    public static final int REQUEST_ENABLE_BT = 2;
    public static final int UART_PROFILE_READY = 10;
    public static final String TAG_NRF = "nRFUART";
    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;
    public static final int STATE_OFF = 10;
    public static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;
    public int count = 0;

    public String version;
    public ImageView iv_di_battery;

    public Handler mHandler = new Handler();

    public String TAG = DeviceInfoActivity.class.getSimpleName();
    public BluetoothManager mBluetoothManager;
    public int blestatus;
    public GlobalApp myApp = GlobalApp.getInstance();

    public BluetoothDevice mDevice = null;
    public BluetoothAdapter mBtAdapter = null;
    public BluetoothLeService mBluetoothLeService;

    public String deviceAddress = "";

    public DrawerLayout mDrawerLayout;

    public static DeviceInfoActivity deviceInfoActivity;
    public BluetoothGattCharacteristic mCharacteristic;

    public ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics = new ArrayList();
    public ServiceConnection mServiceConnection = new ServiceConnection() {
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

    public final BroadcastReceiver UARTStatusChangeReceiver = new BroadcastReceiver() {
        public UUID uuid;

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothGattCharacteristic text = myApp.getCharacteristic();
            mCharacteristic = text;
            if (action.equals("com.example.bluetooth.le.ACTION_GATT_CONNECTED")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String currentDateTime = DateFormat.getTimeInstance().format(new Date());
                    }
                });
            }

            if (action.equals("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String currentDateTime = DateFormat.getTimeInstance().format(new Date());
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(DeviceInfoActivity.this);
                        alertDialog.setTitle(getResources().getString(R.string.alertdialog_ble_disconnect_title));
                        alertDialog.setMessage(getResources().getString(R.string.alertdialog_ble_disconnect_message));
                        alertDialog.setPositiveButton(getResources().getString(R.string.alertdialog_ble_disconnect_bt_positive), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                pairing();
                            }
                        });
                        alertDialog.setNegativeButton(getResources().getString(R.string.alertdialog_ble_disconnect_bt_negative), new DialogInterface.OnClickListener() {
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

            if (action.equals("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")) {
                displayGattServices(mBluetoothLeService.getSupportedGattServices());
                mHandler.postDelayed(DeviceInfoActivity.this.getdi_battery, (long)1000);
                count = 1;
            }

            if (action.equals("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")) {
                uuid = (UUID) intent.getSerializableExtra("CharacteristicUUID");
                if (mCharacteristic.getUuid().equals(uuid)) {
                    byte[] txValue = intent.getByteArrayExtra("BYTE");
                    if ((txValue != null) && (txValue.length >= 3)) {
                        final StringBuilder stringBuilder = new StringBuilder(txValue.length);
                        for (int i = 0, length = txValue.length; i < length; i += 1) {
                            byte b = txValue[i];
                            stringBuilder.append(String.format("%02X ", Byte.valueOf(b)));
                        }
                        byte[] temp = new byte[txValue.length - 3];
                        if (txValue.length > 1) {
                            for (int i = 3; i < txValue.length - 1; i += 1) {
                                temp[i - 2] = txValue[i];
                            }
                        }

//                        count이중요
                        if (count == 1) {
                            if (temp.length > 2) {
                                byte battery_levelint = temp[2];
                                if ((100 >= battery_levelint) && (75 < battery_levelint)) {
                                    iv_di_battery.setImageResource(R.drawable.img_battery_03);
                                    tv_di_batteryinfo.setText(fromHtml(getResources().getString(R.string.tx_batterylevel3)));
                                } else if ((75 >= battery_levelint) && (20 < battery_levelint)) {
                                    iv_di_battery.setImageResource(R.drawable.img_battery_02);
                                    tv_di_batteryinfo.setText(fromHtml(getResources().getString(R.string.tx_batterylevel2)));
                                } else if (20 >= battery_levelint) {
                                    iv_di_battery.setImageResource(R.drawable.img_battery_01);
                                    tv_di_batteryinfo.setText(fromHtml(getResources().getString(R.string.tx_batterylevel1)));
                                }
                            }
                            mHandler.post(getdi_fw);
                            count += 1;
                        } else if (count == 2) {
                            tv_di_fw.setText(new String(temp));
                            mHandler.post(getdi_hw);
                            count += 1;
                        } else if (count == 3) {
                            tv_di_hw.setText(new String(temp));
                            count = 0;
                        } else {
                            count = 0;
                        }
                        tv_di_version.setText(version);

                    }
                } else if (uuid.equals(uuid)) {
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

    public Runnable getdi_battery = new Runnable() {
        public void run() {
            BluetoothGattCharacteristic text = myApp.getCharacteristic();
            mCharacteristic = text;
            byte[] value;
            if (mGattCharacteristics != null) {
                value = new byte[]{(byte) 0x01, (byte) 0x01, (byte) 0x06, (byte) 0x50, (byte) 0x07, (byte) 0x00 };
                value[5] = (byte) (value[2] + value[3] + value[4]);
                if (value.length > 0) {
                    mBluetoothLeService.setCharacteristicNotification(text,true);
                    mCharacteristic.setValue(value);
                    mBluetoothLeService.writeCharacteristic(mCharacteristic);
                }
            }
        }
    };

    public Runnable getdi_fw = new Runnable() {
        public void run() {
            BluetoothGattCharacteristic text = myApp.getCharacteristic();
            mCharacteristic = text;
            byte[] value;
            if (mGattCharacteristics != null) {
                value = new byte[]{(byte) 0x01, (byte) 0x01, (byte) 0x06, (byte) 0x50, (byte) 0x03, (byte) 0x00 };
                value[5] = (byte) (value[2] + value[3] + value[4]);
                if (value.length > 0) {
                    mBluetoothLeService.setCharacteristicNotification(text, true);
                    mCharacteristic.setValue(value);
                    mBluetoothLeService.writeCharacteristic(mCharacteristic);
                }
            }
        }
    };

    public Runnable getdi_hw = new Runnable() {
        public void run() {
            if (mGattCharacteristics != null) {
                BluetoothGattCharacteristic text = myApp.getCharacteristic();
                mCharacteristic = text;
                byte[] value = new byte[]{(byte) 0x01, (byte) 0x01, (byte) 0x06, (byte) 0x50, (byte) 0x04, (byte) 0x00 };
                value[5] = (byte) (value[2] + value[3] + value[4]);
                if (value.length > 0) {
                    mBluetoothLeService.setCharacteristicNotification(text,true);
                    mCharacteristic.setValue(value);
                    mBluetoothLeService.writeCharacteristic(mCharacteristic);
                }
            }
        }
    };

    public static final String LIST_NAME = "NAME";

    public static final String LIST_UUID = "UUID";

    public static final String LIST_PROPERTY_READ = "PROPERTY_READ";

    public static final String LIST_PROPERTY_WRITE = "PROPERTY_WRITE";

    public static final String LIST_PROPERTY_NOTIFY = "PROPERTY_NOTIFY";

    public static final String LIST_PROPERTY_WRITE_NO_RESPONSE = "PROPERTY_WRITE_NO_RESPONSE";

    public static final String LIST_READ_CONTENT_VISIBLITY = "READ_CONTENT_VISIBLITY";

    public static final String LIST_READ_CONTENT_VALUE = "READ_CONTENT_VALUE";
    public TextView tv_di_hw;
    public TextView tv_di_fw;
    public TextView tv_di_version;
    public TextView tv_di_batteryinfo;

    public String app_version_control = "0";


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_deviceinfo);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);

        deviceInfoActivity = this;

        app_version_control = myApp.getApp_version_control();

        android_version();
        if (Build.VERSION.SDK_INT >= 23 ) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter == null) {
            Toast.makeText(this, getResources().getString(R.string.dia_toast_ble_not_available), 1).show();
            finish();
            return;
        }

        navisetup();
        service_init();
        mBluetoothManager = (BluetoothManager)getSystemService("bluetooth");
        if (mDevice == null) {
            mDevice = myApp.getmBluetoothDevice();
        }

        if (mDevice != null) {
            blestatus = mBluetoothManager.getConnectionState(mDevice, 7);
        }

        if ((blestatus != 0) && (blestatus != 3)) {
            mHandler.postDelayed(getdi_battery, (long)1000);
            count = 1;
        } else {
            pairing();
        }

        iv_di_battery = (findViewById(R.id.iv_di_battery));
        tv_di_batteryinfo = (findViewById(R.id.tv_di_batteryinfo));
        tv_di_hw = (findViewById(R.id.tv_di_hw));
        tv_di_fw = (findViewById(R.id.tv_di_fw));
        tv_di_version = (findViewById(R.id.tv_di_version));
    }

    public void navisetup() {
        ImageButton Button1 = (ImageButton) findViewById(R.id.ib_menu);
        ImageButton Button2 = (ImageButton) findViewById(R.id.ib_bong);

        Button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    mDrawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        Button2.setVisibility(View.INVISIBLE);
        Button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mDevice == null) {
                    mDevice = myApp.getmBluetoothDevice();
                }

                if (mDevice != null) {
                    blestatus = mBluetoothManager.getConnectionState(mDevice, 7);
                }

                if ((blestatus != 0) && (blestatus != 3)) {
                    mHandler.postDelayed(getdi_battery, (long) 1000);
                    count = 1;
                } else {
                    pairing();
                }
            }
        });

        mDrawerLayout = findViewById(R.id.drawer_layout);
        NavigationView mNavigationView = findViewById(R.id.navigation_view);
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                menuItem.setChecked(true);
                mDrawerLayout.closeDrawers();
                switch(menuItem.getItemId()) {
                    case R.id.navigation_item_home:
                        unregisterReceiver();
                        bledisconnect();
                        Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                        break;
                    case R.id.navigation_item_seat:
                        if ((app_version_control.equals("0"))||(app_version_control.equals("3"))) {
                            unregisterReceiver();
                            bledisconnect();
                            Intent intent = new Intent(getApplicationContext(), SelectConcertModeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            final String message = getResources().getString(R.string.cv_selectconcertmode_toast);
                            AlertDialog.Builder builder = new AlertDialog.Builder(DeviceInfoActivity.this);
                            builder.setCancelable(false);
                            builder.setMessage(message);
                            builder.setPositiveButton(getResources().getString(R.string.alertdialog_server_error_bt_positive), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }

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
                }
                return true;
            }
        });
    }

    public void pairing() {
        if (!mBtAdapter.isEnabled()) {
            startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 2);
        } else {
            startActivityForResult(new Intent(this, DeviceListActivity.class), 1);
        }
    }

    private void service_init() {
        bindService(new Intent(this, BluetoothLeService.class), this.mServiceConnection, 1);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
    }

    public static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    private void displayGattServices(List<BluetoothGattService> gattServices) {
        if (gattServices != null) {
            String unknownServiceString = this.getResources().getString(R.string.unknown_service);
            String unknownCharaString = this.getResources().getString(R.string.unknown_characteristic);
            ArrayList<HashMap<String, String>> gattServiceData = new ArrayList();
            ArrayList<ArrayList<HashMap<String, String>>> gattCharacteristicData = new ArrayList();
            this.mGattCharacteristics = new ArrayList();
            Iterator serviceIterator = gattServices.iterator();

            while (serviceIterator.hasNext()) {
                BluetoothGattService gattService = (BluetoothGattService) serviceIterator.next();
                HashMap<String, String> currentServiceData = new HashMap();
                String uuid = gattService.getUuid().toString();
                String serviceName = SampleGattAttributes.lookup(uuid, unknownServiceString);
                if (!serviceName.equals(unknownServiceString)) {
                    currentServiceData.put("NAME", serviceName);
                    currentServiceData.put("UUID", uuid);
                    gattServiceData.add(currentServiceData);
                    ArrayList<HashMap<String, String>> gattCharacteristicGroupData = new ArrayList();
                    List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
                    ArrayList<BluetoothGattCharacteristic> charas = new ArrayList();
                    Iterator characteristicIterator = gattCharacteristics.iterator();

                    while (characteristicIterator.hasNext()) {
                        BluetoothGattCharacteristic gattCharacteristic = (BluetoothGattCharacteristic) characteristicIterator.next();
                        charas.add(gattCharacteristic);
                        HashMap<String, String> currentCharaData = new HashMap();
                        uuid = gattCharacteristic.getUuid().toString();
                        if (uuid.toString().equals("00010203-0405-0607-0809-0a0b0c0d2b19")) {
                            myApp.setCharacteristic(gattCharacteristic);
                        }

                        int properties = gattCharacteristic.getProperties();
                        currentCharaData.put("NAME", SampleGattAttributes.lookup(uuid, unknownCharaString));
                        currentCharaData.put("UUID", uuid);
                        if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                            currentCharaData.put("PROPERTY_READ", "Read");
                        } else {
                            currentCharaData.put("PROPERTY_READ", "");
                        }

                        if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                            currentCharaData.put("PROPERTY_WRITE_NO_RESPONSE", "Write no Response");
                        } else {
                            currentCharaData.put("PROPERTY_WRITE_NO_RESPONSE", "");
                        }

                        if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            currentCharaData.put("PROPERTY_WRITE", "Write");
                        } else {
                            currentCharaData.put("PROPERTY_WRITE", "");
                        }

                        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            currentCharaData.put("PROPERTY_NOTIFY", "Notify");
                        } else {
                            currentCharaData.put("PROPERTY_NOTIFY", "");
                        }

                        currentCharaData.put("READ_CONTENT_VISIBLITY", "FALSE");
                        currentCharaData.put("READ_CONTENT_VALUE", "");
                        gattCharacteristicGroupData.add(currentCharaData);
                    }

                    this.mGattCharacteristics.add(charas);
                    gattCharacteristicData.add(gattCharacteristicGroupData);
                }
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String address;
        switch(requestCode) {
            case 0:
                if (resultCode == -1) {
                    address = data.getStringExtra("SCAN_RESULT");
                }
                break;
            case 1:
                if ((resultCode == -1) && (data != null)) {
                    this.deviceAddress = data.getStringExtra("android.bluetooth.device.extra.DEVICE");
                    this.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(this.deviceAddress);
                    this.mBluetoothLeService.connect(this.deviceAddress);
                } else if ((resultCode == 0) && (data != null)) {
                    Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.startActivity(intent);
                }
                break;
            case 2:
                if (resultCode == -1) {
                    Toast.makeText(this, this.getResources().getString(R.string.dia_toast_ble_enable), 0).show();
                } else {
                    Toast.makeText(this, this.getResources().getString(R.string.dia_toast_ble_disable), 0).show();
                    this.finish();
                }
                break;
            default:
                break;
        }

    }

    public void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver();
        } catch (Exception e){

        }

        this.unbindService(this.mServiceConnection);
        this.mBluetoothLeService.stopSelf();
        this.mBluetoothLeService = null;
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

    public void onResume() {
        super.onResume();
        registerReceiver(this.UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
        if ((this.mBluetoothLeService != null) && (this.deviceAddress.length() != 0)) {
            this.mBluetoothLeService.connect(this.deviceAddress);
        }

        if (!this.mBtAdapter.isEnabled()) {
            Log.i(this.TAG, "onResume - BT not enabled yet");
            startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 2);
        }

    }

    public void unregisterReceiver(){

        if (UARTStatusChangeReceiver != null){

            unregisterReceiver(UARTStatusChangeReceiver);
        }

    }


    public void bledisconnect() {
        this.mBluetoothLeService.disconnect();
        this.mBluetoothLeService.close();
    }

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

    public Spanned fromHtml(String html) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= 24) {
            result = Html.fromHtml(html, 0);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }
}
