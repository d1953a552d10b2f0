/*
 * Holds app-wide state that screens share through getInstance(): the Bluetooth LE service,
 * characteristic and device in use, the chosen mode, device version and input type, server URLs,
 * and concert notice texts. Every value lives only in memory as a field with a getter and setter,
 * and many fields are also public, so code may read or write them directly. Nothing is persisted,
 * so all values return to their defaults when the process restarts. The mode, input-type and
 * device-version numbers are plain instance fields and not constants.
 */
package kr.co.evvavel.bts35.global;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import kr.co.evvavel.bts35.ble.BluetoothLeService;

import org.json.JSONArray;

public class GlobalApp extends Application {

    /**
     * Null until setBluetoothLeService is called, and cleared again in onCreate.
     */
    private BluetoothLeService mBluetoothLeService = null;
    public BluetoothGattCharacteristic mCharacteristic = null;
    public BluetoothDevice mBluetoothDevice = null;


    /**
     * Starts at 0, which matches none of CONCERTMODE, SELFMODE or TICKETCHECKMODE (1 to 3), until
     * setSelectedMode runs; selectedInputType likewise starts outside 1 and 2.
     */
    public int selectedMode; //모드선택
    public int selectedDeviceVersion; //버전선택
    public int selectedInputType; //입력선택
    public int ble_bound_status; //ble연결상태


    public String deviceAddress;
    public boolean first_color_white; //첫동작

    /**
     * Default -60; setRssiRange replaces it with any int, with no range check.
     */
    private int rssiRange = -60;


    public String devicename = "";
    public String app_version_control = "0";
    public String currentLanguge = "";


    /**
     * These version numbers and device names are mutable instance fields, so they need a GlobalApp
     * reference and can be reassigned at runtime.
     */
    public int stick_se = 1;
    public int stick_v3 = 2;
    public String deviceNameStickSe = "BTS LIGHTSTICK_SE";
    public String devieNameStickV3 = "BTS LIGHTSTICK3";

    public int CONCERTMODE = 1; //콘서트 모드
    public int SELFMODE = 2; //셀프 모드
    public int TICKETCHECKMODE = 3; //티켓 확인 모드

    public int MANUALINPUTTYPE = 1; //매뉴얼 입력 타입
    public int BARCODEINPUTTYPE = 2; //바코드 입력 타입

    public int mainnoticestatus = 0; //메인 공지사항의 상태 초긱 상태

    //http 및 api,웹 서버의 접근 url 변수
    public String url_appintrover = "https://www.app-server.example/bts/bois/appinfo/app_intro_ver.json";
    public String url_appconcertlist = "https://www.app-server.example/bts/bois/appinfo/concertlist/kr/app_concert_list.json";

    /**
     * Each seat-data URL ends with "?" so callers can append query parameters straight onto it.
     */
    public String url_seatdata_datareturn = "https://www.app-server.example/bts/bois/appinfo/concertlist/concert_data_return.php?";
    public String url_seatdata_datareturn_manual = "https://www.app-server.example/bts/bois/appinfo/concertlist/concert_data_return_manual.php?";
    public String url_seatdata_datareturn_check = "https://www.app-server.example/bts/bois/appinfo/concertlist/concert_data_return_check.php?";

    /**
     * Empty until setUrl_manualform_url supplies a value.
     */
    public String url_manualform_url = "";

    /*여기 아래부터 concertlist를 참조하여서 한개의 콘서트에 정보를 담음 */
    public String manualform = "";
    public String intputtype_qr = "";

    public String app_notice_concert_text = "";
    public String app_notice_self_text = "";
    /**
     * Null until setApp_main_notice is called, so readers must handle null.
     */
    public JSONArray app_main_notice;


    @Override
    public void onCreate() { //최초 1회 호출됨
        mBluetoothLeService = null;
        super.onCreate();
        // Screens reach this Application object, the one Android created, through getInstance().
        instance = this;



    }

    @Override
    public void onTerminate() { //일반적인 상황에서 호출되지 않음
        super.onTerminate();
    }

    public void setBluetoothLeService(BluetoothLeService mBLS){
        this.mBluetoothLeService = mBLS;
    }

    public BluetoothLeService getBluetoothLeService(){
        return this.mBluetoothLeService;
    }

