/*
 * Runs one HTTP GET in the background and turns the JSON reply into a list of AppNetworkReceiver
 * objects, which it hands back to the activity that started it. A constructor records the calling
 * activity, the URL and a node name. activity_who (1-5) picks which activity gets the dialog and
 * the callback, while nodename alone picks the parser and the result list. onPreExecute builds a
 * progress dialog; doInBackground fetches the body and passes it to json_intro, json_concert,
 * json_seatdata or json_data; onPostExecute dismisses the dialog and calls the activity's
 * callBackData. Failures arrive as a receiver with an error code: 1-4 for network problems, 5 for
 * an empty or unparsable body, and the seat and manual-form parsers also store their results in
 * the GlobalData singleton.
 */
package bts.kr.co.evvavel.fanlightapp.concert;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import bts.kr.co.evvavel.fanlightapp.R;
import bts.kr.co.evvavel.fanlightapp.SplashLogoActivity;
import bts.kr.co.evvavel.fanlightapp.concertmode.InputTypeManualActivity;
import bts.kr.co.evvavel.fanlightapp.concertmode.SelectConcertModeActivity;
import bts.kr.co.evvavel.fanlightapp.concertmode.SelectedConcertInfoActivity;
import bts.kr.co.evvavel.fanlightapp.global.GlobalData;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The execute arguments (String) are not read and no progress is published; the result is the
 * receiver list. An AsyncTask instance can be executed only once, so the four lists below start
 * empty for every request.
 */
public class GetNetworkDataTask extends AsyncTask<String, String, ArrayList<AppNetworkReceiver>> {
    /**
     * Log tag used by the parsers when JSON parsing fails.
     */
    public String TAG = GetNetworkDataTask.class.getSimpleName();
    /**
     * Created in onPreExecute for whichever activity started the task, and dismissed in
     * onPostExecute or earlier by a parser that hits bad data.
     */
    public ProgressDialog pDialog;
    public ProgressDialog pdLoading;
    /**
     * Process-wide instance from GlobalData.getInstance(). json_seatdata and json_data write their
     * results into it as well as into the returned list.
     */
    public GlobalData globaldata;
    public URL url = null;
    /**
     * Both are set in doInBackground. conn stays null when the URL cannot be parsed, which is why
     * the finally block checks it before disconnecting.
     */
    public HttpURLConnection conn;
    public int NetworkStatus = 0;
    /**
     * Full request URL given to the constructor. doInBackground requests this and not the execute
     * arguments.
     */
    public String url_link;

    public ArrayList<HashMap<String, String>> contactList;
    public String[] seatdataArray = new String[54];


    /**
     * One result list per parser. doInBackground returns exactly the one that matches nodename,
     * and the others stay empty.
     */
    public ArrayList<AppNetworkReceiver> al_introreceiver = new ArrayList<>();
    public ArrayList<AppNetworkReceiver> al_concertreceiver = new ArrayList<>();
    /**
     * Filled by json_data, which swaps in a fresh list before parsing and shares it with
     * GlobalData on success.
     */
    public ArrayList<AppNetworkReceiver> al_seatInfoArrayList = new ArrayList<>();
    public ArrayList<AppNetworkReceiver> al_seatdatareceiver = new ArrayList<>();

    /**
     * Chooses the parser and result list in doInBackground ("intro", "concert", "seatdata" or
     * "manualedittext"). json_concert and json_seatdata also use it as the JSON key of the array
     * they read and copy it into each receiver.
     */
    public String nodename;

    /**
     * Says which activity field is set and gets the callback: 1 SelectConcertModeActivity, 2
     * SelectedConcertInfoActivity, 3 SplashLogoActivity, 4 and 5 InputTypeManualActivity. Each
     * constructor sets only the matching field, so the other activity references stay null.
     */
    public int activity_who = 0;
    public SelectConcertModeActivity activity_scm;
    public SelectedConcertInfoActivity activity_itq;
    public SplashLogoActivity activity_splash;
    public InputTypeManualActivity activity_itm;

    /**
     * Splash screen, code 3. urlLink must not be null, because the log call dereferences it before
     * it is stored.
     */
    public GetNetworkDataTask(SplashLogoActivity activity, String urlLink, String node) {
        super();
        this.globaldata = GlobalData.getInstance();
        this.activity_splash = activity;
        this.url_link = urlLink;
        Log.d("url_link", url_link.toString());
        this.nodename = node;
        this.activity_who = 3;
    }

