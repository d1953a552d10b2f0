/*
 * Lets the user pick an RGB colour on a colour wheel with a brightness slider and sends it over
 * Bluetooth LE, with three favourite slots kept as JSON in preferences. onCreate binds
 * BluetoothLeService and registers UARTStatusChangeReceiver; when GATT services are discovered,
 * displayGattServices stores the target characteristic in GlobalApp, and every send is gated on
 * that characteristic being non-null. Picker moves, the push button, the device-info button and
 * favourite taps all write hexred1/hexgreen2/hexblue3 first and then call setColor, which packs
 * those fields into an 11-byte frame. onPause saves the favourites and onResume reloads and
 * repaints them.
 */
package kr.co.evvavel.bts35.sideviews;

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
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.MainActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.ble.BleSeatConnectionActivity;
import kr.co.evvavel.bts35.ble.BluetoothLeService;
import kr.co.evvavel.bts35.ble.SampleGattAttributes;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.utils.BrightnessSlideBar2;
import kr.co.evvavel.bts35.utils.ColorPref;
import kr.co.evvavel.bts35.utils.ObjectUtils;
import kr.co.evvavel.bts35.utils.PreferenceManager;

/**
 * Screen state is shared through GlobalApp (bound service, device, characteristic, bond status),
 * and the static colorWheelActivity field points at the live instance once the Bluetooth adapter
 * check passes.
 */
public class ColorWheelActivity extends BaseActivity {

    private String TAG = "ColorWheelActivity";
    public static final String TAG_NRF = "nRFUART";
    private static final int UART_PROFILE_READY = 10;
    /**
     * Map keys for the per-characteristic rows that displayGattServices builds; each row holds a
     * name, a UUID, one entry per property flag, and two read-content entries.
     */
    public static final String LIST_NAME = "NAME";
    public static final String LIST_UUID = "UUID";
    public static final String LIST_PROPERTY_READ = "PROPERTY_READ";
    public static final String LIST_PROPERTY_WRITE_NO_RESPONSE = "PROPERTY_WRITE_NO_RESPONSE";
    public static final String LIST_PROPERTY_WRITE = "PROPERTY_WRITE";
    public static final String LIST_PROPERTY_NOTIFY = "PROPERTY_NOTIFY";

    public static final String LIST_READ_CONTENT_VISIBLITY = "READ_CONTENT_VISIBLITY";

    public static final String LIST_READ_CONTENT_VALUE = "READ_CONTENT_VALUE";

    private static final int UART_PROFILE_CONNECTED = 20;
    private static final int UART_PROFILE_DISCONNECTED = 21;
    private static final int STATE_OFF = 10;
    private static final int REQUEST_SELECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;

    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    /**
     * Address of the device picked in onActivityResult, either from the returned intent or from
     * GlobalApp; the delayed connect uses it.
     */
    String deviceAddress = "";

    /**
     * Binding callback for BluetoothLeService. The same service object goes into GlobalApp,
     * mBluetoothLeService and mService, so setColor's mService check and the receiver's
     * mBluetoothLeService calls both depend on this having run.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder rawBinder) {
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) rawBinder).getService();
            globalApp.setBluetoothLeService(mBluetoothLeService);
            mService = mBluetoothLeService;
            // If initialize() fails, the screen closes, because no later connect or write can work
            // without an initialized service.
            if (!mBluetoothLeService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
                finish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName classname) {
            // Only mBluetoothLeService is cleared here; mService keeps the old reference, so
            // setColor's null check does not see the disconnect.
            mBluetoothLeService = null;
        }
    };

    /**
     * Set in onCreate only after the adapter check passes, so it stays unset on a device without
     * Bluetooth.
     */
    public static ColorWheelActivity colorWheelActivity;
    /**
     * Digit table that bytesToHex indexes with one 4-bit nibble (0 to 15) at a time.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    private BluetoothLeService mService = null;

    private BluetoothDevice mDevice = null;
    private BluetoothAdapter mBtAdapter = null;

    /**
     * Characteristics grouped per recognised GATT service; displayGattServices rebuilds it on
     * every services-discovered event.
     */
    private ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics = new ArrayList<>();

    private String mDeviceAddress;
    private BluetoothLeService mBluetoothLeService;
    private ColorPickerView colorPickerView;
    /**
     * Current colour channels, each 0 to 255 as taken from the picker envelope or a favourite;
     * setColor sends exactly these, so any code that wants to send a colour sets them first.
     */
    int hexred1, hexgreen2, hexblue3, hexBrightness;
    /**
     * Colour saved while the push button is held, so the release can restore it after the press
     * has sent black.
     */
    int old_hexred1, old_hexgreen2, old_hexblue3;

