/*
 * Downloads seat data with an HTTP GET on a background thread and parses the JSON reply, whose
 * "seatdata" array holds one object per row. Each row's fields a1 to a53 are copied by position
 * into seatdataArray and, under other names, into a HashMap that is appended to contactList. The
 * constructor used picks the calling screen and records it in activity_who, which onPreExecute
 * reads to build the progress dialog on that screen. doInBackground hands the raw body or an error
 * text to onPostExecute on the UI thread, and as an AsyncTask each instance can be executed only
 * once.
 */
package bts.kr.co.evvavel.fanlightapp.concert;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import bts.kr.co.evvavel.fanlightapp.concertmode.InputTypeManualActivity;
import bts.kr.co.evvavel.fanlightapp.concertmode.SelectedConcertInfoActivity;
import bts.kr.co.evvavel.fanlightapp.global.GlobalData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The String[] arguments passed to execute are not read; the address always comes from url_link
 * set in the constructor, and the String result is the body or an error text.
 */
public class GetConcertSeatDataTask extends AsyncTask<String[], Void, String> {

    public URL url = null;
    public HttpURLConnection conn;
    /**
     * Both timeouts are in milliseconds: a read may stall up to 15 seconds and a connect up to 10
     * seconds before an IOException ends the request.
     */
    public static final int READ_TIMEOUT = 15000;
    public static final int CONNECTION_TIMEOUT = 10000;

    public String TAG = GetConcertSeatDataTask.class.getSimpleName();

    public String url_link;
    /**
     * Index 0 takes concertno and indexes 1 to 53 take keys a1 to a53, so the 54 slots fit
     * exactly. The array is refilled for every row, so after the loop it holds only the last row
     * of seatdata.
     */
    public String[] seatdataArray = new String[54];

    /**
     * Set to 1 by the InputTypeManualActivity constructor and to 2 by the
     * SelectedConcertInfoActivity one; onPreExecute branches on it.
     */
    public int activity_who = 0;

    public Activity activity;

    // For Progress Dialog
    public ProgressDialog pDialog;
    /**
     * Only the field matching the constructor used is set; the other stays null.
     */
    public InputTypeManualActivity activity_itm;
    public SelectedConcertInfoActivity activity_itq;

    // Global Data saver
    public GlobalData globaldata = GlobalData.getInstance();

    public XmlPullParserFactory xmlFactoryObject;
    public ArrayList<ConcertSeat> arrayList = new ArrayList<ConcertSeat>();

    // Parsed seat rows
    public ArrayList<HashMap<String, String>> contactList;

    // InputTypeManual에서 호출했을때의 Constructor
    public GetConcertSeatDataTask(InputTypeManualActivity activity_itm, String url_link) {
        this.activity_itm = activity_itm;
        this.url_link = url_link;
        // Each task gets its own list, which grows by one map per parsed row in the order of the
        // JSON array.
        contactList = new ArrayList<HashMap<String, String>>();
        activity_who = 1;
    }
    // SelectedConcertInfoActivity에서 호출했을때의 Constructor
    public GetConcertSeatDataTask(SelectedConcertInfoActivity activity_itq, String url_link) {
        this.activity_itq = activity_itq;
        this.url_link = url_link;
        contactList = new ArrayList<HashMap<String, String>>();
        activity_who = 2;
    }

    @Override
    public void onPreExecute() {
        // Runs on the UI thread before doInBackground starts, so the dialog is built on the main
        // thread.
        super.onPreExecute();
        // Prepare Progress Dialog
        if(activity_who==1) {
            // Each branch uses the screen whose constructor set activity_who, since only that
            // field is non-null.
            pDialog = new ProgressDialog(activity_itm);
            pDialog.setTitle("Get Concert Information from XML");
            pDialog.setMessage("Loading...");
        } else if (activity_who == 2){
            pDialog = new ProgressDialog(activity_itq);
            pDialog.setTitle("Get Concert Information from XML");
            pDialog.setMessage("Loading...");
        }
    }