    public void setCharacteristic(BluetoothGattCharacteristic characteristic){

        // Logs every call, including a null characteristic.
        Log.d("SONG_TEST","GlobalApp_setCharacteristic:"+ characteristic);
        this.mCharacteristic = characteristic;
    }

    public BluetoothGattCharacteristic getCharacteristic(){
        return this.mCharacteristic;
    }

    public BluetoothDevice getmBluetoothDevice() {
        return mBluetoothDevice;
    }
    public void setmBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }

    //변수 처리용
    public String getDeviceAddress() {return deviceAddress;}
    public void setDeviceAddress(String address) {
        this.deviceAddress = address;
    }

    public void setRssiRange(int num) { rssiRange = num; }
    public int getRssiRange(){return rssiRange;}

    public void setDevicename(String str) {this.devicename = str; }
    public String getDevicename() {return this.devicename;}

    //app_version_control
    public String getApp_version_control() {
        return app_version_control;
    }
    public void setApp_version_control(String str) {
        this.app_version_control = str;
    }

    //currentLanguage
    public String getCurrentLanguge() {
        return currentLanguge;
    }
    public void setCurrentLanguge(String str) {this.currentLanguge = str;}



    /**
     * After the app starts this is the Application object Android created from the manifest; only
     * a call before onCreate builds a plain object through the constructor.
     */
    public static synchronized GlobalApp getInstance() {
        // Synchronized, so concurrent calls made while instance is still null share a single
        // created object.
        if (instance == null) {
            instance = new GlobalApp();
        }

        return instance;
    }

    /**
     * Declared after getInstance, which Java allows; onCreate assigns it before screens normally
     * ask for it.
     */
    private static GlobalApp instance = null;


    public String getUrl_appintrover() {
        return url_appintrover;
    }

    public void setUrl_appintrover(String url_appintrover) {
        this.url_appintrover = url_appintrover;
    }

    public String getUrl_appconcertlist() {return url_appconcertlist; }

    public void setUrl_appconcertlist(String str) {
        this.url_appconcertlist = str;
    }

    public String getUrl_seatdata_datareturn() {
        return url_seatdata_datareturn;
    }

    public void setUrl_seatdata_datareturn(String str) {this.url_seatdata_datareturn = str;}
    public String getUrl_seatdata_datareturn_manual(){return url_seatdata_datareturn_manual;}

    public void setUrl_seatdata_datareturn_manual(String str){this.url_seatdata_datareturn_manual = str;}

    public String getUrl_seatdata_datareturn_check() {
        return  url_seatdata_datareturn_check;
    }

    public void setUrl_seatdata_datareturn_check(String str) {
        this.url_seatdata_datareturn_check = str;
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
     * Returns the stored array itself, so changes made by a caller alter the shared value.
     */
    public JSONArray getApp_main_notice() {return app_main_notice;}

    public void setApp_main_notice(JSONArray app_main_notice) {
        this.app_main_notice = app_main_notice;
    }



    public int getSelectedMode() {
        return selectedMode;
    }

    public void setSelectedMode(int selectedMode) {
        this.selectedMode = selectedMode;
    }

    public int getSelectedDeviceVersion() {
        return selectedDeviceVersion;
    }

    public void setSelectedDeviceVersion(int selectedDeviceVersion) { this.selectedDeviceVersion = selectedDeviceVersion; }

    public int getSelectedInputType() {
        return selectedInputType;
    }

    public void setSelectedInputType(int selectedInputType) {
        this.selectedInputType = selectedInputType;
    }

    /**
     * Starts at 0 until setBle_bound_status is called.
     */
    public int getBle_bound_status() {
        return ble_bound_status;
    }

    public void setBle_bound_status(int ble_bound_status) {
        this.ble_bound_status = ble_bound_status;
    }

    /**
     * Starts as false until setFirst_color_white is called.
     */
    public boolean isFirst_color_white() {
        return first_color_white;
    }

    public void setFirst_color_white(boolean first_color_white) {
        this.first_color_white = first_color_white;
    }

    /**
     * Starts at 0, the initial notice state, until setMainnoticestatus changes it.
     */
    public int getMainnoticestatus() {
        return mainnoticestatus;
    }

    public void setMainnoticestatus(int mainnoticestatus) {
        this.mainnoticestatus = mainnoticestatus;
    }
}
