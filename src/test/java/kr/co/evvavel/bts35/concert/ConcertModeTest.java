/*
 * Runs concert mode end to end under Robolectric against the server that setUp starts with
 * Start.serve() and tearDown stops. Each test opens screens by clicking through them or with
 * Start.launch, picks up each newly started activity with Start.next(), and waits for asynchronous
 * loads with Start.settle conditions rather than fixed pauses. Screens launched directly get their
 * input from the GlobalData and GlobalApp singletons or PreferenceManager strings, which the tests
 * set first, since the launch intents carry no extras. Helpers turn what a screen shows into short
 * strings: list rows, seat columns, dialog messages and picker labels.
 */
package kr.co.evvavel.bts35.concert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import kr.co.evvavel.bts35.MainActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.ble.BleSeatConnectionActivity;
import kr.co.evvavel.bts35.ble.SelectDeviceActivity;
import kr.co.evvavel.bts35.global.GlobalApp;
import kr.co.evvavel.bts35.global.GlobalData;
import kr.co.evvavel.bts35.network.AppNetworkConcertItemDataModel;
import kr.co.evvavel.bts35.network.AppNetworkSeatDataModel;
import kr.co.evvavel.bts35.inputtype.BarcodeScannerActivity;
import kr.co.evvavel.bts35.inputtype.InputManualActivity;
import kr.co.evvavel.bts35.inputtype.SelectInputTypeActivity;
import kr.co.evvavel.bts35.sideviews.TicketCheckActivity;
import kr.co.evvavel.bts35.stubs.AppServerStandIn;
import kr.co.evvavel.bts35.stubs.Start;
import kr.co.evvavel.bts35.utils.Dday;
import kr.co.evvavel.bts35.utils.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;