    TextView tv_colorwheel_dim_pers;

    Button bt_push;
    Button bt_device_info;

    RelativeLayout ly_color_pick_1;
    RelativeLayout ly_color_pick_2;
    RelativeLayout ly_color_pick_3;

    ImageView iv_color_pick_1;
    ImageView iv_color_pick_2;
    ImageView iv_color_pick_3;

    BrightnessSlideBar2 brightnessSlideBar;

    GlobalApp globalApp = GlobalApp.getInstance();

    /**
     * Colour-wheel selector coordinates, restored from a favourite or read from the picker when a
     * favourite is saved.
     */
    int selected_x, selected_y;

    /**
     * Favourite colours, each tagged with a picker index 1 to 3 that matches ly_color_pick_1..3;
     * persisted under the preference key "ColorPref".
     */
    ArrayList<ColorPref> colorPrefs;


    /**
     * Order matters here: the favourite slots are wired before onResume reads preferences into
     * them, and the adapter check returns early before the service is bound or the picker
     * listeners are attached.
     */
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_colorwheel);

            applyInsetsToView(findViewById(R.id.self)); //Edge-To-Edge 대응

            Log.d("SONG_TEST", "COLOR_WHEEL_ACTIVITY");

            // Task/Recents 이름 클라이언트 전용으로 지정
            String label = getString(R.string.app_name);
            // The decoded launcher bitmap is only needed to build the task description; it is
            // recycled right after setTaskDescription.
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
            int color = ResourcesCompat.getColor(getResources(), R.color.black, null);
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(label, icon, color);
            setTaskDescription(td);
            // Bitmap 리소스 처리
            icon.recycle();

            navisetup();

            ly_color_pick_1 = findViewById(R.id.ly_color_pick_1);
            ly_color_pick_2 = findViewById(R.id.ly_color_pick_2);
            ly_color_pick_3 = findViewById(R.id.ly_color_pick_3);

            iv_color_pick_1 = findViewById(R.id.iv_color_pick_1);
            iv_color_pick_2 = findViewById(R.id.iv_color_pick_2);
            iv_color_pick_3 = findViewById(R.id.iv_color_pick_3);

            // Creates an empty colorPrefs list, so onPause can save even when onResume found
            // nothing stored.
            setupFavoritColorPicker();




        bt_device_info = findViewById(R.id.bt_ble_device_info);
            bt_device_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening device info first blanks the device by sending 0,0,0; the picked
                    // colour in these fields is overwritten, not kept.
                    hexred1 = 0;
                    hexgreen2 = 0;
                    hexblue3 = 0;
                    if (globalApp.getCharacteristic() != null) {
                        setColor();
                    }

                    Intent intent = new Intent(getApplicationContext(), BleDeviceInfo.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            });




            // The coarse-location permission is only requested here; the screen goes on with its
            // setup whatever the user answers.
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {

                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_COARSE_LOCATION);
            }

            mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBtAdapter == null) {
                Toast.makeText(this, getResources().getString(R.string.bsc_ble_not_available_no59), Toast.LENGTH_LONG).show();
                // Without an adapter the screen closes before the service is bound; onDestroy
                // checks mBtAdapter so it does not try to unbind a connection that was never
                // bound.
                finish();
                return;
            }
            colorWheelActivity = this;

            // Binds the service and registers the receiver with LocalBroadcastManager; onResume
            // adds a second, platform-level registration of the same receiver.
            service_init();
            // pairing 현황에 따라 분기
            if (globalApp.getBle_bound_status() != BluetoothDevice.BOND_BONDED) {
                Log.d("SONG_TEST", "COLOR_WHEEL_ACTIVITY_PAIRING");
                // An unbonded device is sent to the seat connection screen; pairing() finishes
                // this activity when Bluetooth is already on.
                pairing();

            } else {
                Log.d("TEST", "BLE BOUNDED");
            }

            tv_colorwheel_dim_pers = findViewById(R.id.tv_colorwheel_dim_pers);
            colorPickerView = findViewById(R.id.colorPickerView);
            brightnessSlideBar = findViewById(R.id.brightnessSlide);

            // Attaching the slider makes it scale the wheel colour; setBrightnessPercentageText
            // turns its selector position into a percentage.
            colorPickerView.attachBrightnessSlider(brightnessSlideBar);
            // Puts the brightness selector at the slider's full width, which
            // setBrightnessPercentageText reports as 100%.
            brightnessSlideBar.updateSelectorX(brightnessSlideBar.getWidth());

            colorPickerView.setColorListener(new ColorEnvelopeListener() {
                @Override
                public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                    // A user drag takes red, green and blue from argb indices 1 to 3 (index 0 is
                    // alpha) and sends them right away if the characteristic is known.
                    if (fromUser) {
                        int[] rgb;
                        rgb = envelope.getArgb();
                        hexred1 = rgb[1];
                        hexgreen2 = rgb[2];
                        hexblue3 = rgb[3];
                        setBrightnessPercentageText();
                        if (globalApp.getCharacteristic() != null) {
                            setColor();
                        }
                    } else {
                        // For a programmatic change, the wheel is reset from the stored channels,
                        // so hexred1/hexgreen2/hexblue3 stay the source of truth; for example,
                        // after a favourite is restored, the wheel shows exactly the saved RGB.
                        int sendColor = Color.rgb(hexred1, hexgreen2, hexblue3);
                        colorPickerView.setPureColor(sendColor);
                        brightnessSlideBar.notifyColor();
                        setBrightnessPercentageText();
                    }
                }
            });

            bt_push = findViewById(R.id.bt_color_push);
            // Press-and-hold blanking: pressing sends 0,0,0 after saving the current colour, and
            // releasing sends the saved colour again.
            bt_push.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            old_hexred1 = hexred1;
                            old_hexgreen2 = hexgreen2;
                            old_hexblue3 = hexblue3;
                            hexred1 = 0;
                            hexgreen2 = 0;
                            hexblue3 = 0;
                            if (globalApp.getCharacteristic() != null) {
                                setColor();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            hexred1 = old_hexred1;
                            hexgreen2 = old_hexgreen2;
                            hexblue3 = old_hexblue3;
                            if (globalApp.getCharacteristic() != null) {
                                setColor();
                            }
                            break;
                    }
                    // Returning false leaves the touch unconsumed, so the button's own press
                    // handling still runs.
                    return false;
                }
            });
        }

        /**
         * Hides the toolbar menu button and makes the back arrow close the screen.
         */
        void navisetup() {
            ImageButton toolbar_btn = findViewById(R.id.btn_toolbar_menu);
            ImageView backArrow = findViewById(R.id.iv_backbutton);
            toolbar_btn.setVisibility(View.INVISIBLE);

            backArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        /**
         * Tears down in this order: the receivers, the service binding, then the shared
         * characteristic and bond status in GlobalApp (reset to null and -1), and finally the
         * service itself.
         */
        protected void onDestroy () {
            super.onDestroy();
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered; the catch logs it so the rest of teardown still runs.
            try {
                unregisterReceiver();
            } catch (Exception ignore) {
                Log.e(TAG, ignore.toString());
            }
            // onCreate binds the service only on a device with a Bluetooth adapter.
            if (mBtAdapter != null) {
                unbindService(mServiceConnection);
            }

            // Clearing the shared characteristic stops every setColor call site, because each one
            // checks it for null first.
            globalApp.setCharacteristic(null);
            globalApp.setBle_bound_status(-1);


            if (ObjectUtils.isEmpty(mBluetoothLeService)) {
                Log.d("Error", "mBluetoothLeService object is null 2");
            } else {
                mBluetoothLeService.stopSelf();
                mBluetoothLeService = null;
            }

        }

        protected void onStop () {
            super.onStop();
        }

        @Override
        protected void onPause () {
            super.onPause();

            // Every pause writes the whole favourites list to preferences. This is the only place
            // where a deletion made in colorPrefExist gets persisted.
            saveColorPrefData(colorPrefs);
            Log.d(TAG, "SONG_PAUSE_SAVE_COLORPREF_SIZE:" + colorPrefs.size());
        }

        @Override
        protected void onRestart () {
            super.onRestart();
        }

        public void onResume () {
            super.onResume();

            // Registered again on every resume as not exported, so only broadcasts from inside the
            // app reach it; onDestroy unregisters it.
            ContextCompat.registerReceiver(this,
                    UARTStatusChangeReceiver,
                    makeGattUpdateIntentFilter(),
                    ContextCompat.RECEIVER_NOT_EXPORTED
            );

            // Reconnects through the bound service when the binding has already completed; before
            // onServiceConnected runs, this is skipped.
            if(mBluetoothLeService != null) {
                mBluetoothLeService.connect(mDeviceAddress);
            }

            // If Bluetooth is off, the system enable dialog is started; its result lands in
            // onActivityResult under REQUEST_ENABLE_BT.
            if (!mBtAdapter.isEnabled()) {
                Log.i(TAG, "SONG_onResume - BT not enabled yet");
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
            }

            //read colorpref in preferences
            if (!ObjectUtils.isEmpty(readColorPrefData())) {
                // The stored list replaces the in-memory one only when preferences hold a
                // non-empty list; otherwise the list built in onCreate stays.
                colorPrefs = readColorPrefData();
                Log.d(TAG, "SONG_read colorpref size:"+readColorPrefData().size());
            }

            if(ObjectUtils.isEmpty(colorPrefs)) {
                Log.d(TAG, "SONG_colorPrefs is empty");
            } else {
                Log.d(TAG, "SONG_RESUME_COLORPREF_SIZE:" + colorPrefs.size());
                for (int i = 0; i < colorPrefs.size(); i++) {
                    int index;

                    // Paints each saved favourite into its slot and hides that slot's placeholder
                    // icon; an entry whose index is not 1, 2 or 3 is ignored.
                    index = colorPrefs.get(i).getPickerIndex();
                    if (index == 1) {
                        ly_color_pick_1.setBackgroundResource(R.drawable.tab_rounded_corners);
                        // The cast expects tab_rounded_corners to inflate as a GradientDrawable,
                        // so its fill can take the saved RGB.
                        GradientDrawable drawable = (GradientDrawable) ly_color_pick_1.getBackground();
                        drawable.setColor(Color.rgb(colorPrefs.get(i).getRed(), colorPrefs.get(i).getGreen(), colorPrefs.get(i).getBlue()));
                        iv_color_pick_1.setVisibility(View.INVISIBLE);
                    } else if (index == 2) {
                        ly_color_pick_2.setBackgroundResource(R.drawable.tab_rounded_corners);
                        GradientDrawable drawable = (GradientDrawable) ly_color_pick_2.getBackground();
                        drawable.setColor(Color.rgb(colorPrefs.get(i).getRed(), colorPrefs.get(i).getGreen(), colorPrefs.get(i).getBlue()));
                        iv_color_pick_2.setVisibility(View.INVISIBLE);

                    } else if (index == 3) {
                        ly_color_pick_3.setBackgroundResource(R.drawable.tab_rounded_corners);
                        GradientDrawable drawable = (GradientDrawable) ly_color_pick_3.getBackground();
                        drawable.setColor(Color.rgb(colorPrefs.get(i).getRed(), colorPrefs.get(i).getGreen(), colorPrefs.get(i).getBlue()));
                        iv_color_pick_3.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        /**
         * The three slots have the same wiring. A tap either recalls a stored colour or stores the
         * current one and paints it, and a long press offers to delete the slot.
         */
        void setupFavoritColorPicker() {
           colorPrefs = new ArrayList<>();

            ly_color_pick_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setupColorPref returns true when the slot already held a colour and that
                    // colour was recalled, so the slot is not repainted; false means the current
                    // colour was just saved into it.
                    if (setupColorPref(1)) {
                        return;
                    }
                    ly_color_pick_1.setBackgroundResource(R.drawable.tab_rounded_corners);
                    GradientDrawable drawable = (GradientDrawable) ly_color_pick_1.getBackground();
                    drawable.setColor(Color.rgb(hexred1, hexgreen2, hexblue3));
                    iv_color_pick_1.setVisibility(View.INVISIBLE);
                }
            });

            ly_color_pick_1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    colorPrefExist(1, ly_color_pick_1, iv_color_pick_1);
                    return true;
                }
            });

            ly_color_pick_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (setupColorPref(2)) {
                        return;
                    }
                    ly_color_pick_2.setBackgroundResource(R.drawable.tab_rounded_corners);
                    GradientDrawable drawable = (GradientDrawable) ly_color_pick_2.getBackground();
                    drawable.setColor(Color.rgb(hexred1, hexgreen2, hexblue3));
                    iv_color_pick_2.setVisibility(View.INVISIBLE);
                }
            });

            ly_color_pick_2.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    colorPrefExist(2, ly_color_pick_2, iv_color_pick_2);
                    return true;
                }
            });

            ly_color_pick_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (setupColorPref(3)) {
                        return;
                    }
                    ly_color_pick_3.setBackgroundResource(R.drawable.tab_rounded_corners);
                    GradientDrawable drawable = (GradientDrawable) ly_color_pick_3.getBackground();
                    drawable.setColor(Color.rgb(hexred1, hexgreen2, hexblue3));
                    iv_color_pick_3.setVisibility(View.INVISIBLE);
                }
            });

            ly_color_pick_3.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    colorPrefExist(3, ly_color_pick_3, iv_color_pick_3);
                    return true;
                }
            });
        }

        /**
         * Recall or save for one slot. First every entry with this picker index restores the
         * channels, the brightness, the selector point and sends the colour. If none matched, the
         * current colour is saved instead. Example: an empty slot 2 with the current colour
         * (255,128,0) gets a new ColorPref(2,255,128,0,sliderX,x,y), which is then written out and
         * read back.
         */
        boolean setupColorPref(int pickerindex) {
            boolean changeflag = false;

            Log.d(TAG, "SONG_RESUME_COLORPREF_SIZE:" + colorPrefs.size());
            for (int i = 0; i < colorPrefs.size(); i++) {
                if (colorPrefs.get(i).getPickerIndex() == pickerindex) {
                    hexred1 = colorPrefs.get(i).getRed();
                    hexgreen2 = colorPrefs.get(i).getGreen();
                    hexblue3 = colorPrefs.get(i).getBlue();
                    hexBrightness = colorPrefs.get(i).getBrightness();
                    selected_x = colorPrefs.get(i).getSelected_x();
                    selected_y = colorPrefs.get(i).getSelected_y();
                    colorPickerView.setSelectorPoint(selected_x, selected_y);
                    brightnessSlideBar.updateSelectorX(hexBrightness);
                    Log.d(TAG, "COLOR_SELECTOR_FAV: selected_x:" + selected_x + "/selected_y:" + selected_y);
                    if (globalApp.getCharacteristic() != null) {
                        setColor();
                    }
                    changeflag = true;
                }
            }

            // changeflag is only set inside the loop, so a true value means at least one entry
            // matched and the method stops here without saving.
            if (colorPrefs.size() !=0  && changeflag) {
                return changeflag;
            }

            // Stores the wheel's current selector point with the favourite, so a later recall can
            // put the selector back where it was.
            selected_x = colorPickerView.getSelectedPoint().x;
            selected_y = colorPickerView.getSelectedPoint().y;
            Log.d(TAG, "COLOR_SELECTOR: selected_x:" + selected_x + "/selected_y:" + selected_y);
            //colorpref save in preferences.
            ColorPref colorPref = new ColorPref(pickerindex, hexred1, hexgreen2, hexblue3, brightnessSlideBar.getSelectedX(), selected_x, selected_y);

            // Matching uses ColorPref's equality. A match replaces the list element at position
            // pickerindex − 1; anything else is appended.
            if(colorPrefs.contains(colorPref)) {
                colorPrefs.set(pickerindex-1, colorPref);
                Log.d(TAG, "SONG_colorPref_UPDATE_picker1");
            } else {
                colorPrefs.add(colorPref);
                Log.d(TAG, "SONG_colorPref_ADD_picker1size:"+colorPrefs.size());
            }

            // Saving and then reading back replaces colorPrefs with the freshly deserialised list,
            // so the memory and preference copies agree right after a save.
            saveColorPrefData(colorPrefs);
            colorPrefs = readColorPrefData();


            return changeflag;
        }

    /**
     * Long-press handler. For each stored entry with this picker index, it shows a confirm dialog.
     * Confirming clears the slot's background, shows the placeholder icon and removes the entry at
     * the position captured when the dialog was built.
     */
    void colorPrefExist(int pickerIndex, RelativeLayout ly_color_pick, ImageView iv_color_pick) {

        for (int i = 0; i< colorPrefs.size(); i++) {
            if (colorPrefs.get(i).getPickerIndex() == pickerIndex) {
                AlertDialog.Builder popup = new AlertDialog.Builder(ColorWheelActivity.this);
                popup.setMessage(getResources().getString(R.string.color_delete_popup_text));
                popup.setCancelable(true);
                final int position = i;
                popup.setPositiveButton(getResources().getString(R.string.color_delete_popup_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Fully transparent black drops the rounded, coloured background, so the
                        // slot looks empty again.
                        ly_color_pick.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        ly_color_pick.setVisibility(View.VISIBLE);
                        iv_color_pick.setVisibility(View.VISIBLE);

                        // Removal only changes the in-memory list; the preferences change at the
                        // next onPause.
                        colorPrefs.remove(position);

                        Log.d(TAG, "SONG_colorPref_REMOVE_picker1size:" + colorPrefs.size());

                        dialogInterface.cancel();
                    }
                });

                popup.setNegativeButton(getResources().getString(R.string.color_delete_popup_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });

                AlertDialog alertDialog = popup.create();
                alertDialog.show();
            }

        }
    }

        /**
         * Binds with BIND_AUTO_CREATE, so the service is created if needed. The local broadcast
         * registration is what receives the service's GATT events.
         */
        private void service_init () {
            Intent bindIntent = new Intent(this, BluetoothLeService.class);
            bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

            LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
        }

        /**
         * The four GATT actions the receiver handles; the same filter serves both the local and
         * the platform registration.
         */
        private static IntentFilter makeGattUpdateIntentFilter () {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
            intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
            intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
            intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
            return intentFilter;
        }

        /**
         * Handles the device-selection, Bluetooth-enable and scan results.
         */
        public void onActivityResult ( int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case REQUEST_SELECT_DEVICE:
                    //When the DeviceListActivity return, with the selected device address
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                        // The picked address is resolved to a BluetoothDevice and shared through
                        // GlobalApp before the connect is queued.
                        mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                        globalApp.setmBluetoothDevice(mDevice);
                        this.deviceAddress = deviceAddress;

                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "try connect:" + mDevice + " /mserviceValue:" + mBluetoothLeService);
                                mBluetoothLeService.connect(deviceAddress);
                            }
                        };
                        final Handler handler = new Handler(Looper.myLooper());
                        // The connect runs 500 ms later on this thread's looper rather than
                        // immediately.
                        handler.postDelayed(runnable, 500);

                    } else {
                        // A cancel that carries data returns to MainActivity with CLEAR_TOP; any
                        // other non-OK result falls back to the device and address already kept in
                        // GlobalApp.
                        if (resultCode == Activity.RESULT_CANCELED && data != null) {
                            Intent returnHome = new Intent(getApplicationContext(), MainActivity.class);
                            returnHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(returnHome);
                        } else {
                            mDevice = globalApp.getmBluetoothDevice();
                            final String deviceAddress = globalApp.getDeviceAddress();
                            this.deviceAddress = deviceAddress;
                            final Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(TAG, "try connect:" + mDevice + " /mserviceValue:" + mBluetoothLeService);
                                    mBluetoothLeService.connect(deviceAddress);
                                }
                            };
                            final Handler handler = new Handler(Looper.myLooper());
                            handler.postDelayed(runnable, 500);

                        }
                    }
                    break;
                case REQUEST_ENABLE_BT:
                    // When the request to enable Bluetooth returns
                    if (resultCode == Activity.RESULT_OK) {
                        Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // User did not enable Bluetooth or an error occurred
                        Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                // Request code 0 reads the SCAN_RESULT extra and then falls through to the default
                // log.
                case 0:
                    if (resultCode == Activity.RESULT_OK) {
                        data.getStringExtra("SCAN_RESULT");
                    }
                    // falls through to the error log
                default:
                    Log.e(TAG, "wrong request code");
                    break;
            }
        }

        /**
         * Walks the discovered services, keeping only those that SampleGattAttributes.lookup can
         * name, i.e. whose name differs from the unknown-service fallback. For each kept service
         * it records its characteristics, and it stores the STICK_CHARACTERISTIC match in
         * GlobalApp, which is what enables setColor. A null list is ignored.
         */
        private void displayGattServices (List<BluetoothGattService> gattServices) {
            if (gattServices == null) return;

            String unknownServiceString = getResources().getString(R.string.unknown_service);
            String unknownCharaString = getResources().getString(R.string.unknown_characteristic);
            ArrayList<HashMap<String, String>> gattServiceData = new ArrayList<>();
            ArrayList<ArrayList<HashMap<String, String>>> gattCharacteristicData
                    = new ArrayList<>();
            // The grouped list is rebuilt from empty, so a repeated discovery does not pile up
            // entries from an earlier one.
            mGattCharacteristics = new ArrayList<>();
            // Loops through available GATT Services.
            for (BluetoothGattService gattService : gattServices) {

                HashMap<String, String> currentServiceData = new HashMap<>();
                String uuid = gattService.getUuid().toString();
                String serviceName = SampleGattAttributes.lookup(uuid, unknownServiceString);
                if (!serviceName.equals(unknownServiceString)) {
                    currentServiceData.put(LIST_NAME, serviceName);
                    currentServiceData.put(LIST_UUID, uuid);
                    gattServiceData.add(currentServiceData);

                    ArrayList<HashMap<String, String>> gattCharacteristicGroupData =
                            new ArrayList<>();
                    List<BluetoothGattCharacteristic> gattCharacteristics =
                            gattService.getCharacteristics();
                    ArrayList<BluetoothGattCharacteristic> charas =
                            new ArrayList<>();


                    // Loops through available Characteristics.
                    for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                        charas.add(gattCharacteristic);
                        HashMap<String, String> currentCharaData = new HashMap<>();
                        uuid = gattCharacteristic.getUuid().toString();
                        // If several services expose this UUID, the last one visited wins, because
                        // each match overwrites the GlobalApp value.
                        if (uuid.equals(SampleGattAttributes.STICK_CHARACTERISTIC)) {
                            globalApp.setCharacteristic(gattCharacteristic);
                        }
                        int property = gattCharacteristic.getProperties();

                        currentCharaData.put(LIST_NAME, SampleGattAttributes.lookup(uuid, unknownCharaString));
                        currentCharaData.put(LIST_UUID, uuid);
                        // Each property bit is tested with a mask, and an empty string stands for
                        // an absent property. For example, properties READ|NOTIFY fill "Read" and
                        // "Notify" and leave both write keys empty.
                        if ((property & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                            currentCharaData.put(LIST_PROPERTY_READ, "Read");
                        } else {
                            currentCharaData.put(LIST_PROPERTY_READ, "");
                        }
                        if ((property & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                            currentCharaData.put(LIST_PROPERTY_WRITE_NO_RESPONSE, "Write no Response");
                        } else {
                            currentCharaData.put(LIST_PROPERTY_WRITE_NO_RESPONSE, "");
                        }
                        if ((property & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            currentCharaData.put(LIST_PROPERTY_WRITE, "Write");
                        } else {
                            currentCharaData.put(LIST_PROPERTY_WRITE, "");
                        }
                        if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            currentCharaData.put(LIST_PROPERTY_NOTIFY, "Notify");
                        } else {
                            currentCharaData.put(LIST_PROPERTY_NOTIFY, "");
                        }

                        currentCharaData.put(LIST_READ_CONTENT_VISIBLITY, "FALSE");
                        currentCharaData.put(LIST_READ_CONTENT_VALUE, "");
                        gattCharacteristicGroupData.add(currentCharaData);

                    }
                    mGattCharacteristics.add(charas);
                    gattCharacteristicData.add(gattCharacteristicGroupData);
                }
            }
        }


    /**
     * Converts the slider's selector x into a whole percentage of the slider width using integer
     * division. For example, x = 540 on a 1080-pixel slider gives 54000 / 1080 = 50, shown as
     * "50%" plus the brightness label.
     */
    void setBrightnessPercentageText() {
        Log.d(TAG, "Brightness Selected x:" + brightnessSlideBar.getSelectedX() +"/width:" + brightnessSlideBar.getWidth());
        // An x of 0 is treated as unset and moved to full width, so that case reads as 100% rather
        // than 0%.
        if(brightnessSlideBar.getSelectedX() == 0) {
            brightnessSlideBar.updateSelectorX(brightnessSlideBar.getWidth());
        }
        //Brightness percentage calculation
        int percentage = (brightnessSlideBar.getSelectedX() * 100) / brightnessSlideBar.getWidth();
        // The clamp keeps the text within 0 to 100 when the selector x falls outside the slider
        // width.
        if(percentage > 100) {
            percentage = 100;
        } else if (percentage < 0) {
            percentage = 0;
        }

        String color_brightness_text = getResources().getString(R.string.color_brightness_text);
        tv_colorwheel_dim_pers.setText(percentage + "%" + color_brightness_text);
        Log.d(TAG,"COLOR_BRIGHT_PER:" + percentage);
        }

        /**
         * Builds an 11-byte frame and writes it to the shared characteristic. Callers check
         * globalApp.getCharacteristic() for null first, and the write itself needs mService to be
         * bound.
         */
        void setColor () {

            byte[] value = new byte[11];

            value[0] = (byte) 1;
            value[1] = (byte) 1;
            value[2] = (byte) 7;
            value[3] = (byte) 0;
            value[4] = (byte) 0;
            value[5] = (byte) 0;
            value[6] = (byte) 0;
            value[7] = (byte) 0;
            value[8] = (byte) 0;
            value[9] = (byte) 0;
            value[10] = (byte) 0;

            // Bytes 0 and 1 stay 1; byte 2 becomes 11, bytes 5 to 7 carry red, green and blue, and
            // byte 10 is the checksum. Channels above 127 wrap to negative Java bytes but keep the
            // same bit pattern on the wire.
            if (mService != null) {
                value[2] = (byte) 11;
                value[3] = (byte) 0;
                value[4] = (byte) 0;
                value[5] = (byte) hexred1;
                value[6] = (byte) hexgreen2;
                value[7] = (byte) hexblue3;
                value[8] = (byte) 0;
                value[9] = (byte) 0;
                value[10] = (byte) 0;
                byte checkSum = 0;
                // The checksum is the sum of bytes 2 through 10 (byte 10 is still 0 at this
                // point), kept to 8 bits. For red (255,0,0): 11 + 255 = 266, which wraps to 10, so
                // the frame reads 01010B0000FF000000000A in hex.
                for (int i = 2; i < 11; i++) {
                    checkSum = (byte) (value[i] + checkSum);
                }
                value[10] = checkSum;


                String ValueResult = new String(bytesToHex(value));

                mCharacteristic = globalApp.getCharacteristic();

                // Notification is enabled on the characteristic before every write, and then the
                // value is set and handed to the service to send.
                mService.setCharacteristicNotification(mCharacteristic, true);
                mCharacteristic.setValue(value);
                mService.writeCharacteristic(mCharacteristic);
            }
        }

    /**
     * Turns each byte into two uppercase hex digits. Masking with 0xFF first removes sign
     * extension, so (byte) -1 becomes 255 and prints as "FF" rather than indexing out of range.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars) ;
    }

    /**
     * Drops both registrations made by service_init and onResume; the platform unregister throws
     * when this receiver is not registered there, which is why onDestroy wraps the call.
     */
    public void unregisterReceiver () {
        if (UARTStatusChangeReceiver != null) {
            // Also leaves LocalBroadcastManager, where the service sends its events, so a finished
            // screen no longer handles them.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
            unregisterReceiver(UARTStatusChangeReceiver);
        }
    }

    //UART service connected/disconnected
    public BluetoothGattCharacteristic mCharacteristic;
    /**
     * Reacts to the service's GATT broadcasts. A disconnect offers to reconnect or go home, and a
     * services-discovered event feeds the service list to displayGattServices. The characteristic
     * from GlobalApp is refreshed on every event.
     */
    public final BroadcastReceiver UARTStatusChangeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            mCharacteristic = globalApp.getCharacteristic();

            if (action.equals("com.example.bluetooth.le.ACTION_GATT_CONNECTED")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        final String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());

                    }
                });
            }

            if (action.equals("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED")) {
                // The dialog is built on the UI thread because it needs this activity's window.
                runOnUiThread(new Runnable() {
                    public void run() {
                        final String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                        final AlertDialog.Builder alert = new AlertDialog.Builder(ColorWheelActivity.this);

                        alert.setTitle(getResources().getString(R.string.alertdialog_ble_disconnect_title_no66));
                        alert.setMessage(getResources().getString(R.string.alertdialog_ble_disconnect_message_no67));
                        alert.setPositiveButton(getResources().getString(R.string.alertdialog_ble_disconnect_bt_positive_no68), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Reconnecting goes through pairing(), which either asks to turn
                                // Bluetooth on or opens the seat connection screen and closes this
                                // one.
                                pairing();
                            }
                        });
                        alert.setNegativeButton(getResources().getString(R.string.alertdialog_ble_disconnect_bt_negative_no69), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent returnHome = new Intent(getApplicationContext(), MainActivity.class);
                                returnHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(returnHome);
                            }
                        });

                        alert.show();
                        // The service's GATT connection is closed as soon as the dialog is shown,
                        // before the user picks a button.
                        mBluetoothLeService.close();
                    }
                });
            }

            if (action.equals("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")) {
                // Reads the service list from the bound service; this path needs
                // mBluetoothLeService to be non-null.
                displayGattServices(mBluetoothLeService.getSupportedGattServices());
            }
        }
    };

    /**
     * If Bluetooth is off, asks to turn it on. Otherwise it starts the seat connection screen for
     * a device result and then finishes this activity.
     */
    public void pairing() {
        if (!mBtAdapter.isEnabled()) {
            Log.i(TAG, "onClick - BT not enabled yet");
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        } else {
            Intent newIntent = new Intent(ColorWheelActivity.this, BleSeatConnectionActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(newIntent, REQUEST_SELECT_DEVICE);

            finish();
        }
    }

    //save colorpref in Preference
    private void saveColorPrefData(ArrayList<ColorPref> list) {
        // The whole favourites list is stored as one JSON string under the key "ColorPref",
        // overwriting the previous value.
        Gson gson = new Gson();
        String json = gson.toJson(list);
        PreferenceManager.setString(this, "ColorPref", json);
    }

    //read colorpref from Preference
    private ArrayList<ColorPref> readColorPrefData() {
        Gson gson = new Gson();
        String json = PreferenceManager.getString(this, "ColorPref");
        // The TypeToken keeps the ArrayList<ColorPref> element type, so Gson builds ColorPref
        // objects instead of generic maps.
        Type type  = new TypeToken<ArrayList<ColorPref>>(){}.getType();
        // Gson returns null for a null JSON string, which is why onResume checks the result with
        // ObjectUtils.isEmpty before using it.
        ArrayList<ColorPref> colorPrefArrayList = gson.fromJson(json, type);

       return colorPrefArrayList;
    }

}
