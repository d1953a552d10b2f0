/*
 * Holds a country code and a notice text as a plain bean with a getter and setter for each.
 */
package bts.kr.co.evvavel.fanlightapp.concert;

public class NoticeMain {
    public String countrycode;
    public String noticetext;

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getNoticetext() {
        return noticetext;
    }

    public void setNoticetext(String noticetext) {
        this.noticetext = noticetext;
    }
}
