/*
 * Carries picker data: a list of labels and a list of two-dimensional string arrays, together with
 * an error code and a node name, exposed through getters, setters and a toString. The setters keep
 * the caller's lists themselves, so later changes to those lists show through the getters.
 */
package kr.co.evvavel.bts35.network;

import java.util.ArrayList;

public class AppNetworkPickerDataModel {
    int error_code;
    public String nodename;
    /**
     * These lists are public, like nodename, so they can be replaced without the setters.
     */
    public ArrayList<String> picker_label;
    public ArrayList<String[][]> picker_matrix;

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

    public ArrayList<String> getPicker_label() {
        return picker_label;
    }

    public void setPicker_label(ArrayList<String> picker_label) {
        this.picker_label = picker_label;
    }

    public ArrayList<String[][]> getPicker_matrix() {
        return picker_matrix;
    }

    public void setPicker_matrix(ArrayList<String[][]> picker_matrix) {
        this.picker_matrix = picker_matrix;
    }

    @Override
    public String toString() {
        return "AppNetworkPickerDataModel{" +
                "error_code=" + error_code +
                ", nodename='" + nodename + '\'' +
                ", picker_label=" + picker_label +
                ", picker_matrix=" + picker_matrix +
                '}';
    }
}
