package kr.co.evvavel.bts35.global;

import java.util.ArrayList;

import kr.co.evvavel.bts35.network.AppNetworkConcertItemDataModel;
import kr.co.evvavel.bts35.network.AppNetworkSeatDataModel;
import kr.co.evvavel.bts35.network.AppNetworkSplashLogoDataModel;

/**
 * Process-wide holder for the data handed between screens: the intro answer, the chosen concert,
 * the scanned ticket, the seat answer and the seat values sent to the stick. Holds no Context.
 */
public class GlobalData {

    /**
     * Instance fields like GlobalApp's constants, read through the instance and compared with ==.
     */
    public int NETWORKSWITCH_PICKERDATA = 1; //피커 데이터 요청
    public int NETWORKSWITCH_SEATDATA = 2; //좌석 데이터 요청

    /**
     * Holds NETWORKSWITCH_PICKERDATA or NETWORKSWITCH_SEATDATA. The default of 0 matches neither.
     */
    private int networkswitch;

    /**
     * Only stored; this class has no getter for it.
     */
    private AppNetworkSplashLogoDataModel splashLogoDataModel;
    private AppNetworkConcertItemDataModel concertItemDataModel;
    private AppNetworkSeatDataModel seatDataModel;

    private String concertId;
    private String ticketId;

    /**
     * 54 seat values for the stick: [0] concertno, [n] a&lt;n&gt;.
     */
    private String[] seatdataArray;

    /**
     * One {label, display text, value} entry per picker column of the manual input.
     */
    private ArrayList<String[]> selectedTicketPickerDataArrayList;

    /**
     * Static, so values outlive any screen but are lost if the process is killed.
     */
    private static GlobalData instance = null;

    /**
     * Synchronized so threads racing on first use share one instance. The fields themselves are
     * plain.
     */
    public static synchronized GlobalData getInstance() {
        if (instance == null) {
            instance = new GlobalData();
        }

        return instance;
    }

    public void setSplashLogoDataModel(AppNetworkSplashLogoDataModel splashLogoDataModel) {
        this.splashLogoDataModel = splashLogoDataModel;
    }

    public AppNetworkConcertItemDataModel getConcertItemDataModel() {
        return concertItemDataModel;
    }

    public void setConcertItemDataModel(AppNetworkConcertItemDataModel concertItemDataModel) {
        this.concertItemDataModel = concertItemDataModel;
    }

    public String getConcertId() {
        return concertId;
    }

    public void setConcertId(String concertId) {
        this.concertId = concertId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public AppNetworkSeatDataModel getSeatDataModel() {
        return seatDataModel;
    }

    public void setSeatDataModel(AppNetworkSeatDataModel seatDataModel) {
        this.seatDataModel = seatDataModel;
    }

    /**
     * Returns the array itself, so a caller's change to an element is seen by every screen.
     */
    public String[] getSeatdataArray() {
        return seatdataArray;
    }

    public void setSeatdataArray(String[] seatdataArray) {
        this.seatdataArray = seatdataArray;
    }

    public int getNetworkswitch() {
        return networkswitch;
    }

    public void setNetworkswitch(int networkswitch) {
        this.networkswitch = networkswitch;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public ArrayList<String[]> getSelectedTicketPickerDataArrayList() {
        return selectedTicketPickerDataArrayList;
    }

    public void setSelectedTicketPickerDataArrayList(ArrayList<String[]> selectedTicketPickerDataArrayList) {
        this.selectedTicketPickerDataArrayList = selectedTicketPickerDataArrayList;
    }
}
