/*
 * Downloads one JSON document with an HTTP GET on a background thread and turns it into a list of
 * model objects for the activity that created the task. The constructor records the caller and a
 * node name. doInBackground fetches the body, and its finally block picks a parser by node name
 * (intro, PickerInfo, seatdata or concert); each parser fills the matching list field. Failures
 * are returned, not thrown, as a model carrying an error code: 1 for a non-200 reply, 2 to 4 for
 * connection failures, 5 for a body that cannot be parsed or has no items. onPostExecute dismisses
 * the progress dialog from onPreExecute and passes any non-empty list to the caller's
 * callBackData, while the picker and seat paths also write into the shared GlobalData singleton.
 */
package kr.co.evvavel.bts35.network;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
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
import java.util.Arrays;
import java.util.HashMap;

import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.SplashLogoActivity;
import kr.co.evvavel.bts35.concert.ConcertItemListActivity;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.inputtype.InputManualActivity;
import kr.co.evvavel.bts35.inputtype.SelectInputTypeActivity;
import kr.co.evvavel.bts35.sideviews.TicketCheckActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result type is a raw ArrayList because its element type depends on nodename: splash, picker,
 * seat or concert models. Entries build up in the list fields rather than in locals, and AsyncTask
 * runs a given instance only once, so each task serves exactly one request.
 */
public class GetNetworkDataTask extends AsyncTask<String, String, ArrayList> {
    /**
     * Both timeouts are in milliseconds: 30 seconds to connect and 25 seconds of waiting on a
     * read. Going past either one raises SocketTimeoutException, which doInBackground turns into
     * error code 3.
     */
    public static final int CONNECTION_TIMEOUT = 30000;
    public static final int READ_TIMEOUT = 25000;
    private String TAG = GetNetworkDataTask.class.getSimpleName();
    /**
     * Set in doInBackground. conn stays null if building the URL or opening the connection throws,
     * which is why the finally block checks it before disconnecting.
     */
    URL url;
    String url_link;
    HttpURLConnection conn;
    /**
     * Shared singleton. The picker and seat paths write to it from the worker thread; the intro
     * and concert paths leave it untouched.
     */
    GlobalData globalData = GlobalData.getInstance();
    /**
     * nodename does two jobs. It picks the case in doInBackground's switch, and the picker, seat
     * and concert parsers use it as the key of the top-level JSON array they read. A value that
     * matches no case makes the task return null.
     */
    String nodename;

    /**
     * Only the list that matches nodename gets filled, and it becomes the task result. It holds
     * either parsed items, a single error model, or parsed items followed by an error model when
     * parsing stops part way through.
     */
    ArrayList<AppNetworkPickerDataModel> appNetworkPickerDataModelArrayList = new ArrayList<AppNetworkPickerDataModel>();
    ArrayList<AppNetworkSplashLogoDataModel> appNetworkSplashLogoDataModelArrayList = new ArrayList<AppNetworkSplashLogoDataModel>();
    ArrayList<AppNetworkConcertItemDataModel> appNetworkConcertItemDataModelArrayList = new ArrayList<AppNetworkConcertItemDataModel>();
    ArrayList<AppNetworkSeatDataModel> appNetworkSeatDataModelArrayList = new ArrayList<AppNetworkSeatDataModel>();
    /**
     * Each constructor sets one of these caller references, and activity_who records which one
     * onPreExecute and onPostExecute should use.
     */
    private InputManualActivity inputManualActivity;
    private ConcertItemListActivity concertItemListActivity;
    private SplashLogoActivity splashLogoActivity;
    private SelectInputTypeActivity selectInputTypeActivity;
    private TicketCheckActivity ticketCheckActivity;

    /**
     * Built in onPreExecute on the UI thread. Every later dismiss call first checks that it exists
     * and is showing.
     */
    private ProgressDialog pDialog;

    // 1: InputManualActivity 2: ConcertItemListActivity 3: SplashLogoActivity
    // 4: SelectInputTypeActivity 5: TicketCheckActivity 6: ConcertItemListActivity (song data)
    int activity_who = 0;
    ArrayList<HashMap<String, String>> contactList;

    /**
     * Stores the caller, the URL and the node name, and sets activity_who to 1 so the result goes
     * to InputManualActivity.callBackData. url must not be null here because toString() is called
     * on it for the log.
     */
    public GetNetworkDataTask(InputManualActivity activity, String url, String nodename) {
        this.inputManualActivity = activity;
        this.url_link = url;
        Log.d("url_link", url_link.toString());
        this.nodename = nodename;
        contactList = new ArrayList<>();
        activity_who = 1;
    }

    /**
     * Code 2 sends the result to ConcertItemListActivity.callBackData.
     */
    public GetNetworkDataTask(ConcertItemListActivity activity, String url, String nodename) {
        this.concertItemListActivity = activity;
        this.url_link = url;
        this.nodename = nodename;
        activity_who = 2;
    }


    /**
     * Code 3 sends the result to SplashLogoActivity.callBackData. As in the first constructor, a
     * null url throws at the log call.
     */
    public GetNetworkDataTask(SplashLogoActivity activity, String url, String nodename) {
        this.splashLogoActivity = activity;
        this.url_link = url;
        Log.d("url_link", url_link.toString());
        this.nodename = nodename;
        activity_who = 3;
    }