    /**
     * Manual-input screen with a node chosen by the caller, code 4. It differs from code 5 only in
     * where nodename comes from.
     */
    public GetNetworkDataTask(InputTypeManualActivity activity, String urlLink, String node) {
        super();
        this.globaldata = GlobalData.getInstance();
        this.activity_itm = activity;
        this.url_link = urlLink;
        Log.d("url_link", url_link.toString());
        this.nodename = node;
        this.activity_who = 4;
    }

    /**
     * Manual-input screen without a node. nodename is fixed to "manualedittext", so the reply
     * always goes to json_data. This constructor does not log the URL, so a null urlLink only
     * fails later in doInBackground.
     */
    public GetNetworkDataTask(InputTypeManualActivity activity, String urlLink) {
        super();
        this.globaldata = GlobalData.getInstance();
        this.activity_itm = activity;
        this.url_link = urlLink;
        this.nodename = "manualedittext";
        this.activity_who = 5;
    }

    /**
     * Concert-mode selection screen, code 1. The node is stored unchanged and alone decides which
     * parser runs.
     */
    public GetNetworkDataTask(SelectConcertModeActivity activity, String urlLink, String node) {
        super();
        this.globaldata = GlobalData.getInstance();
        this.activity_scm = activity;
        this.url_link = urlLink;
        Log.d("url_link", url_link.toString());
        this.nodename = node;
        this.contactList = new ArrayList<HashMap<String, String>>();
        this.activity_who = 1;
    }

    /**
     * Selected-concert screen, code 2. The same link is logged twice, under the url_link and
     * qrcode_link tags.
     */
    public GetNetworkDataTask(SelectedConcertInfoActivity activity, String urlLink, String node) {
        super();
        this.globaldata = GlobalData.getInstance();
        this.activity_itq = activity;
        this.url_link = urlLink;
        Log.d("url_link", url_link.toString());
        this.nodename = node;
        Log.d("qrcode_link", urlLink);

        this.contactList = new ArrayList<HashMap<String, String>>();
        this.activity_who = 2;
    }