    @Override
    public String doInBackground(String[]... params) {
        try {

            // A malformed url_link ends the task with null, the only path that returns no text.
            url = new URL(url_link);

        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }

        try {

            // Setup HttpURLConnection class to receive the seat data
            conn = (HttpURLConnection) url.openConnection();
            // The timeouts and method must be set before the connection is made, which happens at
            // the first getResponseCode or stream call.
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setConnectTimeout(CONNECTION_TIMEOUT);
            conn.setRequestMethod("GET");

            // No body is written, so output stays off and the request is sent as a GET.
            conn.setDoOutput(false);

        } catch (IOException e1) {
            e1.printStackTrace();
            // The exception text becomes the result, so a failure here reaches onPostExecute as a
            // non-empty string, just as a successful body does.
            return e1.toString();
        }

        try {

            // This call sends the request and waits for the status line; a timeout or network
            // error here is caught by the IOException handler below.
            int response_code = conn.getResponseCode();

            // Check if successful connection made
            if (response_code == HttpURLConnection.HTTP_OK) {
                // Read data sent from server
                InputStream input = conn.getInputStream();
                // InputStreamReader without a charset uses the platform default, which on Android
                // is UTF-8.
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                StringBuilder result = new StringBuilder();
                String line;

                // readLine strips line breaks, so the body is joined into one line; JSON does not
                // depend on them, so parsing is unaffected.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                long currentTime = System.currentTimeMillis();

                String result_string = result.toString();
                // Parse through Json
                if (result_string != null) {
                    try {
                        // Creating JSON Parser instance
                        JSONObject jsonObj = new JSONObject(result_string);

                        // Getting JSON Array node
                        JSONArray seatdata = jsonObj.getJSONArray("seatdata");

                        // A reply with an empty seatdata array adds nothing to contactList and
                        // leaves seatdataArray untouched.
                        for (int i = 0; i < seatdata.length(); i++) {
                            JSONObject cl = seatdata.getJSONObject(i);
                            // getString throws JSONException when a key is missing, which stops
                            // the loop at that row; rows already added stay in contactList.
                            String id = cl.getString("id");
                            String concertno = cl.getString("concertno");
                            seatdataArray[0] = concertno;
                            // JSON key aN goes to seatdataArray[N] and to a map key named after
                            // its local variable, not aN: for example a1 lands at index 1 and key
                            // x2, a14 at index 14 and key g1, and a53 at index 53 and key g40.
                            String x2 = cl.getString("a1");
                            seatdataArray[1] = x2;
                            String x1 = cl.getString("a2");
                            seatdataArray[2] = x1;
                            String x2e = cl.getString("a3");
                            seatdataArray[3] = x2e;
                            String x1e = cl.getString("a4");
                            seatdataArray[4] = x1e;
                            String y2 = cl.getString("a5");
                            seatdataArray[5] = y2;
                            String y1 = cl.getString("a6");
                            seatdataArray[6] = y1;
                            String y2e = cl.getString("a7");
                            seatdataArray[7] = y2e;
                            String y1e = cl.getString("a8");
                            seatdataArray[8] = y1e;
                            String textx = cl.getString("a9");
                            seatdataArray[9] = textx;
                            String textxe = cl.getString("a10");
                            seatdataArray[10] = textxe;
                            String texty = cl.getString("a11");
                            seatdataArray[11] = texty;
                            String gx = cl.getString("a12");
                            seatdataArray[12] = gx;
                            String gy = cl.getString("a13");
                            seatdataArray[13] = gy;
                            String g1 = cl.getString("a14");
                            seatdataArray[14] = g1;
                            String g2 = cl.getString("a15");
                            seatdataArray[15] = g2;
                            String g3 = cl.getString("a16");
                            seatdataArray[16] = g3;
                            String g4 = cl.getString("a17");
                            seatdataArray[17] = g4;
                            String g5 = cl.getString("a18");
                            seatdataArray[18] = g5;
                            String g6 = cl.getString("a19");
                            seatdataArray[19] = g6;
                            String g7 = cl.getString("a20");
                            seatdataArray[20] = g7;
                            String g8 = cl.getString("a21");
                            seatdataArray[21] = g8;
                            String g9 = cl.getString("a22");
                            seatdataArray[22] = g9;
                            String g10 = cl.getString("a23");
                            seatdataArray[23] = g10;
                            String g11 = cl.getString("a24");
                            seatdataArray[24] = g11;
                            String g12 = cl.getString("a25");
                            seatdataArray[25] = g12;
                            String g13 = cl.getString("a26");
                            seatdataArray[26] = g13;
                            String g14 = cl.getString("a27");
                            seatdataArray[27] = g14;
                            String g15 = cl.getString("a28");
                            seatdataArray[28] = g15;
                            String g16 = cl.getString("a29");
                            seatdataArray[29] = g16;
                            String g17 = cl.getString("a30");
                            seatdataArray[30] = g17;
                            String g18 = cl.getString("a31");
                            seatdataArray[31] = g18;
                            String g19 = cl.getString("a32");
                            seatdataArray[32] = g19;
                            String g20 = cl.getString("a33");
                            seatdataArray[33] = g20;
                            String g21 = cl.getString("a34");
                            seatdataArray[34] = g21;
                            String g22 = cl.getString("a35");
                            seatdataArray[35] = g22;
                            String g23 = cl.getString("a36");
                            seatdataArray[36] = g23;
                            String g24 = cl.getString("a37");
                            seatdataArray[37] = g24;
                            String g25 = cl.getString("a38");
                            seatdataArray[38] = g25;
                            String g26 = cl.getString("a39");
                            seatdataArray[39] = g26;
                            String g27 = cl.getString("a40");
                            seatdataArray[40] = g27;
                            String g28 = cl.getString("a41");
                            seatdataArray[41] = g28;
                            String g29 = cl.getString("a42");
                            seatdataArray[42] = g29;
                            String g30 = cl.getString("a43");
                            seatdataArray[43] = g30;
                            String g31 = cl.getString("a44");
                            seatdataArray[44] = g31;
                            String g32 = cl.getString("a45");
                            seatdataArray[45] = g32;
                            String g33 = cl.getString("a46");
                            seatdataArray[46] = g33;
                            String g34 = cl.getString("a47");
                            seatdataArray[47] = g34;
                            String g35 = cl.getString("a48");
                            seatdataArray[48] = g35;
                            String g36 = cl.getString("a49");
                            seatdataArray[49] = g36;
                            String g37 = cl.getString("a50");
                            seatdataArray[50] = g37;
                            String g38 = cl.getString("a51");
                            seatdataArray[51] = g38;
                            String g39 = cl.getString("a52");
                            seatdataArray[52] = g39;
                            String g40 = cl.getString("a53");
                            seatdataArray[53] = g40;

                            // tmp hashmap for single contact
                            HashMap<String, String> contact = new HashMap<String, String>();
                            // adding each child node to HashMap key => value
                            contact.put("id", id);
                            // The map keys are the local variable names, so readers of contactList
                            // must use id, concertno, x2 through gy and g1 to g40 rather than the
                            // JSON names.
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

                            String[] stringArray = new String[contactList.size()];
                            for (int index = 0; index < contactList.size(); index++) {
                                stringArray[index] = String.valueOf(contactList.get(index));
                            }
                        }
                    } catch (JSONException e) {
                        // A parse failure is only logged; the raw body is still returned below, so
                        // the caller cannot tell from the result whether parsing worked.
                        Log.e(TAG, "Json parsing error: " + e.getMessage());
                    }

                } else {
                    Log.e(TAG, "Couldn't get json from server.");
                }
                // The whole body is returned whether or not it parsed, and contactList keeps
                // whatever rows were read before any error.
                return result.toString();
            } else {
                // Any status other than 200, such as 404 or 500, is reported as the fixed text
                // unsuccessful without reading the body.
                return("unsuccessful");
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Read errors after the connection opened, including timeouts, return the exception
            // text as a setup failure does.
            return e.toString();
        } finally {
            // The finally block runs after the return value is computed, so the connection is
            // released on the success, non-200 and read-error paths alike.
            conn.disconnect();
        }
    }

    /**
     * Receives doInBackground's return value on the UI thread; a null result from a malformed URL
     * and an empty body both fail the check.
     */
    @Override
    public void onPostExecute(String result) {
        //this method will be running on UI thread
        if(result != null && !result.isEmpty()){
            int activity_who = this.activity_who;
        }
    }
}