/** Concert mode against the app-server stand-in: list, scan, manual input, seat result, My ticket. */
@RunWith(RobolectricTestRunner.class)
public class ConcertModeTest {
    Application app;
    /**
     * Started in setUp and stopped in tearDown, so each test gets the server from its own
     * Start.serve() call.
     */
    AppServerStandIn server;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = Start.serve();
        GlobalApp.getInstance().setApp_version_control("0"); // as the intro leaves it
        // Same setting SideScreensTest uses to mark the one-time server notice as already seen.
        GlobalApp.getInstance().setMainnoticestatus(1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Main screen's concert card, then the list once the stand-in's concerts arrived. */
    ConcertItemListActivity openList() throws Exception {
        MainActivity main = Start.launch(new Intent(app, MainActivity.class));
        main.findViewById(R.id.cv_selectconcertmode).performClick();
        ConcertItemListActivity list = (ConcertItemListActivity) Start.next();
        RecyclerView rv = list.findViewById(R.id.rv_concert_list);
        // Waits until the adapter is set and both rows are laid out, because the row helper can
        // only find holders for rows that are already bound.
        assertTrue(Start.settle(() -> rv.getAdapter() != null && rv.getChildCount() == 2));
        return list;
    }

    /**
     * Works only for laid-out rows: findViewHolderForAdapterPosition returns null for a position
     * without a bound holder, and reading itemView then throws a NullPointerException.
     */
    static View row(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rv_concert_list);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** "scan" on a row: the intent the program starts for zxing's scanner. */
    Intent scan(ConcertItemListActivity list, int position) {
        row(list, position).findViewById(R.id.bt_concertitemscan).performClick();
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so later
        // reads see only launches made after this click.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BarcodeScannerActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The camera's part: the scanner returns the scanned text as zxing's result intent. */
    static void scanned(Activity caller, Intent started, String contents) {
        // Delivers the result to the caller's onActivityResult for the request that started this
        // intent; SCAN_RESULT is the extra that zxing's IntentIntegrator reads the scanned
        // contents from.
        shadowOf(caller).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
    }

    /** The seat columns (label, value) a seat layout shows, joined as "L=V,L=V". */
    static String columns(Activity screen, int layoutId) {
        // Each child must be a LinearLayout whose first two children are TextViews. A three-column
        // layout gives "Zone=Floor,Block=A,Seat=1", and a layout with no children gives "".
        LinearLayout seats = screen.findViewById(layoutId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < seats.getChildCount(); i++) {
            LinearLayout column = (LinearLayout) seats.getChildAt(i);
            sb.append(i == 0 ? "" : ",").append(((TextView) column.getChildAt(0)).getText())
                    .append('=').append(((TextView) column.getChildAt(1)).getText());
        }
        return sb.toString();
    }

    /** Taps a dialog button; the dialog hands the tap on through the main looper. */
    static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Without idling, the button's listener would not have run when the caller makes its next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog shownDialog() {
        // Returns the most recent dialog shown in this test, so an older dialog that has since
        // been dismissed fails the isShowing check.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static String message(AlertDialog dialog) {
        // android.R.id.message is the framework's message view inside an AlertDialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static NumberPicker picker(Activity screen, int column) {
        LinearLayout box = screen.findViewById(R.id.layout_pickerbox);
        // The column index is the child index in the picker box; each child holds its own
        // number_picker.
        return box.getChildAt(column).findViewById(R.id.number_picker);
    }

    static String label(Activity screen, int column) {
        LinearLayout box = screen.findViewById(R.id.layout_pickerbox);
        return text(box.getChildAt(column), R.id.tv_data);
    }

    /** Turns a picker to value as a swipe does (the listener hears the change). */
    static void turn(NumberPicker picker, int value) throws Exception {
        int old = picker.getValue();
        picker.setValue(value);
        // setValue does not notify the listener, so reflection reads NumberPicker's private
        // listener field and calls it the way a swipe would.
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) listener.get(picker)).onValueChange(picker, old, value);
    }

    /** Manual input for the list's row, with its picker columns built. */
    InputManualActivity openManual(ConcertItemListActivity list, int position) throws Exception {
        row(list, position).findViewById(R.id.bt_concertitemselect).performClick();
        InputManualActivity manual = (InputManualActivity) Start.next();
        LinearLayout box = manual.findViewById(R.id.layout_pickerbox);
        // Both concerts used with this helper build three columns, so this wait fails for a
        // concert with any other column count.
        assertTrue(Start.settle(() -> box.getChildCount() == 3));
        return manual;
    }

    @Test
    public void concertCardListsTheConcertsAndOpensManualInputOrTheScanner() throws Exception {
        ConcertItemListActivity list = openList();
        View seoul = row(list, 0);
        assertEquals("World Tour Seoul", text(seoul, R.id.tv_item_cv_concert_location1));
        assertEquals("Olympic Stadium, Seoul", text(seoul, R.id.tv_item_cv_concert_location2));
        assertEquals("10-25", text(seoul, R.id.tv_item_cv_concert_date));
        assertEquals("19:00", text(seoul, R.id.tv_item_cv_concert_time));
        // INVISIBLE rather than GONE, so row 1 keeps its layout while only row 0, the concert with
        // QR input, offers scanning.
        assertEquals(View.VISIBLE, seoul.findViewById(R.id.bt_concertitemscan).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.bt_concertitemscan).getVisibility());
        // A recycled row without QR input shows the scan button again for a row with it.
        RecyclerView rv = list.findViewById(R.id.rv_concert_list);
        // Binding row 1's holder to position 0 shows whether the adapter sets the button back to
        // VISIBLE; binding it to position 1 again restores the holder so later row lookups find
        // matching content.
        RecyclerView.ViewHolder recycled = rv.findViewHolderForAdapterPosition(1);
        ((RecyclerView.Adapter) rv.getAdapter()).bindViewHolder(recycled, 0);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.bt_concertitemscan).getVisibility());
        ((RecyclerView.Adapter) rv.getAdapter()).bindViewHolder(recycled, 1);

        // Reading the scanner's intent here takes it off the queue, so Start.next below gets the
        // manual input screen.
        scan(list, 0);
        row(list, 1).findViewById(R.id.bt_concertitemselect).performClick();
        InputManualActivity manual = (InputManualActivity) Start.next();
        // text() needs a parent View, so the activity's decor view is passed.
        assertEquals("World Tour Busan", text(manual.getWindow().getDecorView(), R.id.tv_ticketwrite_location1));
    }

    @Test
    public void scannedTicketOpensTheSeatResultWhoseContinueLeadsToTheStick() throws Exception {
        ConcertItemListActivity list = openList();
        // scan() supplies the started intent, so the result is matched to the scanner's request.
        scanned(list, scan(list, 0), "100100000101");
        ConcertResultActivity result = (ConcertResultActivity) Start.next();
        // The columns come from the seat model's description, which the next test varies.
        assertEquals("Zone=Floor,Block=A,Seat=1", columns(result, R.id.layout_concertresultcheck_seatinfo));
        assertEquals("Olympic Stadium, Seoul", text(result.getWindow().getDecorView(), R.id.tv_ticketwrite_check_location2));

        result.findViewById(R.id.bt_concert_result_continue).performClick();
        SelectDeviceActivity device = (SelectDeviceActivity) Start.next();
        // The indicator is visible in concert mode; in ticket-check mode the same screen hides it.
        assertEquals(View.VISIBLE, device.findViewById(R.id.cl_indicator).getVisibility());
        device.findViewById(R.id.iv_connectstick_v3).performClick();
        assertEquals(BleSeatConnectionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0x28", GlobalData.getInstance().getSeatdataArray()[2]); // seat 101's bytes for the stick
    }

    @Test
    public void seatDescriptionWithoutAllValuesShowsEmptyOnes() throws Exception {
        ConcertItemListActivity list = openList();
        scanned(list, scan(list, 0), "100100000101");
        // Only the first result screen is taken from the queue; the loop relaunches the screen
        // directly after each change to the seat model in GlobalData.
        Start.next();
        AppNetworkSeatDataModel seat = GlobalData.getInstance().getSeatDataModel();
        // Worked cases: in "Zone|Block|Seat:Floor|A" the labels come before ':' and the values
        // after it, so Seat gets an empty value. "Zone|Block" has no ':', so both values are
        // empty. null gives a single column with empty label and value, shown as "=".
        String[][] cases = {{"Zone|Block|Seat:Floor|A", "Zone=Floor,Block=A,Seat="}, {"Zone|Block", "Zone=,Block="}, {null, "="}};
        for (String[] c : cases) {
            seat.setDesc(c[0]);
            Activity result = Start.launch(new Intent(app, ConcertResultActivity.class));
            assertEquals(c[1], columns(result, R.id.layout_concertresultcheck_seatinfo));
        }
        // My ticket reads the same description once it is stored.
        PreferenceManager.setString(app, "id", "101");
        PreferenceManager.setString(app, "desc", "Zone|Block");
        TicketCheckActivity page = Start.launch(new Intent(app, TicketCheckActivity.class));
        assertEquals("Zone=,Block=", columns(page, R.id.layout_ticketcheck_seatinfo));
    }

    @Test
    public void unknownTicketShowsTheNoTicketDialog() throws Exception {
        ConcertItemListActivity list = openList();
        scanned(list, scan(list, 0), "100199999999");
        // The ticket lookup is asynchronous, so the test waits for the dialog to appear.
        assertTrue(Start.settle(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(app.getString(R.string.sci_toast_no_ticket), message(shownDialog()));
        // No activity was started, so no result screen opened for the unknown ticket.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void scannerTogglesTheTorchAndOpensManualInput() throws Exception {
        ConcertItemListActivity list = openList();
        Intent started = scan(list, 0);
        // Set before launch so the scanner offers the flashlight switch; at the end it is cleared
        // and a second scanner shows no switch.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        BarcodeScannerActivity scanner = Start.launch(started);
        View flash = scanner.findViewById(R.id.switch_flashlight);
        assertEquals(View.VISIBLE, flash.getVisibility());
        DecoratedBarcodeView view = scanner.findViewById(R.id.zxing_barcode_scanner);
        // torchOn is a private field of CameraPreview, read here on the view's BarcodeView to see
        // whether the torch is on.
        Field torch = CameraPreview.class.getDeclaredField("torchOn");
        torch.setAccessible(true);
        flash.performClick();
        assertTrue(torch.getBoolean(view.getBarcodeView()));
        flash.performClick();
        assertFalse(torch.getBoolean(view.getBarcodeView()));

        scanner.findViewById(R.id.bt_inputmanual).performClick();
        assertEquals(InputManualActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The manual button both starts manual input and finishes the scanner.
        assertTrue(scanner.isFinishing());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        BarcodeScannerActivity noFlash = Start.launch(started);
        assertEquals(View.GONE, noFlash.findViewById(R.id.switch_flashlight).getVisibility());
    }

    @Test
    public void manualInputAsksForThePickedSeat() throws Exception {
        InputManualActivity manual = openManual(openList(), 0);
        assertEquals("Zone|Block|Seat", label(manual, 0) + "|" + label(manual, 1) + "|" + label(manual, 2));
        assertEquals("[Floor, Stand]", Arrays.toString(picker(manual, 0).getDisplayedValues()));
        // Column 2 lists seats "1" to "3"; picker indexes are zero-based, so index 2 is seat 3 and
        // index 0 is seat 1.
        assertEquals("[1, 2, 3]", Arrays.toString(picker(manual, 2).getDisplayedValues()));

        View select = manual.findViewById(R.id.bt_input_manual_select);
        turn(picker(manual, 2), 2); // Floor A 3: not in the data
        select.performClick();
        // The seat check is asynchronous, so the test waits for its dialog.
        assertTrue(Start.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog noSeat = shownDialog();
        assertEquals(app.getString(R.string.itm_toast_noseat), message(noSeat));
        tap(noSeat, DialogInterface.BUTTON_POSITIVE);

        turn(picker(manual, 2), 0); // Floor A 1
        // Waits until the screen has enabled the select button again after the failed check.
        assertTrue(Start.settle(select::isEnabled));
        select.performClick();
        ConcertResultActivity result = (ConcertResultActivity) Start.next();
        // Floor A 1 resolves to seat id 101, the same seat the scan of row 0 gives.
        assertEquals("101", GlobalData.getInstance().getSeatDataModel().getId());
        assertEquals("Zone=Floor,Block=A,Seat=1", columns(result, R.id.layout_concertresultcheck_seatinfo));
    }

    @Test
    public void unusablePickerAddressEndsTheLoadingWithTheErrorDialog() throws Exception {
        ConcertItemListActivity list = openList();
        row(list, 0).findViewById(R.id.bt_concertitemselect).performClick();
        // Changed in the concert model already held by GlobalData after the row click and before
        // the manual screen is created, so the screen reads this value.
        GlobalData.getInstance().getConcertItemDataModel().setPicker_url("");
        Start.next();
        // The loading dialog has to end, and none of the dialogs shown during the test may still
        // be a showing ProgressDialog.
        assertTrue(Start.settle(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        AlertDialog error = shownDialog();
        // The expected title is the server-error title string with the int 4 appended as text.
        assertEquals(app.getString(R.string.alertdialog_server_error_title) + 4, shadowOf(error).getTitle().toString());
    }

    @Test
    public void pickerColumnsFollowTheFirstColumn() throws Exception {
        // Row 1 is the second concert, whose picker columns are Floor, Section and Row.
        InputManualActivity manual = openManual(openList(), 1);
        turn(picker(manual, 0), 1); // 2F
        // Picking 2F narrows the second column to its sections; the third column's only entry is a
        // single space, which Arrays.toString prints as "[ ]".
        assertEquals("[201, 202]", Arrays.toString(picker(manual, 1).getDisplayedValues()));
        assertEquals("[ ]", Arrays.toString(picker(manual, 2).getDisplayedValues()));
        turn(picker(manual, 1), 1);
        StringBuilder picks = new StringBuilder();
        // Each column's pick is a string array, joined here by '/', such as Floor/2F/2; the Row
        // column's blank pick leaves both of its later fields empty.
        for (String[] pick : GlobalData.getInstance().getSelectedTicketPickerDataArrayList()) {
            picks.append(String.join("/", pick)).append(';');
        }
        assertEquals("Floor/2F/2;Section/202/202;Row//;", picks.toString());
    }

    @Test
    public void storedTicketIsShownRecheckedResentOrForgotten() throws Exception {
        // As a finished seat transfer leaves it.
        String[][] ticket = {{"id", "101"}, {"desc", "Zone|Block|Seat:Floor|A|1"}, {"concert_name", "World Tour Seoul"},
                {"concert_location", "Olympic Stadium, Seoul"}, {"concert_date", "2025-10-25"}, {"concert_id", "1001"}};
        // Writes the preference strings My ticket reads.
        for (String[] pref : ticket) {
            PreferenceManager.setString(app, pref[0], pref[1]);
        }
        // Cleared so that the wait on the next lines shows that the page loads the seat model
        // again for the stored id.
        GlobalData.getInstance().setSeatDataModel(null);
        TicketCheckActivity page = Start.launch(new Intent(app, TicketCheckActivity.class));
        assertEquals("World Tour Seoul", text(page.getWindow().getDecorView(), R.id.tv_ticketcheck_location1));
        assertEquals("Zone=Floor,Block=A,Seat=1", columns(page, R.id.layout_ticketcheck_seatinfo));
        assertTrue(Start.settle(() -> GlobalData.getInstance().getSeatDataModel() != null));
        assertEquals("101", GlobalData.getInstance().getSeatDataModel().getId());

        page.findViewById(R.id.bt_checkticket).performClick();
        SelectDeviceActivity device = (SelectDeviceActivity) Start.next();
        assertEquals(GlobalApp.getInstance().TICKETCHECKMODE, GlobalApp.getInstance().getSelectedMode());
        // Ticket-check mode hides the indicator that concert mode shows.
        assertEquals(View.GONE, device.findViewById(R.id.cl_indicator).getVisibility());

        page.findViewById(R.id.bt_ticketcheckretry).performClick();
        // Confirming the retry dialog clears the stored id to "" and returns to the main screen.
        tap(shownDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("", PreferenceManager.getString(app, "id"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutStoredTicketMyTicketSendsTheUserBack() throws Exception {
        TicketCheckActivity page = Start.launch(new Intent(app, TicketCheckActivity.class));
        AlertDialog dialog = shownDialog();
        // The message is the no-seat string followed by a newline.
        assertEquals(app.getString(R.string.toast_ticketcheck_noseat) + "\n", message(dialog));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.bt_checkticket).getVisibility());
        tap(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectInputTypeShowsTheDdayAndOpensBothInputs() throws Exception {
        Calendar inThreeDays = Calendar.getInstance();
        inThreeDays.add(Calendar.DAY_OF_MONTH, 3);
        AppNetworkConcertItemDataModel concert = new AppNetworkConcertItemDataModel();
        concert.setConcert_id("1001");
        concert.setConcert_name("World Tour Seoul");
        concert.setConcert_location("Olympic Stadium, Seoul");
        // %tF formats the date as yyyy-MM-dd, three days after today.
        concert.setConcert_date(String.format("%tF", inThreeDays));
        concert.setInputtype_qr("true");
        GlobalData.getInstance().setConcertItemDataModel(concert);

        SelectInputTypeActivity select = Start.launch(new Intent(app, SelectInputTypeActivity.class));
        // A concert three days ahead shows as D-3.
        assertEquals("D-3", text(select.getWindow().getDecorView(), R.id.tv_selectinputtype_dday));
        select.findViewById(R.id.bt_select_input_type_manual).performClick();
        assertEquals(InputManualActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        select.findViewById(R.id.bt_select_input_type_qr).performClick();
        assertEquals(BarcodeScannerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ddayCountsDaysSinceTheConcert() {
        Calendar day = Calendar.getInstance();
        Dday dday = Dday.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to pass months as 1 to 12. Today gives 0.
        assertEquals(0, dday.caldate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
        day.add(Calendar.DAY_OF_MONTH, -40);
        // 40 days ago gives 40: caldate counts past days as positive.
        assertEquals(40, dday.caldate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
        day.add(Calendar.DAY_OF_MONTH, 45);
        // -40 + 45 puts the date 5 days after today, which gives -5.
        assertEquals(-5, dday.caldate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
    }
}
