/*
 * Lets the user pick one light stick from a live BLE scan. scanLeDevice starts or stops the scan
 * and shares the mScanning flag and the stopScan timeout with the continue button, onPause and the
 * row tap. Each result that passes the name and signal test goes through addDevice, which drops
 * repeat addresses, into DeviceAdapter, which draws the rows. A tap ends the scan before the
 * address is returned; leaving by back or stop returns no address.
 */
package kr.co.evvavel.bts35.ble;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import kr.co.evvavel.bts35.BaseActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.databinding.ActivityDeviceListBinding;
import kr.co.evvavel.bts35.global.GlobalApp;

/**
 * Scans for light sticks and returns the tapped one's address under BluetoothDevice.EXTRA_DEVICE
 * with RESULT_OK; "stop" returns RESULT_CANCELED. Only devices named like a stick model whose
 * signal reaches GlobalApp's RSSI range are listed. The caller turns Bluetooth on first, and
 * MainActivity has asked for the scan and connect permissions.
 */
@SuppressLint("MissingPermission")
public class DeviceListActivity extends BaseActivity {

    /**
     * In milliseconds, as Handler.postDelayed takes it.
     */
    private static final long SCAN_PERIOD = 10000; //10초 후 스캔 종료

    ActivityDeviceListBinding binding;
    /**
     * Taken once when the activity is built; its names and RSSI range are read again on every scan
     * result.
     */
    GlobalApp globalApp = GlobalApp.getInstance();

    private BluetoothLeScanner mScanner;
    private DeviceAdapter deviceAdapter;
    /**
     * True from scanLeDevice(true) until scanLeDevice(false); the continue button and onPause read
     * it to decide whether a scan is running.
     */
    private boolean mScanning;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread, where it may touch the
     * binding's views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * One shared instance, so removeCallbacks in scanLeDevice(false) can cancel the pending
     * timeout; a new Runnable per scan could not be removed.
     */
    private final Runnable stopScan = new Runnable() {
        @Override
        public void run() {
            scanLeDevice(false);
        }
    };

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String name = result.getDevice().getName();
            // The scanned name is passed as the argument of equals, so a device that advertises no
            // name gives false instead of being dereferenced. RSSI is in dBm and negative, so a
            // higher value means a stronger signal: with a range of -70, a result at -65 is listed
            // and one at -80 is not.
            if ((globalApp.deviceNameStickSe.equals(name) || globalApp.devieNameStickV3.equals(name))
                    && result.getRssi() >= globalApp.getRssiRange()) {
                // A scan reports the same device many times, so repeats are filtered there.
                addDevice(result);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyInsetsToView(binding.device);

        // Label, icon and colour the system shows for this task in the recent-apps list.
        String taskDescription = getString(R.string.app_name);

        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bts);
        int color = ResourcesCompat.getColor(getResources(), R.color.black, null);
        ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(taskDescription, ic, color);
        setTaskDescription(taskDesc);
        ic.recycle();

        navisetup();

        // As on the stick choice, the seat steps only show in concert mode.
        if (globalApp.getSelectedMode() != globalApp.CONCERTMODE) {
            binding.clIndicator.setVisibility(View.GONE);
        }

        // The adapter must exist before the first scan, because scan results are added to it.
        deviceAdapter = new DeviceAdapter(this);
        binding.newDevices.setAdapter(deviceAdapter);
        // The empty text shows while the list has no stick: "scanning", then "no devices".
        binding.newDevices.setEmptyView(binding.empty);
        binding.newDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stopping first also removes the pending timeout, so nothing runs against this
                // screen after it finishes.
                scanLeDevice(false);
                String address = deviceAdapter.getItem(position).getDevice().getAddress();
                setResult(RESULT_OK, new Intent().putExtra(BluetoothDevice.EXTRA_DEVICE, address));
                finish();
            }
        });

        // Scans again once the last scan has ended.
        binding.btDevicelistContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this guard a second startScan would run with the same callback and a
                // second timeout would be posted.
                if (!mScanning) {
                    // Clearing drops sticks from the last scan that may now be out of range or
                    // below the RSSI limit.
                    deviceAdapter.clear();
                    scanLeDevice(true);
                }
            }
        });

        binding.btDevicelistStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // Taken once and reused by every scanLeDevice call, so Bluetooth must already be on when
        // the screen is created.
        mScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        scanLeDevice(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing restarts the scan when the screen returns; the continue button does that.
        if (mScanning) {
            scanLeDevice(false);
        }
    }

    void navisetup() {
        // INVISIBLE keeps the menu button's space in the toolbar layout, unlike GONE.
        binding.btnToolbarMenu.setVisibility(View.INVISIBLE);

        binding.ivBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Starts a scan that stops itself after SCAN_PERIOD, or stops the running one.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            mScanning = true;
            binding.empty.setText(R.string.scanning);
            binding.progressBar2.setVisibility(View.VISIBLE);
            // The timeout is posted with the scan so that a scan left alone always ends after
            // SCAN_PERIOD.
            mHandler.postDelayed(stopScan, SCAN_PERIOD);
            mScanner.startScan(mScanCallback);
        } else {
            mScanning = false;
            // Removing the timeout keeps an earlier one from cutting short a scan started later by
            // the continue button.
            mHandler.removeCallbacks(stopScan);
            mScanner.stopScan(mScanCallback);
            // This text is seen only while the list is empty, so it now reads "no devices" instead
            // of "scanning".
            binding.empty.setText(R.string.no_ble_devices);
            binding.progressBar2.setVisibility(View.GONE);
        }
    }

    /**
     * Lists each device once, as first seen.
     */
    private void addDevice(ScanResult result) {
        // Devices are matched by address, not name, because every stick of one model shares a
        // name.
        for (int i = 0; i < deviceAdapter.getCount(); i++) {
            if (deviceAdapter.getItem(i).getDevice().getAddress().equals(result.getDevice().getAddress())) {
                return;
            }
        }
        // ArrayAdapter.add notifies the ListView, which then redraws with the new row.
        deviceAdapter.add(result);
    }

    /**
     * One device_element row per device: name, address, signal and, when bonded, "paired".
     */
    static class DeviceAdapter extends ArrayAdapter<ScanResult> {

        DeviceAdapter(Context context) {
            // The layout given here is not used for rows, because getView inflates device_element
            // itself.
            super(context, R.layout.device_element);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A reused row keeps its old contents, so every field below, including the paired
            // label's visibility, is set on each call.
            View row = convertView;
            if (row == null) {
                row = LayoutInflater.from(getContext()).inflate(R.layout.device_element, parent, false);
            }
            // Because addDevice keeps only the first result per address, the RSSI shown is the one
            // from when the stick was first seen.
            ScanResult result = getItem(position);
            BluetoothDevice device = result.getDevice();

            ((TextView) row.findViewById(R.id.name)).setText(device.getName());
            ((TextView) row.findViewById(R.id.address)).setText(device.getAddress());
            ((TextView) row.findViewById(R.id.rssi)).setText(result.getRssi() + " dBm");
            TextView paired = row.findViewById(R.id.paired);
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                paired.setText(R.string.paired_no55);
                paired.setVisibility(View.VISIBLE);
            } else {
                paired.setVisibility(View.GONE);
            }
            return row;
        }
    }
}
