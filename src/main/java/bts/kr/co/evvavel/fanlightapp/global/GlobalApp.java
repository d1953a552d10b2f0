/*
 * Holds process-wide state that the app's screens share: the Bluetooth LE service, GATT
 * characteristic and device, an RSSI range value, device name, version and language strings,
 * remote endpoint URLs, and notice texts. The Application object stores itself in the static
 * instance during onCreate, and code elsewhere reaches it through getInstance(). Values change
 * only when a caller uses a setter or writes a public field directly. Nothing here locks the
 * fields, so readers see whatever was stored last.
 */
package bts.kr.co.fanlight.fanlightapp.global;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import bts.kr.co.fanlight.fanlightapp.ble.BluetoothLeService;

import org.json.JSONArray;

public class GlobalApp extends Application {
    /**
     * Public and static, so any class can read or overwrite it directly; onCreate sets it, and
     * getInstance fills it if it is still null.
     */
    public static GlobalApp instance;

    /**
     * The three Bluetooth references stay null until a caller stores them with their setters, so
     * readers must check for null before using them.
     */
    public BluetoothLeService mBluetoothLeService = null;
    public BluetoothGattCharacteristic mCharacteristic = null;
    public BluetoothDevice mBluetoothDevice = null;
    /**
     * Starts at -60 and changes only through setRssiRange or a direct write to this public field;
     * no range is enforced.
     */
    public int rssiRange = -60;
    public String devicename = "";
    /**
     * Defaults to the string "0", not a number, so callers compare or parse it themselves.
     */
    public String app_version_control = "0";
    public String currentLanguge = "";

    public String url_appintrover = "https://www.evvavel-vendor.example/bts/bois/appinfo/app_intro_ver.json";
    public String url_appconcertlist = "https://www.evvavel-vendor.example/bts/bois/appinfo/concertlist/kr/app_concert_list.json";
    /**
     * Ends with "?", so callers append query parameters such as key=value directly to form the
     * request URL.
     */
    public String url_seatdata_datareturn = "https://www.evvavel-vendor.example/bts/bois/appinfo/concertlist/concert_data_return.php?";
    public String url_seatdata_datareturn_manual = "https://www.evvavel-vendor.example/bts/bois/appinfo/concertlist/concert_data_return_manual.php?";
    /**
     * These text fields start as empty strings rather than null, so callers can call String
     * methods on them before anything is stored.
     */
    public String url_manualform_url = "";
    public String manualform = "";
    public String intputtype_qr = "";
    public String app_notice_concert_text = "";
    public String app_notice_self_text = "";
    /**
     * Has no initializer, so it stays null until setApp_main_notice stores an array.
     */
    public JSONArray app_main_notice;


    @Override
    public void onCreate() {
        mBluetoothLeService = null;
        super.onCreate();
        // Screens reach this Application object, the one Android created, through getInstance().
        instance = this;
    }

    @Override
    public void onTerminate() {
        // Only delegates to the superclass; instance and the Bluetooth references are not cleared
        // here.
        super.onTerminate();
    }


    /**
     * Stores only the reference and does not bind or unbind the service, so whoever stores it must
     * also clear it when the service goes away.
     */
    public void setBluetoothLeService(BluetoothLeService bluetoothLeService){
        this.mBluetoothLeService = bluetoothLeService;
    }

    public BluetoothLeService getBluetoothLeService(){
        return this.mBluetoothLeService;
    }

    /**
     * The characteristic is kept as given; a later call replaces it, and passing null clears it.
     */
    public void setCharacteristic(BluetoothGattCharacteristic chacteristic){
        this.mCharacteristic = chacteristic;
    }

    public BluetoothGattCharacteristic getCharacteristic(){
        return mCharacteristic;
    }

    public BluetoothDevice getmBluetoothDevice() {
        return mBluetoothDevice;
    }

    public void setmBluetoothDevice(BluetoothDevice mBluetoothDevice) {
        this.mBluetoothDevice = mBluetoothDevice;
    }

    /**
     * Accepts any int, including positive values, without a check.
     */
    public void setRssiRange(int val){
        this.rssiRange = val;
    }
    public int getRssiRange(){
        return rssiRange;
    }

    public void setDevicename(String val){
        this.devicename = val;
    }
    public String getDevicename(){
        return devicename;
    }

    public String getApp_version_control() {
        return app_version_control;
    }

    public void setApp_version_control(String app_version_control) {
        this.app_version_control = app_version_control;
    }

    public String getCurrentLanguge() {
        return currentLanguge;
    }

    public void setCurrentLanguge(String currentLanguge) {
        this.currentLanguge = currentLanguge;
    }

    /**
     * onCreate assigns instance, so after a normal app start this returns the Application object
     * Android created. Only a call before onCreate builds a GlobalApp with new. The synchronized
     * lock only makes sure one object is created.
     */
    public static synchronized GlobalApp getInstance() {
        // Taken only when getInstance runs before onCreate has stored the Android-created object.
        if (instance == null) {
            instance = new GlobalApp();
        }
        return instance;
    }

    public String getUrl_appintrover() {
        return url_appintrover;
    }

    public void setUrl_appintrover(String url_appintrover) {
        this.url_appintrover = url_appintrover;
    }

    public String getUrl_appconcertlist() {
        return url_appconcertlist;
    }

    public void setUrl_appconcertlist(String url_appconcertlist) {
        this.url_appconcertlist = url_appconcertlist;
    }


    public String getUrl_seatdata_datareturn() {
        return url_seatdata_datareturn;
    }

    public void setUrl_seatdata_datareturn(String url_seatdata_datareturn) {
        this.url_seatdata_datareturn = url_seatdata_datareturn;
    }

    public String getUrl_seatdata_datareturn_manual() {
        return url_seatdata_datareturn_manual;
    }

    public void setUrl_seatdata_datareturn_manual(String url_seatdata_datareturn_manual) {
        this.url_seatdata_datareturn_manual = url_seatdata_datareturn_manual;
    }

    public String getUrl_manualform_url() {
        return url_manualform_url;
    }

    public void setUrl_manualform_url(String url_manualform_url) {
        this.url_manualform_url = url_manualform_url;
    }

    public String getManualform() {
        return manualform;
    }

    public void setManualform(String manualform) {
        this.manualform = manualform;
    }

    public String getIntputtype_qr() {
        return intputtype_qr;
    }

    public void setIntputtype_qr(String intputtype_qr) {
        this.intputtype_qr = intputtype_qr;
    }

    public String getApp_notice_concert_text() {
        return app_notice_concert_text;
    }

    public void setApp_notice_concert_text(String app_notice_concert_text) {
        this.app_notice_concert_text = app_notice_concert_text;
    }

    public String getApp_notice_self_text() {
        return app_notice_self_text;
    }

    public void setApp_notice_self_text(String app_notice_self_text) {
        this.app_notice_self_text = app_notice_self_text;
    }

    /**
     * Returns null until an array has been stored, so callers must check before iterating.
     */
    public JSONArray getApp_main_notice() {
        return app_main_notice;
    }

    public void setApp_main_notice(JSONArray app_main_notice) {
        this.app_main_notice = app_main_notice;
    }
}
