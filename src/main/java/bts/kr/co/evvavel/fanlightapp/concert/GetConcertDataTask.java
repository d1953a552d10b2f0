/*
 * Downloads an XML concert feed over HTTP on a worker thread and turns each item element into a
 * Concert. onPreExecute shows a progress dialog on the UI thread, doInBackground connects, parses
 * through parseXML and returns the list, and onPostExecute closes the dialog and publishes the
 * list to GlobalData. parseXML appends into the arrayList field, which the constructor creates
 * empty. A failure yields null, which leaves the list already in GlobalData unchanged.
 */
package bts.kr.co.evvavel.fanlightapp.concert;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import bts.kr.co.evvavel.fanlightapp.MainActivity;
import bts.kr.co.evvavel.fanlightapp.global.GlobalData;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class GetConcertDataTask extends AsyncTask<String[], Void, ArrayList<Concert>> {
    public MainActivity activity;
    public ProgressDialog pDialog;

    public XmlPullParserFactory xmlFactoryObject;
    public GlobalData globaldata;

    /**
     * Feed address kept from the constructor; doInBackground ignores its varargs and connects to
     * this.
     */
    public String url;
    public ArrayList<Concert> arrayList;

    public GetConcertDataTask(MainActivity activity, String url)
    {
        this.globaldata = GlobalData.getInstance();
        this.arrayList = new ArrayList<Concert>();

        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        pDialog = new ProgressDialog(activity);
        pDialog.setTitle("Get Concert Information from XML");
        pDialog.setMessage("Loading...");
        pDialog.show();
    }

    @Override
    public ArrayList<Concert> doInBackground(String[]... arg0) {
        try {
            URL url = new URL(this.url);

            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            // Timeouts are in milliseconds: reading may stall 10 s and connecting 15 s before an
            // exception ends the task with null.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();

            InputStream stream = conn.getInputStream();

            xmlFactoryObject = XmlPullParserFactory.newInstance();
            XmlPullParser myparser = xmlFactoryObject.newPullParser();
            myparser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null encoding lets the parser take the encoding from the stream or the XML
            // declaration.
            myparser.setInput(stream, null);

            arrayList = parseXML(myparser);

            stream.close();

            return arrayList;
        } catch (Exception e) {
            // Network and parse errors are only logged, and the null returned below is treated by
            // onPostExecute as no data.
            e.printStackTrace();
            Log.e("AsyncTask", "exception");
        }

        return null;
    }

    // extract concert information from the XML file
    public ArrayList<Concert> parseXML(XmlPullParser parser)
    {
        // Holds the Concert being filled; it stays null until the first item start tag.
        Concert currentdevice = null;

        try
        {
            // get the first parsing event type
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = null;

                name = parser.getName();

                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String startTag = parser.getName();
                        // Each item start tag begins a new Concert, and the field tags below fill
                        // it through nextText, which consumes the element's text up to its end
                        // tag; a field tag met before any item finds currentdevice null, and the
                        // resulting exception makes the method return null.
                        if (startTag.equals("item")) {
                            currentdevice = new Concert();
                        }
                        if (startTag.equals("id")) {
                            currentdevice.setId(parser.nextText());
                        }
                        if (startTag.equals("name")) {
                            currentdevice.setName(parser.nextText());
                        }
                        if (startTag.equals("time")) {
                            currentdevice.setTime(parser.nextText());
                        }
                        if (startTag.equals("description")) {
                            currentdevice.setDescription(parser.nextText());
                        }
                        if (startTag.equals("devicename")) {
                            currentdevice.setDevicename(parser.nextText());
                        }
                        if (startTag.equals("seatdataexistence")) {
                            currentdevice.setSeatdataexistence(parser.nextText());
                        }
                        if (startTag.equals("seatdataexistencedate")) {
                            currentdevice.setSeatdataexistencedate(parser.nextText());
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        String endTag = parser.getName();
                        // A concert joins the list only when its item element closes; tags other
                        // than item and the seven field names are passed over.
                        if (endTag.equals("item"))
                            arrayList.add(currentdevice);
                        break;

                    case XmlPullParser.TEXT:
                        parser.getText();
                        break;
                }

                eventType = parser.next();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();

            // The caller gets null rather than the items parsed before the error.
            return null;
        }

        return arrayList;
    }

    @Override
    public void onPostExecute(ArrayList<Concert> result) {
        pDialog.dismiss();

        // Only a non-empty list replaces the global concert list, so an empty feed or a failed run
        // keeps what was there.
        if(result != null && !result.isEmpty())
        {
            globaldata.setAl_concertlist(result);
        }
    }
}
