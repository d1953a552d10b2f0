/*
 * Holds one concert's values as plain fields, each with a getter and a setter, plus a toString
 * that lists every field. Every value except error_code is stored as a String, including the date,
 * time, QR flag and seat-data fields, so callers must parse or compare the text themselves.
 * Nothing here checks or converts input: a field never set reads back as null, and error_code
 * reads back as 0.
 */
package kr.co.evvavel.bts35.network;

public class AppNetworkConcertItemDataModel {
    /**
     * A primitive int, so it is never absent; it reads 0 until something sets it.
     */
    int error_code;
    /**
     * nodename is public, so it can be read or written directly as well as through its accessors.
     */
    public String nodename;

    String concert_id;
    String concert_artist;
    String concert_device;
    String concert_name;
    /**
     * Kept as free text with no format check; a reader that needs the year, month or day must
     * split it itself.
     */
    String concert_date;
    String concert_time;
    String concert_location;
    String concert_countrycode;

    /**
     * Existence is stored as text, not as a boolean.
     */
    String seatdata_existence;
    String seatdata_existencedate;
    /**
     * This flag is also a String, so it can only be tested by comparing text.
     */
    String inputtype_qr;
    String picker_url;

    String app_image_poster1_url;
    String app_image_poster2_url;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getNodename() {
        return nodename;
    }

    public void setNodename(String nodename) {
        this.nodename = nodename;
    }

    public String getConcert_id() {
        return concert_id;
    }

    public void setConcert_id(String concert_id) {
        this.concert_id = concert_id;
    }

    public String getConcert_artist() {
        return concert_artist;
    }

    public void setConcert_artist(String concert_artist) {
        this.concert_artist = concert_artist;
    }

    public String getConcert_device() {
        return concert_device;
    }

    public void setConcert_device(String concert_device) {
        this.concert_device = concert_device;
    }

    public String getConcert_name() {
        return concert_name;
    }

    public void setConcert_name(String concert_name) {
        this.concert_name = concert_name;
    }

    public String getConcert_date() {
        return concert_date;
    }

    public void setConcert_date(String concert_date) {
        this.concert_date = concert_date;
    }

    public String getConcert_time() {
        return concert_time;
    }

    public void setConcert_time(String concert_time) {
        this.concert_time = concert_time;
    }

    public String getConcert_location() {
        return concert_location;
    }

    public void setConcert_location(String concert_location) {
        this.concert_location = concert_location;
    }

    public String getConcert_countrycode() {
        return concert_countrycode;
    }

    public void setConcert_countrycode(String concert_countrycode) {
        this.concert_countrycode = concert_countrycode;
    }

    public String getSeatdata_existence() {
        return seatdata_existence;
    }

    public void setSeatdata_existence(String seatdata_existence) {
        this.seatdata_existence = seatdata_existence;
    }

    public String getSeatdata_existencedate() {
        return seatdata_existencedate;
    }

    public void setSeatdata_existencedate(String seatdata_existencedate) {
        this.seatdata_existencedate = seatdata_existencedate;
    }

    public String getInputtype_qr() {
        return inputtype_qr;
    }

    public void setInputtype_qr(String inputtype_qr) {
        this.inputtype_qr = inputtype_qr;
    }

    public String getPicker_url() {
        return picker_url;
    }

    public void setPicker_url(String picker_url) {
        this.picker_url = picker_url;
    }

    public String getApp_image_poster1_url() {
        return app_image_poster1_url;
    }

    public void setApp_image_poster1_url(String app_image_poster1_url) {
        this.app_image_poster1_url = app_image_poster1_url;
    }

    public String getApp_image_poster2_url() {
        return app_image_poster2_url;
    }

    public void setApp_image_poster2_url(String app_image_poster2_url) {
        this.app_image_poster2_url = app_image_poster2_url;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null', exactly
        // like a field holding the text "null"; error_code is printed without quotes.
        return "AppNetworkConcertItemDataModel{" +
                "error_code=" + error_code +
                ", nodename='" + nodename + '\'' +
                ", concert_id='" + concert_id + '\'' +
                ", concert_artist='" + concert_artist + '\'' +
                ", concert_device='" + concert_device + '\'' +
                ", concert_name='" + concert_name + '\'' +
                ", concert_date='" + concert_date + '\'' +
                ", concert_time='" + concert_time + '\'' +
                ", concert_location='" + concert_location + '\'' +
                ", concert_countrycode='" + concert_countrycode + '\'' +
                ", seatdata_existence='" + seatdata_existence + '\'' +
                ", seatdata_existencedate='" + seatdata_existencedate + '\'' +
                ", inputtype_qr='" + inputtype_qr + '\'' +
                ", picker_url='" + picker_url + '\'' +
                ", app_image_poster1_url='" + app_image_poster1_url + '\'' +
                ", app_image_poster2_url='" + app_image_poster2_url + '\'' +
                '}';
    }
}
