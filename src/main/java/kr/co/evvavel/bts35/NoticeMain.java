/*
 * Holds a notice text and a country code as two strings, each with a getter and setter that do no
 * checks.
 */
package kr.co.evvavel.bts35;

public class NoticeMain {

    String noticetext;
    String countrycode;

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