    /**
     * Code 5 sends the result to TicketCheckActivity.callBackData.
     */
    public GetNetworkDataTask(TicketCheckActivity activity, String url, String nodename) {
        this.ticketCheckActivity = activity;
        this.url_link = url;
        this.nodename = nodename;
        activity_who = 5;
    }

    // 곡정보 다운로드 (activity_who 6)
    public GetNetworkDataTask(ConcertItemListActivity activity, String url, String songdata, String nodename) {
        // The songdata argument only separates this overload from the three-argument one and is
        // not stored. Code 6 sends the result to the same ConcertItemListActivity callback as code
        // 2.
        this.concertItemListActivity = activity;
        this.url_link = url;
        this.nodename = nodename;
        Log.d("SONG", "url:" + url);
        activity_who = 6;
    }


    /**
     * Runs on a worker thread. Arguments given to execute() are not read, because the URL comes
     * from the constructor. The result is whatever the finally block returns: a return inside
     * finally replaces the try block's return null for a non-200 reply.
     */
    @Override
    protected ArrayList doInBackground(String... params) {
        // These four models only carry error codes below; the parsers create their own models for
        // real data.
        AppNetworkPickerDataModel appNetworkPickerDataModel = new AppNetworkPickerDataModel();
        AppNetworkSplashLogoDataModel appNetworkSplashLogoDataModel = new AppNetworkSplashLogoDataModel();
        AppNetworkConcertItemDataModel appNetworkConcertItemDataModel = new AppNetworkConcertItemDataModel();
        AppNetworkSeatDataModel appNetworkSeatDataModel = new AppNetworkSeatDataModel();

        // http_error 1: response not 200
        // http_okhttperr 2: unknown host, 3: timeout, 4: other failure
        int http_error = 0;
        // data stays empty unless a 200 reply is read in full. On every failure path the error
        // codes keep it from reaching a parser.
        String data = "";
        InputStream is = null;
        int http_okhttperr = 0;
        try {
            // Any failure while building or opening the connection is error 4, which the finally
            // block below hands on like the other failures.
            url = new URL(url_link);
            // openConnection does not contact the server yet. The timeouts and the method must be
            // set before getResponseCode below opens the connection.
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setConnectTimeout(CONNECTION_TIMEOUT);
            conn.setRequestMethod("GET");
            // No request body is written, so this stays a plain GET.
            conn.setDoOutput(false);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            http_okhttperr = 4;
        } catch (ProtocolException e) {
            e.printStackTrace();
            http_okhttperr = 4;
        } catch (IOException e) {
            e.printStackTrace();
            http_okhttperr = 4;
        }

        try {
            // Calling getResponseCode() is what actually sends the request. Host-lookup and
            // timeout failures therefore surface from this try block and are mapped to codes 2 and
            // 3. It is skipped when the connection setup already failed.
            int responseCode = http_okhttperr == 0 ? conn.getResponseCode() : -1;

            // Example: a malformed URL sets code 4 and leaves conn null, so responseCode is -1.
            // http_error then becomes 1 and the try returns null. The finally block still runs,
            // checks http_okhttperr first and returns a one-entry list with error code 4.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                // InputStreamReader uses the platform default charset, which is UTF-8 on Android.
                // readLine strips line breaks, so a multi-line body is joined into one string.
                // JSON still parses, since raw line breaks can only sit between tokens.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));

                StringBuilder sb = new StringBuilder();

                String line = null;
                // readLine returns null only at the end of the stream. A pause longer than
                // READ_TIMEOUT throws SocketTimeoutException instead, which becomes code 3.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                long endTime = System.currentTimeMillis();
                data = sb.toString();
            } else {
                // Any other status, such as 404 or 500, sets http_error to 1. For every known node
                // name this return null is replaced by the finally block's return of a one-entry
                // error list.
                http_error = 1;
                return null;
            }
        } catch (UnknownHostException e) {
            http_okhttperr = 2;
        } catch (SocketTimeoutException e) {
            http_okhttperr = 3;
        } catch (Exception e) {
            // Anything else, such as a refused connection or a failure partway through reading the
            // body, becomes code 4. data is assigned only after the whole body is read, so it
            // stays empty here.
            e.printStackTrace();
            http_okhttperr = 4;
            Log.d("http_okhttperro", "2:" + e);
        } finally {
            // The finally block runs on every path, so the connection is released and a result
            // list is built whether the request succeeded, got a non-200 status or threw. Each
            // case checks http_okhttperr before http_error, so a connection code wins when both
            // are set.
            if (conn != null) conn.disconnect();
            switch (nodename) {
                case "intro":
                    if (http_okhttperr == 0) {
                        if (http_error == 0) {
                            // On success json_intro adds the parsed model, or a code-5 model if
                            // the body does not have the expected shape.
                            json_intro(data);
                        } else {
                            appNetworkSplashLogoDataModel.setError_code(http_error);
                            appNetworkSplashLogoDataModelArrayList.add(appNetworkSplashLogoDataModel);
                        }
                    } else {
                        appNetworkSplashLogoDataModel.setError_code(http_okhttperr);
                        appNetworkSplashLogoDataModelArrayList.add(appNetworkSplashLogoDataModel);
                    }
                    return appNetworkSplashLogoDataModelArrayList;

                case "PickerInfo":
                    // The network switch tells the caller which request answered, so it is set
                    // for errors too.
                    globalData.setNetworkswitch(globalData.NETWORKSWITCH_PICKERDATA);
                    if (http_okhttperr == 0) {
                        if (http_error == 0) {
                            // json_pickerinfo adds one model per picker element, or a code-5 model
                            // when the array is empty, missing or malformed.
                            json_pickerinfo(data);
                        } else {
                            appNetworkPickerDataModel.setError_code(http_error);
                            appNetworkPickerDataModelArrayList.add(appNetworkPickerDataModel);
                        }
                    } else {
                        appNetworkPickerDataModel.setError_code(http_okhttperr);
                        appNetworkPickerDataModelArrayList.add(appNetworkPickerDataModel);
                    }
                    return appNetworkPickerDataModelArrayList;


                // Follows the PickerInfo pattern, with the seat switch value and the seat list.
                case "seatdata":
                    globalData.setNetworkswitch(globalData.NETWORKSWITCH_SEATDATA);
                    if (http_okhttperr == 0) {
                        if (http_error == 0) {
                            json_seatdata(data);
                        } else {
                            appNetworkSeatDataModel.setError_code(http_error);
                            appNetworkSeatDataModelArrayList.add(appNetworkSeatDataModel);
                        }
                    } else {
                        appNetworkSeatDataModel.setError_code(http_okhttperr);
                        appNetworkSeatDataModelArrayList.add(appNetworkSeatDataModel);
                    }
                    return appNetworkSeatDataModelArrayList;


                // This branch does not touch the network switch. A good reply with an empty
                // concert array leaves the list empty, and onPostExecute then makes no callback at
                // all.
                case "concert":
                    if (http_okhttperr == 0) {
                        if (http_error == 0) {
                            json_concert(data);
                        } else {
                            appNetworkConcertItemDataModel.setError_code(http_error);
                            appNetworkConcertItemDataModelArrayList.add(appNetworkConcertItemDataModel);
                        }
                    } else {
                        appNetworkConcertItemDataModel.setError_code(http_okhttperr);
                        appNetworkConcertItemDataModelArrayList.add(appNetworkConcertItemDataModel);
                    }
                    return appNetworkConcertItemDataModelArrayList;

            }
        }
        // Reached only when nodename matches no case. For a non-200 reply the try block's own
        // return null is the result instead; the value is null either way.
        return null;
    }

    /**
     * Runs on the UI thread before doInBackground and builds a loading dialog that cannot be
     * cancelled, using the caller selected by activity_who. Only the code 1 branch calls show().
     * In the other branches the dialog exists but isShowing() stays false, so the later dismiss
     * checks pass over it.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (activity_who == 1) {
            pDialog = new ProgressDialog(inputManualActivity);
            pDialog.setCancelable(false);
            pDialog.setTitle(inputManualActivity.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(inputManualActivity.getResources().getString(R.string.gndt_dialog_info_loading));
            pDialog.show();
        } else if (activity_who == 2) {
            pDialog = new ProgressDialog(concertItemListActivity);
            pDialog.setCancelable(false);
            pDialog.setTitle(concertItemListActivity.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(concertItemListActivity.getResources().getString(R.string.gndt_dialog_info_loading));
        } else if (activity_who == 3) {
            pDialog = new ProgressDialog(splashLogoActivity);
            pDialog.setCancelable(false);
            pDialog.setTitle(splashLogoActivity.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(splashLogoActivity.getResources().getString(R.string.gndt_dialog_info_loading));
        } else if (activity_who == 4) {
            pDialog = new ProgressDialog(selectInputTypeActivity);
            pDialog.setCancelable(false);
            pDialog.setTitle(selectInputTypeActivity.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(selectInputTypeActivity.getResources().getString(R.string.gndt_dialog_info_loading));
        } else if (activity_who == 5) {
            pDialog = new ProgressDialog(ticketCheckActivity);
            pDialog.setCancelable(false);
            pDialog.setTitle(ticketCheckActivity.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(ticketCheckActivity.getResources().getString(R.string.gndt_dialog_info_loading));
        } else if (activity_who == 6) {
            pDialog = new ProgressDialog(concertItemListActivity);
            pDialog.setCancelable(false);
            pDialog.setTitle(concertItemListActivity.getResources().getString(R.string.gndt_dialog_info_title));
            pDialog.setMessage(concertItemListActivity.getResources().getString(R.string.gndt_dialog_info_loading));
        }

    }

    /**
     * Runs on the UI thread with the list from doInBackground. A null or empty list ends here with
     * no callback and no dismissal; this happens for an unmatched node name or a good but empty
     * concert array. Otherwise the dialog is dismissed unless the activity is finishing, and
     * callBackData receives the list either way.
     */
    @Override
    protected void onPostExecute(ArrayList data) {

        if (data != null && !data.isEmpty()) {

            if (activity_who == 1) {

                // The finishing check guards only the dismissal; the callback below runs whether
                // or not the activity is finishing.
                if (!inputManualActivity.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                }
                inputManualActivity.callBackData(data);

            } else if (activity_who == 2) {

                if (!concertItemListActivity.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                }
                concertItemListActivity.callBackData(data);
            } else if (activity_who == 3) {
                if (!splashLogoActivity.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                }
                splashLogoActivity.callBackData(data);
            } else if (activity_who == 4) {

                if (!selectInputTypeActivity.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                }
                selectInputTypeActivity.callBackData(data);
            } else if (activity_who == 5) {
                if (!ticketCheckActivity.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                }
                ticketCheckActivity.callBackData(data);

            } else if (activity_who == 6) {

                if (!concertItemListActivity.isFinishing()) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                }
                concertItemListActivity.callBackData(data);
            }
        }
    }


    /**
     * Reads the object under the fixed key intro, not under nodename. Every field except
     * app_main_notice is required, so one missing key throws JSONException and yields a single
     * model with error code 5 instead of partial data. All reads happen before any setter, so that
     * error model carries nothing but its code.
     */
    public void json_intro(String data) {
        AppNetworkSplashLogoDataModel appNetworkSplashLogoDataModel = new AppNetworkSplashLogoDataModel();
        if (data != null) {
            try {
                // The constructor throws for any body that is not a JSON object, including the
                // empty string doInBackground passes for an empty reply, and that lands in the
                // catch with code 5.
                JSONObject jsonObj = new JSONObject(data);
                JSONObject intro = jsonObj.getJSONObject("intro");
                String app_main_url = intro.getString("app_main_url");
                String app_artist_url = intro.getString("app_artist_url");
                String app_sub1_url = intro.getString("app_sub1_url");
                String app_sub2_url = intro.getString("app_sub2_url");
                String app_concert_list_url = intro.getString("app_concert_list_url");
                String app_intro_ver_url = intro.getString("app_intro_ver_url");

                String app_version_control = intro.getString("app_version_control");
                JSONArray app_version = intro.getJSONArray("app_version");
                String app_android_version = intro.getString("app_android_version");
                String app_android_url_market = intro.getString("app_android_url_market");
                String app_notice_concert_status = intro.getString("app_notice_concert_status");
                String app_notice_concert_text = intro.getString("app_notice_concert_text");
                String app_notice_self_status = intro.getString("app_notice_self_status");
                String app_notice_self_text = intro.getString("app_notice_self_text");
                String app_image_concertlist_url = intro.getString("app_image_concertlist_url");
                JSONArray app_main_notice = null;
                // A missing app_main_notice becomes an empty local array, but the setter below
                // runs only when the key exists. Otherwise the model keeps its own default.
                if (intro.has("app_main_notice")) {
                    app_main_notice = intro.getJSONArray("app_main_notice");
                } else {
                    app_main_notice = new JSONArray();
                }

                appNetworkSplashLogoDataModel.setApp_main_url(app_main_url);
                appNetworkSplashLogoDataModel.setApp_artist_url(app_artist_url);
                appNetworkSplashLogoDataModel.setApp_sub1_url(app_sub1_url);
                appNetworkSplashLogoDataModel.setApp_sub2_url(app_sub2_url);
                appNetworkSplashLogoDataModel.setApp_concert_list_url(app_concert_list_url);
                appNetworkSplashLogoDataModel.setApp_intro_ver_url(app_intro_ver_url);
                appNetworkSplashLogoDataModel.setApp_version_control(app_version_control);
                appNetworkSplashLogoDataModel.setApp_version(app_version);
                appNetworkSplashLogoDataModel.setApp_android_version(app_android_version);
                appNetworkSplashLogoDataModel.setApp_android_url_market(app_android_url_market);
                appNetworkSplashLogoDataModel.setApp_notice_concert_status(app_notice_concert_status);
                appNetworkSplashLogoDataModel.setApp_notice_concert_text(app_notice_concert_text);
                appNetworkSplashLogoDataModel.setApp_notice_self_status(app_notice_self_status);
                appNetworkSplashLogoDataModel.setApp_notice_self_text(app_notice_self_text);
                appNetworkSplashLogoDataModel.setApp_image_concertlist_url(app_image_concertlist_url);
                if (intro.has("app_main_notice")) {
                    appNetworkSplashLogoDataModel.setApp_main_notice(app_main_notice);
                }
                appNetworkSplashLogoDataModelArrayList.add(appNetworkSplashLogoDataModel);
            } catch (final JSONException e) {
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();
                // Code 5 marks a parse failure, separate from the transport codes 1 to 4 set in
                // doInBackground.
                appNetworkSplashLogoDataModel.setError_code(5);
                appNetworkSplashLogoDataModelArrayList.add(appNetworkSplashLogoDataModel);

                Log.e(TAG, "Json parsing error: " + e.getMessage());
            }

        } else {

            // This branch covers a null argument; doInBackground always passes a non-null string.
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();
            appNetworkSplashLogoDataModel.setError_code(5);
            appNetworkSplashLogoDataModelArrayList.add(appNetworkSplashLogoDataModel);
            Log.e(TAG, "Couldn't get json from server no data");

        }
    }

    /**
     * Each element of the array under nodename becomes its own concert model, with fourteen
     * required string fields plus the node name. If element k is missing a key, models 0 to k-1
     * stay in the list and a code-5 model follows. For example, three elements with the second
     * lacking concert_time give [model 0, error 5].
     */
    public void json_concert(String data) {
        AppNetworkConcertItemDataModel appNetworkConcertItemDataModel = new AppNetworkConcertItemDataModel();
        if (data != null) {
            try {
                JSONObject jsonObj = new JSONObject(data);
                JSONArray concerts = jsonObj.getJSONArray(nodename);
                // getJSONArray throws instead of returning null, so this test only filters out an
                // empty array, which adds nothing to the list.
                if (concerts != null && concerts.length() > 0) {
                    for (int i = 0; i < concerts.length(); ++i) {
                        // A fresh model for each element, so list entries never share an instance.
                        appNetworkConcertItemDataModel = new AppNetworkConcertItemDataModel();
                        JSONObject getDATA2 = concerts.getJSONObject(i);
                        String concert_id = getDATA2.getString("concert_id");
                        String concert_artist = getDATA2.getString("concert_artist");
                        String concert_device = getDATA2.getString("concert_device");
                        String concert_name = getDATA2.getString("concert_name");
                        String concert_date = getDATA2.getString("concert_date");
                        String concert_time = getDATA2.getString("concert_time");
                        String concert_location = getDATA2.getString("concert_location");
                        String concert_countrycode = getDATA2.getString("concert_countrycode");
                        String seatdata_existence = getDATA2.getString("seatdata_existence");
                        String seatdata_existencedate = getDATA2.getString("seatdata_existencedate");
                        String inputtype_qr = getDATA2.getString("inputtype_qr");
                        String picker_url = getDATA2.getString("picker_url");
                        String app_image_poster1_url = getDATA2.getString("app_image_poster1_url");
                        String app_image_poster2_url = getDATA2.getString("app_image_poster2_url");


                        appNetworkConcertItemDataModel.setConcert_id(concert_id);
                        appNetworkConcertItemDataModel.setConcert_artist(concert_artist);
                        appNetworkConcertItemDataModel.setConcert_device(concert_device);
                        appNetworkConcertItemDataModel.setConcert_name(concert_name);
                        appNetworkConcertItemDataModel.setConcert_date(concert_date);
                        appNetworkConcertItemDataModel.setConcert_time(concert_time);
                        appNetworkConcertItemDataModel.setConcert_location(concert_location);
                        appNetworkConcertItemDataModel.setConcert_countrycode(concert_countrycode);
                        appNetworkConcertItemDataModel.setSeatdata_existence(seatdata_existence);
                        appNetworkConcertItemDataModel.setSeatdata_existencedate(seatdata_existencedate);
                        appNetworkConcertItemDataModel.setInputtype_qr(inputtype_qr);
                        appNetworkConcertItemDataModel.setPicker_url(picker_url);
                        appNetworkConcertItemDataModel.setApp_image_poster1_url(app_image_poster1_url);
                        appNetworkConcertItemDataModel.setApp_image_poster2_url(app_image_poster2_url);
                        // Each model records the node name that produced it.
                        appNetworkConcertItemDataModel.setNodename(nodename);
                        appNetworkConcertItemDataModelArrayList.add(appNetworkConcertItemDataModel);
                    }
                }

            } catch (final JSONException e) {
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();
                // At this point the model is the fresh one for the failing element, with no
                // setters called yet, because all reads come before the setters.
                appNetworkConcertItemDataModel.setError_code(5);
                appNetworkConcertItemDataModelArrayList.add(appNetworkConcertItemDataModel);
                Log.e(TAG, "Json parsing error: " + e.getMessage());

            }

        } else {

            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();
            appNetworkConcertItemDataModel.setError_code(5);
            appNetworkConcertItemDataModelArrayList.add(appNetworkConcertItemDataModel);
            Log.e(TAG, "Couldn't get json from server no data");

        }
    }

    /**
     * Copies each element as text. Returns null for a null array and an empty array for an empty
     * one.
     */
    public static String[] toStringArray(JSONArray array) {
        if (array == null)
            return null;
        String[] arr = new String[array.length()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = array.optString(i);
        }
        return arr;
    }


    /**
     * Turns each element into one row of the result, and returns null when the array is null (key
     * absent). Example: ["1:Floor","VIP"] gives [["1","Floor"],["VIP","VIP"]]. split keeps every
     * colon-separated piece and drops trailing empty ones, so "a:b:c" gives a three-element row
     * and "a:" a one-element row. Only entries without a colon are sure to give two-element rows.
     */
    public static String[][] toMatrixArray(JSONArray array) {
        if (array == null)
            return null;
        String[] arr = new String[array.length()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = array.optString(i);
        }

        // Each row starts as a two-element array; a split result replaces the whole row object.
        String[][] arrMatrix = new String[arr.length][2];
        int j = 0;

        // "value:label" entries are split; plain entries use the same text for both
        for (int i = 0; i < arr.length; i++) {
            String display = arr[i];
            // The pattern matches text that contains a colon. Because . does not match line
            // breaks, a colon that follows a line break is not detected.
            if (display.matches(".*[:].*")) {
                arrMatrix[j] = display.split(":");

            } else {
                arrMatrix[j][0] = display;
                arrMatrix[j][1] = display;
            }
            j++;
        }
        Log.d("Matrix", "matirx:" + Arrays.deepToString(arrMatrix));
        return arrMatrix;
    }


    /**
     * Builds one picker model per element of the array under nodename. Each model holds exactly
     * ten labels and ten matrices, for slots 1 to 10 in order. Only getJSONArray and getJSONObject
     * can throw here, so a bad element stops the loop and adds a code-5 model after the models
     * already built.
     */
    public void json_pickerinfo(String data) {
        AppNetworkPickerDataModel appNetworkPickerDataModel = new AppNetworkPickerDataModel();
        if (data != null) {
            try {
                JSONObject jsonObj = new JSONObject(data);
                JSONArray getDATA1 = jsonObj.getJSONArray(nodename);

                if (getDATA1 != null && getDATA1.length() > 0) {
                    for (int i = 0; i < getDATA1.length(); ++i) {
                        appNetworkPickerDataModel = new AppNetworkPickerDataModel();
                        ArrayList<String> labels = new ArrayList<>();
                        ArrayList<String[][]> matrixs = new ArrayList<>();

                        JSONObject d1 = getDATA1.getJSONObject(i);
                        // Both reads are optional: a missing label becomes an empty string and a
                        // missing array a null matrix. No slot is ever dropped, so index n-1 in
                        // labels always lines up with index n-1 in matrixs.
                        labels.add(d1.optString("PickerLabel1"));
                        matrixs.add(toMatrixArray(d1.optJSONArray("PickerArray1")));
                        labels.add(d1.optString("PickerLabel2"));
                        matrixs.add(toMatrixArray(d1.optJSONArray("PickerArray2")));
                        labels.add(d1.optString("PickerLabel3"));
                        matrixs.add(toMatrixArray(d1.optJSONArray("PickerArray3")));
                        labels.add(d1.optString("PickerLabel4"));
                        matrixs.add(toMatrixArray(d1.optJSONArray("PickerArray4")));
                        labels.add(d1.optString("PickerLabel5"));
                        matrixs.add(toMatrixArray(d1.optJSONArray("PickerArray5")));
                        labels.add(d1.optString("PickerLabel6"));
                        matrixs.add(toMatrixArray(d1.optJSONArray("PickerArray6")));
                        labels.add(d1.optString("PickerLabel7"));
                        matrixs.add(toMatrixArray(d1.optJSONArray("PickerArray7")));
                        labels.add(d1.optString("PickerLabel8"));
                        matrixs.add(toMatrixArray(d1.optJSONArray("PickerArray8")));
                        labels.add(d1.optString("PickerLabel9"));
                        matrixs.add(toMatrixArray(d1.optJSONArray("PickerArray9")));
                        labels.add(d1.optString("PickerLabel10"));
                        matrixs.add(toMatrixArray(d1.optJSONArray("PickerArray10")));

                        appNetworkPickerDataModel.setPicker_label(labels);
                        appNetworkPickerDataModel.setPicker_matrix(matrixs);
                        appNetworkPickerDataModel.setNodename(nodename);
                        appNetworkPickerDataModelArrayList.add(appNetworkPickerDataModel);
                        Log.d("network", "ContectsLength:" + getDATA1.length() + "/DATA2:" + d1.toString());
                    }
                } else {
                    // An empty array holds no data, as an absent one: error 5.
                    appNetworkPickerDataModel.setError_code(5);
                    appNetworkPickerDataModelArrayList.add(appNetworkPickerDataModel);
                }

            } catch (final JSONException e) {
                // Earlier elements' models stay in the list ahead of this error entry.
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();
                appNetworkPickerDataModel.setError_code(5);
                appNetworkPickerDataModelArrayList.add(appNetworkPickerDataModel);
                Log.e(TAG, "Json parsing error: " + e.getMessage());
            }
        } else {
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();
            appNetworkPickerDataModel.setError_code(5);
            appNetworkPickerDataModelArrayList.add(appNetworkPickerDataModel);
            Log.e(TAG, "Couldn't get json from server no data");
        }
    }

    /**
     * Each element of the array under nodename gives one seat model. Its keys are all required:
     * id, concertno, a1 to a53, barcodeid, desc and data1 to data10. For each element, concertno
     * and a1 to a53 also go into seatdataArray, which is handed to GlobalData, and the finished
     * model is handed over as well. With several elements these calls repeat, so the last ones
     * carry the last element.
     */
    public void json_seatdata(String data) {
        AppNetworkSeatDataModel appNetworkSeatDataModel = new AppNetworkSeatDataModel();
        if (data != null) {
            try {
                JSONObject jsonObj = new JSONObject(data);
                JSONArray getDATA1 = jsonObj.getJSONArray(nodename);
                // Allocated once, outside the loop, so every element refills and passes on the
                // same array object. The 54 slots are slot 0 for concertno and slots 1 to 53 for
                // keys a1 to a53.
                String[] seatdataArray = new String[54];
                if (getDATA1 != null && getDATA1.length() > 0) {
                    for (int i = 0; i < getDATA1.length(); ++i) {
                        // A fresh model per element. If a read fails, the catch adds this
                        // still-empty model with code 5.
                        appNetworkSeatDataModel = new AppNetworkSeatDataModel();
                        JSONObject d1 = getDATA1.getJSONObject(i);
                        // Key an always goes to slot n. The setter follows the order written here:
                        // a1 to setX2, a2 to setX1, a12 and a13 to setGx and setGy, and a14 to a53
                        // to setG1 to setG40. For example, a53 lands in slot 53 and setG40.
                        String DB_ID = d1.getString("id");
                        String DB_concertno = seatdataArray[0] = d1.getString("concertno");
                        String DB_x2 = seatdataArray[1] = d1.getString("a1");
                        String DB_x1 = seatdataArray[2] = d1.getString("a2");
                        String DB_x2e = seatdataArray[3] = d1.getString("a3");
                        String DB_x1e = seatdataArray[4] = d1.getString("a4");
                        String DB_y2 = seatdataArray[5] = d1.getString("a5");
                        String DB_y1 = seatdataArray[6] = d1.getString("a6");
                        String DB_y2e = seatdataArray[7] = d1.getString("a7");
                        String DB_y1e = seatdataArray[8] = d1.getString("a8");
                        String DB_textx = seatdataArray[9] = d1.getString("a9");
                        String DB_textxe = seatdataArray[10] = d1.getString("a10");
                        String DB_texty = seatdataArray[11] = d1.getString("a11");
                        String DB_gx = seatdataArray[12] = d1.getString("a12");
                        String DB_gy = seatdataArray[13] = d1.getString("a13");
                        String DB_g1 = seatdataArray[14] = d1.getString("a14");
                        String DB_g2 = seatdataArray[15] = d1.getString("a15");
                        String DB_g3 = seatdataArray[16] = d1.getString("a16");
                        String DB_g4 = seatdataArray[17] = d1.getString("a17");
                        String DB_g5 = seatdataArray[18] = d1.getString("a18");
                        String DB_g6 = seatdataArray[19] = d1.getString("a19");
                        String DB_g7 = seatdataArray[20] = d1.getString("a20");
                        String DB_g8 = seatdataArray[21] = d1.getString("a21");
                        String DB_g9 = seatdataArray[22] = d1.getString("a22");
                        String DB_g10 = seatdataArray[23] = d1.getString("a23");
                        String DB_g11 = seatdataArray[24] = d1.getString("a24");
                        String DB_g12 = seatdataArray[25] = d1.getString("a25");
                        String DB_g13 = seatdataArray[26] = d1.getString("a26");
                        String DB_g14 = seatdataArray[27] = d1.getString("a27");
                        String DB_g15 = seatdataArray[28] = d1.getString("a28");
                        String DB_g16 = seatdataArray[29] = d1.getString("a29");
                        String DB_g17 = seatdataArray[30] = d1.getString("a30");
                        String DB_g18 = seatdataArray[31] = d1.getString("a31");
                        String DB_g19 = seatdataArray[32] = d1.getString("a32");
                        String DB_g20 = seatdataArray[33] = d1.getString("a33");
                        String DB_g21 = seatdataArray[34] = d1.getString("a34");
                        String DB_g22 = seatdataArray[35] = d1.getString("a35");
                        String DB_g23 = seatdataArray[36] = d1.getString("a36");
                        String DB_g24 = seatdataArray[37] = d1.getString("a37");
                        String DB_g25 = seatdataArray[38] = d1.getString("a38");
                        String DB_g26 = seatdataArray[39] = d1.getString("a39");
                        String DB_g27 = seatdataArray[40] = d1.getString("a40");
                        String DB_g28 = seatdataArray[41] = d1.getString("a41");
                        String DB_g29 = seatdataArray[42] = d1.getString("a42");
                        String DB_g30 = seatdataArray[43] = d1.getString("a43");
                        String DB_g31 = seatdataArray[44] = d1.getString("a44");
                        String DB_g32 = seatdataArray[45] = d1.getString("a45");
                        String DB_g33 = seatdataArray[46] = d1.getString("a46");
                        String DB_g34 = seatdataArray[47] = d1.getString("a47");
                        String DB_g35 = seatdataArray[48] = d1.getString("a48");
                        String DB_g36 = seatdataArray[49] = d1.getString("a49");
                        String DB_g37 = seatdataArray[50] = d1.getString("a50");
                        String DB_g38 = seatdataArray[51] = d1.getString("a51");
                        String DB_g39 = seatdataArray[52] = d1.getString("a52");
                        String DB_g40 = seatdataArray[53] = d1.getString("a53");
                        // Called after the 54 slots are filled but before barcodeid and the data
                        // keys are read. An element missing one of those keys therefore still
                        // leaves its values in the shared array, even though it ends in error 5.
                        globalData.setSeatdataArray(seatdataArray);

                        String DB_barcodeid = d1.getString("barcodeid");
                        String DB_desc = d1.getString("desc");
                        String DB_sdata1 = d1.getString("data1");
                        String DB_sdata2 = d1.getString("data2");
                        String DB_sdata3 = d1.getString("data3");
                        String DB_sdata4 = d1.getString("data4");
                        String DB_sdata5 = d1.getString("data5");
                        String DB_sdata6 = d1.getString("data6");
                        String DB_sdata7 = d1.getString("data7");
                        String DB_sdata8 = d1.getString("data8");
                        String DB_sdata9 = d1.getString("data9");
                        String DB_sdata10 = d1.getString("data10");

                        appNetworkSeatDataModel.setId(DB_ID);
                        appNetworkSeatDataModel.setConcertno(DB_concertno);
                        appNetworkSeatDataModel.setX2(DB_x2);
                        appNetworkSeatDataModel.setX1(DB_x1);
                        appNetworkSeatDataModel.setX2e(DB_x2e);
                        appNetworkSeatDataModel.setX1e(DB_x1e);
                        appNetworkSeatDataModel.setY2(DB_y2);
                        appNetworkSeatDataModel.setY1(DB_y1);
                        appNetworkSeatDataModel.setY2e(DB_y2e);
                        appNetworkSeatDataModel.setY1e(DB_y1e);
                        appNetworkSeatDataModel.setTextx(DB_textx);
                        appNetworkSeatDataModel.setTextxe(DB_textxe);
                        appNetworkSeatDataModel.setTexty(DB_texty);
                        appNetworkSeatDataModel.setGx(DB_gx);
                        appNetworkSeatDataModel.setGy(DB_gy);
                        appNetworkSeatDataModel.setG1(DB_g1);
                        appNetworkSeatDataModel.setG2(DB_g2);
                        appNetworkSeatDataModel.setG3(DB_g3);
                        appNetworkSeatDataModel.setG4(DB_g4);
                        appNetworkSeatDataModel.setG5(DB_g5);
                        appNetworkSeatDataModel.setG6(DB_g6);
                        appNetworkSeatDataModel.setG7(DB_g7);
                        appNetworkSeatDataModel.setG8(DB_g8);
                        appNetworkSeatDataModel.setG9(DB_g9);
                        appNetworkSeatDataModel.setG10(DB_g10);
                        appNetworkSeatDataModel.setG11(DB_g11);
                        appNetworkSeatDataModel.setG12(DB_g12);
                        appNetworkSeatDataModel.setG13(DB_g13);
                        appNetworkSeatDataModel.setG14(DB_g14);
                        appNetworkSeatDataModel.setG15(DB_g15);
                        appNetworkSeatDataModel.setG16(DB_g16);
                        appNetworkSeatDataModel.setG17(DB_g17);
                        appNetworkSeatDataModel.setG18(DB_g18);
                        appNetworkSeatDataModel.setG19(DB_g19);
                        appNetworkSeatDataModel.setG20(DB_g20);
                        appNetworkSeatDataModel.setG21(DB_g21);
                        appNetworkSeatDataModel.setG22(DB_g22);
                        appNetworkSeatDataModel.setG23(DB_g23);
                        appNetworkSeatDataModel.setG24(DB_g24);
                        appNetworkSeatDataModel.setG25(DB_g25);
                        appNetworkSeatDataModel.setG26(DB_g26);
                        appNetworkSeatDataModel.setG27(DB_g27);
                        appNetworkSeatDataModel.setG28(DB_g28);
                        appNetworkSeatDataModel.setG29(DB_g29);
                        appNetworkSeatDataModel.setG30(DB_g30);
                        appNetworkSeatDataModel.setG31(DB_g31);
                        appNetworkSeatDataModel.setG32(DB_g32);
                        appNetworkSeatDataModel.setG33(DB_g33);
                        appNetworkSeatDataModel.setG34(DB_g34);
                        appNetworkSeatDataModel.setG35(DB_g35);
                        appNetworkSeatDataModel.setG36(DB_g36);
                        appNetworkSeatDataModel.setG37(DB_g37);
                        appNetworkSeatDataModel.setG38(DB_g38);
                        appNetworkSeatDataModel.setG39(DB_g39);
                        appNetworkSeatDataModel.setG40(DB_g40);
                        appNetworkSeatDataModel.setBarcodeid(DB_barcodeid);
                        appNetworkSeatDataModel.setDesc(DB_desc);
                        appNetworkSeatDataModel.setSdata1(DB_sdata1);
                        appNetworkSeatDataModel.setSdata2(DB_sdata2);
                        appNetworkSeatDataModel.setSdata3(DB_sdata3);
                        appNetworkSeatDataModel.setSdata4(DB_sdata4);
                        appNetworkSeatDataModel.setSdata5(DB_sdata5);
                        appNetworkSeatDataModel.setSdata6(DB_sdata6);
                        appNetworkSeatDataModel.setSdata7(DB_sdata7);
                        appNetworkSeatDataModel.setSdata8(DB_sdata8);
                        appNetworkSeatDataModel.setSdata9(DB_sdata9);
                        appNetworkSeatDataModel.setSdata10(DB_sdata10);
                        appNetworkSeatDataModel.setNodename(nodename);
                        // Called for each element before it joins the list. A later failure does
                        // not undo what earlier elements passed to GlobalData.
                        globalData.setSeatDataModel(appNetworkSeatDataModel);
                        appNetworkSeatDataModelArrayList.add(appNetworkSeatDataModel);
                    }
                } else {
                    // An empty array holds no data, as an absent one: error 5.
                    appNetworkSeatDataModel.setError_code(5);
                    appNetworkSeatDataModelArrayList.add(appNetworkSeatDataModel);
                }

            } catch (final JSONException e) {
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();
                // Models already built for earlier elements stay in the list ahead of this error
                // entry.
                appNetworkSeatDataModel.setError_code(5);
                appNetworkSeatDataModelArrayList.add(appNetworkSeatDataModel);
                Log.e(TAG, "Json parsing error: " + e.getMessage());
            }
        } else {
            // Covers a null argument; calls from doInBackground always pass a non-null string.
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();
            appNetworkSeatDataModel.setError_code(5);
            appNetworkSeatDataModelArrayList.add(appNetworkSeatDataModel);
            Log.e(TAG, "Couldn't get json from server no data");
        }
    }
}
