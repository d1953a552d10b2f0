/*
 * Holds a set of URL, version and notice values as String fields, two org.json JSONArray fields
 * and an int error code, each with a getter and a setter, plus a toString that lists them all. The
 * class does no parsing or checking: values stay exactly as set, a field never set reads as null,
 * and error_code reads as 0. The JSONArray setters keep the array passed in, so later edits to
 * that array show through the getters.
 */
package kr.co.evvavel.bts35.network;

import org.json.JSONArray;

public class AppNetworkSplashLogoDataModel {
    /**
     * Every field here, nodename included, is package-private, so code outside this package must
     * use the accessors.
     */
    int error_code;
    String nodename;
    String app_main_url;
    String app_artist_url;
    String app_sub1_url;
    String app_sub2_url;
    String app_intro_ver_url;
    String app_concert_list_url;
    /**
     * app_version_control is plain text while app_version beside it is a JSONArray; comparing
     * versions is left to the code that reads them.
     */
    String app_version_control;
    /**
     * A JSONArray can be changed in place, and the getter returns the same instance, so a caller
     * that edits it changes this object's value.
     */
    JSONArray app_version;
    JSONArray app_main_notice;
    String app_android_version;
    String app_android_url_market;
    /**
     * Status values are Strings, not booleans, so a reader has to compare their text.
     */
    String app_notice_concert_status;
    String app_notice_concert_text;
    String app_notice_self_status;
    String app_notice_self_text;
    String app_image_concertlist_url;


    /**
     * error_code is a primitive int, so it cannot be missing; unset, it reads 0.
     */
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

    public String getApp_main_url() {
        return app_main_url;
    }

    public void setApp_main_url(String app_main_url) {
        this.app_main_url = app_main_url;
    }

    public String getApp_artist_url() {
        return app_artist_url;
    }

    public void setApp_artist_url(String app_artist_url) {
        this.app_artist_url = app_artist_url;
    }

    public String getApp_sub1_url() {
        return app_sub1_url;
    }

    public void setApp_sub1_url(String app_sub1_url) {
        this.app_sub1_url = app_sub1_url;
    }

    public String getApp_sub2_url() {
        return app_sub2_url;
    }

    public void setApp_sub2_url(String app_sub2_url) {
        this.app_sub2_url = app_sub2_url;
    }

    public String getApp_intro_ver_url() {
        return app_intro_ver_url;
    }

    public void setApp_intro_ver_url(String app_intro_ver_url) {
        this.app_intro_ver_url = app_intro_ver_url;
    }

    public String getApp_concert_list_url() {
        return app_concert_list_url;
    }

    public void setApp_concert_list_url(String app_concert_list_url) {
        this.app_concert_list_url = app_concert_list_url;
    }

    public String getApp_version_control() {
        return app_version_control;
    }

    public void setApp_version_control(String app_version_control) {
        this.app_version_control = app_version_control;
    }

    public JSONArray getApp_version() {
        return app_version;
    }

    /**
     * Stores the reference passed in, so the model and the caller share one array.
     */
    public void setApp_version(JSONArray app_version) {
        this.app_version = app_version;
    }

    public JSONArray getApp_main_notice() {
        return app_main_notice;
    }

    public void setApp_main_notice(JSONArray app_main_notice) {
        this.app_main_notice = app_main_notice;
    }

    public String getApp_android_version() {
        return app_android_version;
    }

    public void setApp_android_version(String app_android_version) {
        this.app_android_version = app_android_version;
    }

    public String getApp_android_url_market() {
        return app_android_url_market;
    }

    public void setApp_android_url_market(String app_android_url_market) {
        this.app_android_url_market = app_android_url_market;
    }

    public String getApp_notice_concert_status() {
        return app_notice_concert_status;
    }

    public void setApp_notice_concert_status(String app_notice_concert_status) {
        this.app_notice_concert_status = app_notice_concert_status;
    }

    public String getApp_notice_concert_text() {
        return app_notice_concert_text;
    }

    public void setApp_notice_concert_text(String app_notice_concert_text) {
        this.app_notice_concert_text = app_notice_concert_text;
    }

    public String getApp_notice_self_status() {
        return app_notice_self_status;
    }

    public void setApp_notice_self_status(String app_notice_self_status) {
        this.app_notice_self_status = app_notice_self_status;
    }

    public String getApp_notice_self_text() {
        return app_notice_self_text;
    }

    public void setApp_notice_self_text(String app_notice_self_text) {
        this.app_notice_self_text = app_notice_self_text;
    }

    public String getApp_image_concertlist_url() {
        return app_image_concertlist_url;
    }

    public void setApp_image_concertlist_url(String app_image_concertlist_url) {
        this.app_image_concertlist_url = app_image_concertlist_url;
    }

    @Override
    public String toString() {
        // String fields are quoted, while the two JSONArray fields are appended through
        // JSONArray.toString as compact JSON text without quotes; a null array prints as the bare
        // word null.
        return "AppNetworkSplashLogoDataModel{" +
                "error_code=" + error_code +
                ", nodename='" + nodename + '\'' +
                ", app_main_url='" + app_main_url + '\'' +
                ", app_artist_url='" + app_artist_url + '\'' +
                ", app_sub1_url='" + app_sub1_url + '\'' +
                ", app_sub2_url='" + app_sub2_url + '\'' +
                ", app_intro_ver_url='" + app_intro_ver_url + '\'' +
                ", app_concert_list_url='" + app_concert_list_url + '\'' +
                ", app_version_control='" + app_version_control + '\'' +
                ", app_version=" + app_version +
                ", app_main_notice=" + app_main_notice +
                ", app_android_version='" + app_android_version + '\'' +
                ", app_android_url_market='" + app_android_url_market + '\'' +
                ", app_notice_concert_status='" + app_notice_concert_status + '\'' +
                ", app_notice_concert_text='" + app_notice_concert_text + '\'' +
                ", app_notice_self_status='" + app_notice_self_status + '\'' +
                ", app_notice_self_text='" + app_notice_self_text + '\'' +
                ", app_image_concertlist_url='" + app_image_concertlist_url + '\'' +
                '}';
    }
}
