/*
 * Carries one seat answer from the server as plain strings, filled through setters one field at a
 * time. Fields are package-private, so code in this package can read them directly; only
 * error_code, id and desc have getters. Every field stays null, or 0 for error_code, until its
 * setter is called.
 */
package kr.co.evvavel.bts35.network;

/**
 * Holds one seat entry from the server: id, concertno, a1 to a53 (x2 to g40), barcodeid, desc
 * ("L1|L2:V1|V2" labels and values) and data1 to data10 (sdata1 to sdata10), every value as
 * received. An id of "null" or "" means no seat was found.
 */
public class AppNetworkSeatDataModel {
    /**
     * A value of 0 means success; 1 to 5 are the error codes of GetNetworkDataTask.
     */
    int error_code;
    /**
     * Public, unlike every other field, and set by setNodename.
     */
    public String nodename;

    /**
     * Until setId is called this is Java null, which is different from the text "null" that marks
     * a missing seat.
     */
    String id;
    /**
     * Sent as element [0] of the 54 seat values.
     */
    String concertno;
    /**
     * Value a1. The 53 fields from x2 to g40 hold a1 to a53 in declaration order.
     */
    String x2;
    String x1;
    String x2e;
    String x1e;
    String y2;
    String y1;
    String y2e;
    String y1e;
    /**
     * Value a9, after the eight x and y fields.
     */
    String textx;
    String textxe;
    String texty;
    /**
     * Value a12; gy is a13.
     */
    String gx;
    String gy;
    /**
     * Value a14: each gn holds a(n+13), so g40 holds a53.
     */
    String g1;
    String g2;
    String g3;
    String g4;
    String g5;
    String g6;
    String g7;
    String g8;
    String g9;
    String g10;
    String g11;
    String g12;
    String g13;
    String g14;
    String g15;
    String g16;
    String g17;
    String g18;
    String g19;
    String g20;
    String g21;
    String g22;
    String g23;
    String g24;
    String g25;
    String g26;
    String g27;
    String g28;
    String g29;
    String g30;
    String g31;
    String g32;
    String g33;
    String g34;
    String g35;
    String g36;
    String g37;
    String g38;
    String g39;
    String g40;
    /**
     * The barcode of the ticket this seat belongs to.
     */
    String barcodeid;
    /**
     * In the form "L1|L2:V1|V2", "Gate|Row:A|12" pairs Gate with A and Row with 12.
     */
    String desc;
    /**
     * Value data1; sdata1 to sdata10 hold data1 to data10.
     */
    String sdata1;
    String sdata2;
    String sdata3;
    String sdata4;
    String sdata5;
    String sdata6;
    String sdata7;
    String sdata8;
    String sdata9;
    String sdata10;

    /**
     * An int field starts at 0, so a model whose error_code was never set reads as success.
     */
    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setNodename(String nodename) {
        this.nodename = nodename;
    }

    /**
     * Compare this with "null" and "" to tell whether a seat was found.
     */
    public String getId() {
        return id;
    }