    /**
     * Runs on the UI thread before doInBackground. For each activity code it builds a
     * non-cancelable dialog with the same title and loading text, using the matching activity as
     * the Context. If activity_who is 0, no branch matches and pDialog stays null.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if (activity_who == 1) {

            pDialog = new ProgressDialog(activity_scm);
            pDialog.setCancelable(false);
            pDialog.setTitle(activity_scm.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(activity_scm.getResources().getString(R.string.gndt_dialog_info_loading));

            pDialog.show();
        } else if (activity_who == 2) {

            pDialog = new ProgressDialog(activity_itq);
            pDialog.setCancelable(false);
            pDialog.setTitle(activity_itq.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(activity_itq.getResources().getString(R.string.gndt_dialog_info_loading));

            pDialog.show();
        } else if (activity_who == 3) {

            // The splash case builds the dialog but does not call show(), so the isShowing check
            // in onPostExecute finds it hidden and skips dismiss.
            pDialog = new ProgressDialog(activity_splash);
            pDialog.setCancelable(false);
            pDialog.setTitle(activity_splash.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(activity_splash.getResources().getString(R.string.gndt_dialog_info_loading));
        } else if (activity_who == 4) {

            pDialog = new ProgressDialog(activity_itm);
            pDialog.setCancelable(false);
            pDialog.setTitle(activity_itm.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(activity_itm.getResources().getString(R.string.gndt_dialog_info_loading));

            pDialog.show();
        } else if (activity_who == 5) {

            // Codes 4 and 5 both use activity_itm, so the dialog looks the same whichever
            // constructor was used.
            pDialog = new ProgressDialog(activity_itm);
            pDialog.setCancelable(false);
            pDialog.setTitle(activity_itm.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(activity_itm.getResources().getString(R.string.gndt_dialog_info_loading));

            pDialog.show();
        }
    }

    /**
     * Runs on a worker thread. The body is read whole into response, then the finally block gives
     * it to the parser chosen by nodename, which appends to that node's list; that list field is
     * what is returned.
     */
    @Override
    public ArrayList<AppNetworkReceiver> doInBackground(String... params) {
        // Used only when a network error code is set; it then becomes the single error element of
        // the returned list.
        AppNetworkReceiver receiver = new AppNetworkReceiver();
        String line;
        // Starts as an empty string, not null. On error codes 1-4 no parser runs, so it is only
        // parsed after a 200 reply.
        String response = "";
        // 0 = 정상, 1 = 서버 응답 에러, 2 = 알 수 없는 호스트, 3 = 타임아웃, 4 = 기타 에러
        int errorCode = 0;

        // If the URL is malformed or the connection cannot be opened, error code 4 is set and no
        // request is made. The finally block below then returns the node's list with the error
        // receiver, so the dialog is dismissed and the activity gets the error callback.
        try {
            url = new URL(url_link);
            conn = (HttpURLConnection) url.openConnection();

            // The read timeout (25 s) limits each wait for data and the connect timeout (30 s)
            // limits the connection attempt. Either one expiring surfaces later as
            // SocketTimeoutException, which becomes error code 3.
            conn.setReadTimeout(READ_TIMEOUT);

            conn.setConnectTimeout(CONNECTION_TIMEOUT);

            conn.setRequestMethod("GET");

            // No body is written, so output stays off and the request is sent as a GET.
            conn.setDoOutput(false);

        } catch (MalformedURLException e) {
            // The three handlers do the same thing. MalformedURLException comes from new URL,
            // ProtocolException from setRequestMethod, and IOException from openConnection; the
            // first two are IOException subclasses, so they must be listed before it.
            e.printStackTrace();
            errorCode = 4;
        } catch (ProtocolException e) {
            e.printStackTrace();
            errorCode = 4;
        } catch (IOException e) {
            e.printStackTrace();
            errorCode = 4;
        }


        try {

            // getResponseCode() performs the request itself, so network failures surface here and
            // not at openConnection(). It is skipped when the connection setup already failed. Any
            // status other than 200 yields error code 1 with an empty response.
            if (errorCode == 0 && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                // Reached only for status 200. For error statuses getInputStream throws instead of
                // returning a stream, which is one reason the status is checked first.
                InputStream input = conn.getInputStream();

                // InputStreamReader without a charset uses the platform default, which is UTF-8 on
                // Android. readLine drops line breaks, so a body spread over three lines is
                // appended as one line with no separators, which JSON parsing does not need.
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                StringBuilder result = new StringBuilder();


                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }

                long time = System.currentTimeMillis();

                // response replaces its empty starting value only on this path, after the whole
                // stream has been read.
                response = result.toString();
                errorCode = 0;
            } else if (errorCode == 0) {
                // 네트워크 에러없이 작동하였지만, 서버의 응답에러가 발생한 경우
                errorCode = 1;
            }
        } catch (UnknownHostException e) {
            // 서버가 없는 호스트네임 등의 이유로 연결이 되지 않는 경우
            // UnknownHostException은 IOException의 sub class
            errorCode = 2;
        } catch (SocketTimeoutException e) {
            // 지정된 시간 안에 서버와의 연결이 맺어지지 않는 경우.
            errorCode = 3;
        } catch (Exception e) {
            // 이외 다른 에러
            e.printStackTrace();
            // Any other failure lands here as code 4, including an IOException from
            // getResponseCode or reading and any RuntimeException. The two narrower handlers above
            // must come first, since Java rejects a catch for a subclass placed after its
            // superclass.
            errorCode = 4;
            Log.d("http_okhttperro", "" + "2:" + e);
        } finally {
            // 결국 실패하더라도 커넥션을 끊어줘야 갖고있던 자원을 놓아줌
            if (conn != null) {
                conn.disconnect();
            }
            // The finally block decides the result for every path, a failed connection setup
            // included. Its return overrides a normal exit from the try, and any exception not
            // caught above is swallowed here. The list chosen depends only on nodename, so a
            // nodename other than "intro", "concert", "seatdata" or "manualedittext" falls through
            // to the final return of null.
            if (nodename.equals("intro")) {
                if (errorCode == 0) {
                    // Parsing runs inside finally, still on the worker thread. The parser adds its
                    // own receivers, including a code-5 receiver when the body cannot be used.
                    json_intro(response);
                } else {
                    // On a network failure the list still gets exactly one element, carrying only
                    // the error code (1-4), so the activity sees the failure in element 0.
                    receiver.setError_code(errorCode);
                    al_introreceiver.add(receiver);
                }
                return al_introreceiver;
            } else if (nodename.equals("concert")) {
                if (errorCode == 0) {
                    // nodename is "concert" here, and json_concert also uses that string as the
                    // key of the array it reads.
                    json_concert(response);
                } else {
                    receiver.setError_code(errorCode);
                    al_concertreceiver.add(receiver);
                }
                return al_concertreceiver;
            } else if (nodename.equals("seatdata")) {
                if (errorCode == 0) {
                    // nodename is "seatdata" here, and json_seatdata also uses it as the key of
                    // the array it reads.
                    json_seatdata(response);
                } else {
                    receiver.setError_code(errorCode);
                    al_seatdatareceiver.add(receiver);
                }
                return al_seatdatareceiver;
            } else if (nodename.equals("manualedittext")) {
                if (errorCode == 0) {
                    // The "manualedittext" node is parsed by json_data, which reads a fixed
                    // "manualform" object and not a key named after the node.
                    json_data(response);
                } else {
                    receiver.setError_code(errorCode);
                    al_seatInfoArrayList.add(receiver);
                }
                return al_seatInfoArrayList;
            }
        }
        return null;
    }

    /**
     * Runs on the UI thread with the list from doInBackground. In each branch the dialog is
     * dismissed only while the activity is not finishing, but callBackData is called either way,
     * so a finishing activity still receives the data.
     */
    @Override
    public void onPostExecute(ArrayList<AppNetworkReceiver> resultArrayList) {

        // Only a null result (a nodename no parser handles) skips the dismiss and the callback.
        // An empty "concert" array reaches the activity as an empty list; the other parsers
        // always add at least one element.
        if (resultArrayList != null) {

            if (activity_who == 1) {

                if (!activity_scm.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }

                // The whole list is passed on. After a failure its last element carries the error
                // code; after success the elements are the parsed records in server order.
                activity_scm.callBackData(resultArrayList);
            } else if (activity_who == 2) {

                if (!activity_itq.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }

                activity_itq.callBackData(resultArrayList);
            } else if (activity_who == 3) {

                if (!activity_splash.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }

                activity_splash.callBackData(resultArrayList);
            } else if (activity_who == 4) {
                if (!activity_itm.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }

                // Codes 4 and 5 end the same way. Which parser produced the list depends on
                // nodename, not on this code.
                activity_itm.callBackData(resultArrayList);
            } else if (activity_who == 5) {
                if (!activity_itm.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }

                activity_itm.callBackData(resultArrayList);
            }


        }

    }


    // 커넥션타임아웃과 소켓타임아웃은 따로 설정함
    public static final int CONNECTION_TIMEOUT = 30000;
    /**
     * Both values are in milliseconds, as HttpURLConnection's setters expect: 30 s to establish
     * the connection and 25 s of silence allowed while reading.
     */
    public static final int READ_TIMEOUT = 25000;

    // 0 = intro부분 정보 가져오기 ==============================================================================
    public void json_intro(String response) {

        // Reads the fixed "intro" object and packs its fields into one receiver. Every key is
        // required except app_main_notice. A missing key, a wrong type or an unparsable body
        // throws JSONException, and the list then gets this receiver with error code 5 instead.
        // Because every read comes before any setter, that error receiver carries no intro fields.
        AppNetworkReceiver receiver = new AppNetworkReceiver();

        if (response != null) {
            try {
                // An empty body, which doInBackground passes when the server sent nothing, fails
                // here with JSONException and so becomes error 5.
                JSONObject jsonObj = new JSONObject(response);
                JSONObject concerts = jsonObj.getJSONObject("intro");

                String app_main_url = concerts.getString("app_main_url");
                String app_artist_url = concerts.getString("app_artist_url");
                String app_sub1_url = concerts.getString("app_sub1_url");
                String app_sub2_url = concerts.getString("app_sub2_url");
                String app_concert_list_url = concerts.getString("app_concert_list_url");
                String app_intro_ver_url = concerts.getString("app_intro_ver_url");
                String app_version_control = concerts.getString("app_version_control");
                // This value must be a JSON array; any other type throws, whereas the getString
                // calls also accept numbers and booleans.
                JSONArray app_version = concerts.getJSONArray("app_version");
                String app_android_version = concerts.getString("app_android_version");
                String app_android_url_market = concerts.getString("app_android_url_market");
                String app_notice_concert_status = concerts.getString("app_notice_concert_status");
                String app_notice_concert_text = concerts.getString("app_notice_concert_text");
                String app_notice_self_status = concerts.getString("app_notice_self_status");
                String app_notice_self_text = concerts.getString("app_notice_self_text");


                JSONArray app_main_notice = new JSONArray();

                // app_main_notice is optional. The read here and the setter below both run only
                // when the key exists.
                if (concerts.has("app_main_notice"))
                    app_main_notice = concerts.getJSONArray("app_main_notice");


                receiver.setApp_main_url(app_main_url);
                receiver.setApp_artist_url(app_artist_url);
                receiver.setApp_sub1_url(app_sub1_url);
                receiver.setApp_sub2_url(app_sub2_url);
                receiver.setApp_concert_list_url(app_concert_list_url);
                receiver.setApp_intro_ver_url(app_intro_ver_url);
                receiver.setApp_version_control(app_version_control);
                receiver.setApp_version(app_version);
                receiver.setApp_android_version(app_android_version);
                receiver.setApp_android_url_market(app_android_url_market);
                receiver.setApp_notice_concert_status(app_notice_concert_status);
                receiver.setApp_notice_concert_text(app_notice_concert_text);
                receiver.setApp_notice_self_status(app_notice_self_status);
                receiver.setApp_notice_self_text(app_notice_self_text);

                if (concerts.has("app_main_notice"))
                    receiver.setApp_main_notice(app_main_notice);


                // On success the intro list holds exactly one element.
                al_introreceiver.add(receiver);

            } catch (final JSONException e) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                receiver.setError_code(5);
                al_introreceiver.add(receiver);

                Log.e(TAG, "Json parsing error: " + e.getMessage());

            }

        } else {
            // A null response gets the same single error-5 receiver as a parse failure.
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            receiver.setError_code(5);
            al_introreceiver.add(receiver);

            Log.e(TAG, "Couldn't get json from server no data");
        }
    }


    // 1 = 콘서트 정보 가져오기 ==============================================================================
    public void json_concert(String response) {

        // Reads the array stored under nodename and adds one receiver per element, in array order.
        // Every listed key is required in every element, and data_field and data1 through data10
        // must be arrays. An empty array adds nothing, so the activity gets an empty list.
        AppNetworkReceiver receiver = new AppNetworkReceiver();

        if (response != null) {
            try {
                JSONObject jsonObj = new JSONObject(response);
                JSONArray concerts = jsonObj.getJSONArray(nodename);

                if (concerts != null && concerts.length() > 0) {
                    for (int i = 0; i < concerts.length(); i++) {

                        // Each element gets a fresh receiver. If an element fails, the catch below
                        // appends this still-empty receiver with code 5 after the elements already
                        // added. Example: with three elements where the second lacks concert_time,
                        // the list holds two entries: the first concert, then the error receiver.
                        receiver = new AppNetworkReceiver();

                        JSONObject c = concerts.getJSONObject(i);

                        String concert_id = c.getString("concert_id");
                        String concert_artist = c.getString("concert_artist");
                        String concert_device = c.getString("concert_device");
                        String concert_name = c.getString("concert_name");
                        String concert_date = c.getString("concert_date");
                        String concert_time = c.getString("concert_time");
                        String concert_location = c.getString("concert_location");
                        String concert_countrycode = c.getString("concert_countrycode");
                        String seatdata_existence = c.getString("seatdata_existence");
                        String seatdata_existencedate = c.getString("seatdata_existencedate");
                        String inputtype_qr = c.getString("inputtype_qr");
                        String manualform = c.getString("manualform");
                        String manualform_url = c.getString("manualform_url");
                        // data_field and data1 through data10 are stored as raw JSONArray objects,
                        // without looking inside them.
                        JSONArray data_field = c.getJSONArray("data_field");
                        JSONArray data1 = c.getJSONArray("data1");
                        JSONArray data2 = c.getJSONArray("data2");
                        JSONArray data3 = c.getJSONArray("data3");
                        JSONArray data4 = c.getJSONArray("data4");
                        JSONArray data5 = c.getJSONArray("data5");
                        JSONArray data6 = c.getJSONArray("data6");
                        JSONArray data7 = c.getJSONArray("data7");
                        JSONArray data8 = c.getJSONArray("data8");
                        JSONArray data9 = c.getJSONArray("data9");
                        JSONArray data10 = c.getJSONArray("data10");


                        receiver.setConcert_id(concert_id);
                        receiver.setConcert_artist(concert_artist);
                        receiver.setConcert_device(concert_device);
                        receiver.setConcert_name(concert_name);
                        receiver.setConcert_date(concert_date);
                        receiver.setConcert_time(concert_time);
                        receiver.setConcert_location(concert_location);
                        receiver.setConcert_countrycode(concert_countrycode);
                        receiver.setSeatdataexistence(seatdata_existence);
                        receiver.setSeatdataexistencedate(seatdata_existencedate);
                        receiver.setInputtype_qr(inputtype_qr);
                        receiver.setManualform(manualform);
                        receiver.setManualform_url(manualform_url);
                        receiver.setData_field(data_field);
                        receiver.setData1(data1);
                        receiver.setData2(data2);
                        receiver.setData3(data3);
                        receiver.setData4(data4);
                        receiver.setData5(data5);
                        receiver.setData6(data6);
                        receiver.setData7(data7);
                        receiver.setData8(data8);
                        receiver.setData9(data9);
                        receiver.setData10(data10);
                        // Each concert record carries the node name it came from.
                        receiver.setNodename(nodename);

                        al_concertreceiver.add(receiver);

                    }

                }
            } catch (final JSONException e) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                receiver.setError_code(5);
                al_concertreceiver.add(receiver);

                Log.e(TAG, "Json parsing error: " + e.getMessage());

            }

        } else {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            receiver.setError_code(5);
            al_concertreceiver.add(receiver);
            Log.e(TAG, "Couldn't get json from server no data");
        }

    }


    // 2 = 좌석 정보 가져오기 ==============================================================================
    public void json_seatdata(String response) {
        // Reads the array under nodename. Each element is one seat record, and every one of these
        // keys is required: "id", "concertno", "a1" through "a53", and "data1" through "data10".
        AppNetworkReceiver receiver = new AppNetworkReceiver();

        if (response != null) {
            try {
                JSONObject jsonObj = new JSONObject(response);
                JSONArray seatdata = jsonObj.getJSONArray(nodename);
                // An empty array gets the error-code-5 receiver, like a body with no data. Rows
                // parsed before a JSONException stay in the list, and the error receiver is
                // appended after them.
                if (seatdata != null && seatdata.length() > 0) {
                    // A local 54-slot buffer that hides the field of the same name: index 0 holds
                    // concertno and 1-53 hold a1-a53. The same buffer is reused and overwritten
                    // for every row.
                    String[] seatdataArray = new String[54];
                    for (int j = 0; j < seatdata.length(); j++) {

                        receiver = new AppNetworkReceiver();

                        JSONObject c = seatdata.getJSONObject(j);

                        String id = c.getString("id");
                        seatdataArray[0] = c.getString("concertno");
                        seatdataArray[1] = c.getString("a1");
                        seatdataArray[2] = c.getString("a2");
                        seatdataArray[3] = c.getString("a3");
                        seatdataArray[4] = c.getString("a4");
                        seatdataArray[5] = c.getString("a5");
                        seatdataArray[6] = c.getString("a6");
                        seatdataArray[7] = c.getString("a7");
                        seatdataArray[8] = c.getString("a8");
                        seatdataArray[9] = c.getString("a9");
                        seatdataArray[10] = c.getString("a10");
                        seatdataArray[11] = c.getString("a11");
                        seatdataArray[12] = c.getString("a12");
                        seatdataArray[13] = c.getString("a13");
                        seatdataArray[14] = c.getString("a14");
                        seatdataArray[15] = c.getString("a15");
                        seatdataArray[16] = c.getString("a16");
                        seatdataArray[17] = c.getString("a17");
                        seatdataArray[18] = c.getString("a18");
                        seatdataArray[19] = c.getString("a19");
                        seatdataArray[20] = c.getString("a20");
                        seatdataArray[21] = c.getString("a21");
                        seatdataArray[22] = c.getString("a22");
                        seatdataArray[23] = c.getString("a23");
                        seatdataArray[24] = c.getString("a24");
                        seatdataArray[25] = c.getString("a25");
                        seatdataArray[26] = c.getString("a26");
                        seatdataArray[27] = c.getString("a27");
                        seatdataArray[28] = c.getString("a28");
                        seatdataArray[29] = c.getString("a29");
                        seatdataArray[30] = c.getString("a30");
                        seatdataArray[31] = c.getString("a31");
                        seatdataArray[32] = c.getString("a32");
                        seatdataArray[33] = c.getString("a33");
                        seatdataArray[34] = c.getString("a34");
                        seatdataArray[35] = c.getString("a35");
                        seatdataArray[36] = c.getString("a36");
                        seatdataArray[37] = c.getString("a37");
                        seatdataArray[38] = c.getString("a38");
                        seatdataArray[39] = c.getString("a39");
                        seatdataArray[40] = c.getString("a40");
                        seatdataArray[41] = c.getString("a41");
                        seatdataArray[42] = c.getString("a42");
                        seatdataArray[43] = c.getString("a43");
                        seatdataArray[44] = c.getString("a44");
                        seatdataArray[45] = c.getString("a45");
                        seatdataArray[46] = c.getString("a46");
                        seatdataArray[47] = c.getString("a47");
                        seatdataArray[48] = c.getString("a48");
                        seatdataArray[49] = c.getString("a49");
                        seatdataArray[50] = c.getString("a50");
                        seatdataArray[51] = c.getString("a51");
                        seatdataArray[52] = c.getString("a52");
                        seatdataArray[53] = c.getString("a53");


                        // Passes the buffer to GlobalData once per row, after it holds that row's
                        // values, so the last call carries the last row.
                        globaldata.setSeatdataarray(seatdataArray);

                        // Here data1 through data10 are read as strings, unlike the concert
                        // records, where they must be arrays.
                        String data1 = c.getString("data1");
                        String data2 = c.getString("data2");
                        String data3 = c.getString("data3");
                        String data4 = c.getString("data4");
                        String data5 = c.getString("data5");
                        String data6 = c.getString("data6");
                        String data7 = c.getString("data7");
                        String data8 = c.getString("data8");
                        String data9 = c.getString("data9");
                        String data10 = c.getString("data10");


                        receiver.setId(id);
                        // Buffer slots map to setters as follows. 1 and 2 go to X2 then X1, and 3
                        // and 4 to X2e then X1e. 5-8 go to Y2, Y1, Y2e, Y1e, and 9-11 to Textx,
                        // Textxe, Texty. 12-13 go to Gx and Gy, and 14-53 to G1-G40, so "a14"
                        // lands in G1 and "a53" in G40. These calls must stay after the buffer is
                        // filled for the current row.
                        receiver.setConcertno(seatdataArray[0]);
                        receiver.setX2(seatdataArray[1]);
                        receiver.setX1(seatdataArray[2]);
                        receiver.setX2e(seatdataArray[3]);
                        receiver.setX1e(seatdataArray[4]);
                        receiver.setY2(seatdataArray[5]);
                        receiver.setY1(seatdataArray[6]);
                        receiver.setY2e(seatdataArray[7]);
                        receiver.setY1e(seatdataArray[8]);
                        receiver.setTextx(seatdataArray[9]);
                        receiver.setTextxe(seatdataArray[10]);
                        receiver.setTexty(seatdataArray[11]);
                        receiver.setGx(seatdataArray[12]);
                        receiver.setGy(seatdataArray[13]);
                        receiver.setG1(seatdataArray[14]);
                        receiver.setG2(seatdataArray[15]);
                        receiver.setG3(seatdataArray[16]);
                        receiver.setG4(seatdataArray[17]);
                        receiver.setG5(seatdataArray[18]);
                        receiver.setG6(seatdataArray[19]);
                        receiver.setG7(seatdataArray[20]);
                        receiver.setG8(seatdataArray[21]);
                        receiver.setG9(seatdataArray[22]);
                        receiver.setG10(seatdataArray[23]);
                        receiver.setG11(seatdataArray[24]);
                        receiver.setG12(seatdataArray[25]);
                        receiver.setG13(seatdataArray[26]);
                        receiver.setG14(seatdataArray[27]);
                        receiver.setG15(seatdataArray[28]);
                        receiver.setG16(seatdataArray[29]);
                        receiver.setG17(seatdataArray[30]);
                        receiver.setG18(seatdataArray[31]);
                        receiver.setG19(seatdataArray[32]);
                        receiver.setG20(seatdataArray[33]);
                        receiver.setG21(seatdataArray[34]);
                        receiver.setG22(seatdataArray[35]);
                        receiver.setG23(seatdataArray[36]);
                        receiver.setG24(seatdataArray[37]);
                        receiver.setG25(seatdataArray[38]);
                        receiver.setG26(seatdataArray[39]);
                        receiver.setG27(seatdataArray[40]);
                        receiver.setG28(seatdataArray[41]);
                        receiver.setG29(seatdataArray[42]);
                        receiver.setG30(seatdataArray[43]);
                        receiver.setG31(seatdataArray[44]);
                        receiver.setG32(seatdataArray[45]);
                        receiver.setG33(seatdataArray[46]);
                        receiver.setG34(seatdataArray[47]);
                        receiver.setG35(seatdataArray[48]);
                        receiver.setG36(seatdataArray[49]);
                        receiver.setG37(seatdataArray[50]);
                        receiver.setG38(seatdataArray[51]);
                        receiver.setG39(seatdataArray[52]);
                        receiver.setG40(seatdataArray[53]);
                        receiver.setSdata1(data1);
                        receiver.setSdata2(data2);
                        receiver.setSdata3(data3);
                        receiver.setSdata4(data4);
                        receiver.setSdata5(data5);
                        receiver.setSdata6(data6);
                        receiver.setSdata7(data7);
                        receiver.setSdata8(data8);
                        receiver.setSdata9(data9);
                        receiver.setSdata10(data10);
                        receiver.setNodename(nodename);

                        // On success each row adds one element, in array order, with no error code
                        // set.
                        al_seatdatareceiver.add(receiver);
                    }

                } else {
                    receiver.setError_code(5);
                    al_seatdatareceiver.add(receiver);
                }
            } catch (final JSONException e) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                receiver.setError_code(5);
                al_seatdatareceiver.add(receiver);

                Log.e(TAG, "Json parsing error: " + e.getMessage());

            }

        } else {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            receiver.setError_code(5);
            al_seatdatareceiver.add(receiver);
            Log.e(TAG, "Couldn't get json from server no data");
        }
    }

    // 3 = 수동입력 정보 가져오기 ==============================================================================
    public void json_data(String response) {
        // Reads the "manualform" object and its "info" array, a list of form fields. Each field
        // becomes one receiver with a label, a key, an optional inputtype and an optional list of
        // choices, and the finished list is also stored in GlobalData.
        AppNetworkReceiver receiver = new AppNetworkReceiver();

        if (response != null) {
            try {
                JSONObject jsonObj = new JSONObject(response);
                JSONObject jsonManual = jsonObj.getJSONObject("manualform");
                JSONArray JsonInfo = jsonManual.getJSONArray("info");

                // Replaces the list created when the field was initialised. A JSONException thrown
                // before this line (bad body, missing manualform or info) adds the error receiver
                // to the original list instead. Both lists are empty at that point, so the result
                // is a single error element either way.
                al_seatInfoArrayList = new ArrayList<>();


                if (JsonInfo != null && JsonInfo.length() > 0) {
                    for (int i = 0; i < JsonInfo.length(); i++) {

                        receiver = new AppNetworkReceiver();

                        JSONObject c = JsonInfo.getJSONObject(i);


                        // getString takes a JSON number as well as a string; a missing key throws
                        // the JSONException handled below.
                        receiver.setLable(c.getString("label"));
                        receiver.setKey(c.getString("key"));


                        // inputtype is optional, and its setter runs only when the key exists.
                        if (c.has("inputtype")) {
                            receiver.setInputtype(c.getString("inputtype"));
                        }

                        if (c.has("item")) {
                            // Each item must be an object with "content" and "value"; either one
                            // missing throws and ends the whole parse with error 5. An empty
                            // "item" array leaves the item list unset, just like an absent key.
                            JSONArray jsonarray = c.getJSONArray("item");

                            if (jsonarray != null && jsonarray.length() > 0) {
                                ArrayList<HashMap<String, String>> mapList = new ArrayList<>();

                                for (int k = 0; k < jsonarray.length(); k++) {
                                    JSONObject jsonarray0 = jsonarray.getJSONObject(k);

                                    // Each choice becomes a two-entry map. For example,
                                    // {"content":"Floor","value":"1"} gives content=Floor and
                                    // value=1.
                                    HashMap<String, String> itemMap = new HashMap<String, String>();
                                    String content = jsonarray0.getString("content");
                                    String value = jsonarray0.getString("value");

                                    itemMap.put("content", content);
                                    itemMap.put("value", value);

                                    mapList.add(itemMap);
                                }
                                receiver.setItem(mapList);
                            }
                        }

                        receiver.setNodename(nodename);
                        // Fields keep the order of the info array.
                        al_seatInfoArrayList.add(receiver);


                    }

                } else {
                    // An empty info array yields one error-5 receiver, and GlobalData below still
                    // stores that one-element list.
                    receiver.setError_code(5);
                    al_seatInfoArrayList.add(receiver);
                }
                // Reached only when the loop finished without a JSONException, so GlobalData is
                // updated on success or for an empty info array, and never after a parse error.
                globaldata.setSeatInfoArrayList(al_seatInfoArrayList);

                for (int i = 0; i < al_seatInfoArrayList.size(); i++) {

                    if (al_seatInfoArrayList.get(i).getItem() != null) {

                        for (int j = 0; j < al_seatInfoArrayList.get(i).getItem().size(); j++) {
                            HashMap<String, String> map = al_seatInfoArrayList.get(i).getItem().get(j);
                        }
                    }
                }

            } catch (final JSONException e) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // On a failure inside the loop, the fields parsed so far stay in the new list. The
                // receiver for the failing field follows them with code 5, possibly with its label
                // already set.
                receiver.setError_code(5);
                al_seatInfoArrayList.add(receiver);

                Log.e(TAG, "Json parsing error: " + e.getMessage());

            }

        } else {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            receiver.setError_code(5);
            al_seatInfoArrayList.add(receiver);

            Log.e(TAG, "Couldn't get json from server no data");
        }

    }

    /**
     * Writes contents to a file in the app's private storage, replacing any existing file of that
     * name, and returns whether that worked. Any IOException from opening, writing or closing
     * makes it return false.
     */
    private boolean create(Context mContext, String fileName, String contents) {
        try {
            FileOutputStream fos = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
            // With null contents nothing is written, so the file is created or truncated to empty.
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            if (contents != null)
                fos.write(contents.getBytes());
            fos.close();

        } catch (IOException e) {
            return false;
        }
        return true;
    }
}