    /**
     * Stored as received, with no trimming or null check.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setConcertno(String concertno) {
        this.concertno = concertno;
    }

    public void setX2(String x2) {
        this.x2 = x2;
    }

    public void setX1(String x1) {
        this.x1 = x1;
    }

    public void setX2e(String x2e) {
        this.x2e = x2e;
    }

    public void setX1e(String x1e) {
        this.x1e = x1e;
    }

    public void setY2(String y2) {
        this.y2 = y2;
    }

    public void setY1(String y1) {
        this.y1 = y1;
    }

    public void setY2e(String y2e) {
        this.y2e = y2e;
    }

    public void setY1e(String y1e) {
        this.y1e = y1e;
    }

    public void setTextx(String textx) {
        this.textx = textx;
    }

    public void setTextxe(String textxe) {
        this.textxe = textxe;
    }

    public void setTexty(String texty) {
        this.texty = texty;
    }

    public void setGx(String gx) {
        this.gx = gx;
    }

    public void setGy(String gy) {
        this.gy = gy;
    }

    public void setG1(String g1) {
        this.g1 = g1;
    }

    public void setG2(String g2) {
        this.g2 = g2;
    }

    public void setG3(String g3) {
        this.g3 = g3;
    }

    public void setG4(String g4) {
        this.g4 = g4;
    }

    public void setG5(String g5) {
        this.g5 = g5;
    }

    public void setG6(String g6) {
        this.g6 = g6;
    }

    public void setG7(String g7) {
        this.g7 = g7;
    }

    public void setG8(String g8) {
        this.g8 = g8;
    }

    public void setG9(String g9) {
        this.g9 = g9;
    }

    public void setG10(String g10) {
        this.g10 = g10;
    }

    public void setG11(String g11) {
        this.g11 = g11;
    }

    public void setG12(String g12) {
        this.g12 = g12;
    }

    public void setG13(String g13) {
        this.g13 = g13;
    }

    public void setG14(String g14) {
        this.g14 = g14;
    }

    public void setG15(String g15) {
        this.g15 = g15;
    }

    public void setG16(String g16) {
        this.g16 = g16;
    }

    public void setG17(String g17) {
        this.g17 = g17;
    }

    public void setG18(String g18) {
        this.g18 = g18;
    }

    public void setG19(String g19) {
        this.g19 = g19;
    }

    public void setG20(String g20) {
        this.g20 = g20;
    }

    public void setG21(String g21) {
        this.g21 = g21;
    }

    public void setG22(String g22) {
        this.g22 = g22;
    }

    public void setG23(String g23) {
        this.g23 = g23;
    }

    public void setG24(String g24) {
        this.g24 = g24;
    }

    public void setG25(String g25) {
        this.g25 = g25;
    }

    public void setG26(String g26) {
        this.g26 = g26;
    }

    public void setG27(String g27) {
        this.g27 = g27;
    }

    public void setG28(String g28) {
        this.g28 = g28;
    }

    public void setG29(String g29) {
        this.g29 = g29;
    }

    public void setG30(String g30) {
        this.g30 = g30;
    }

    public void setG31(String g31) {
        this.g31 = g31;
    }

    public void setG32(String g32) {
        this.g32 = g32;
    }

    public void setG33(String g33) {
        this.g33 = g33;
    }

    public void setG34(String g34) {
        this.g34 = g34;
    }

    public void setG35(String g35) {
        this.g35 = g35;
    }

    public void setG36(String g36) {
        this.g36 = g36;
    }

    public void setG37(String g37) {
        this.g37 = g37;
    }

    public void setG38(String g38) {
        this.g38 = g38;
    }

    public void setG39(String g39) {
        this.g39 = g39;
    }

    public void setG40(String g40) {
        this.g40 = g40;
    }

    public void setBarcodeid(String barcodeid) {
        this.barcodeid = barcodeid;
    }

    /**
     * The raw label and value string, not split into pairs.
     */
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSdata1(String sdata1) {
        this.sdata1 = sdata1;
    }

    public void setSdata2(String sdata2) {
        this.sdata2 = sdata2;
    }

    public void setSdata3(String sdata3) {
        this.sdata3 = sdata3;
    }

    public void setSdata4(String sdata4) {
        this.sdata4 = sdata4;
    }

    public void setSdata5(String sdata5) {
        this.sdata5 = sdata5;
    }

    public void setSdata6(String sdata6) {
        this.sdata6 = sdata6;
    }

    public void setSdata7(String sdata7) {
        this.sdata7 = sdata7;
    }

    public void setSdata8(String sdata8) {
        this.sdata8 = sdata8;
    }

    public void setSdata9(String sdata9) {
        this.sdata9 = sdata9;
    }

    /**
     * data10, the last of the ten extra values.
     */
    public void setSdata10(String sdata10) {
        this.sdata10 = sdata10;
    }
}
