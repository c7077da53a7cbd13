/*
 * Holds one advertisement record as plain string fields, with a getter and setter pair for each.
 * View and click counts are kept as text, so callers must parse them before doing any arithmetic.
 * Every field stays null until its setter runs.
 */
package com.sellaza.addanintyone.Model_Class;

public class AD_Model {
    /**
     * Fields are package-private, so other classes in this package can read and write them
     * directly without going through the accessors.
     */
    String No_of_View;

    public String getNo_of_View() {
        return No_of_View;
    }

    public void setNo_of_View(String no_of_View) {
        No_of_View = no_of_View;
    }

    String ScreenId;

    public String getScreenId() {
        return ScreenId;
    }

    public void setScreenId(String screenId) {
        ScreenId = screenId;
    }

    String AD_id;

    public String getAD_id() {
        return AD_id;
    }

    public void setAD_id(String AD_id) {
        this.AD_id = AD_id;
    }

    String AD_url;

    public String getAD_url() {
        return AD_url;
    }

    public void setAD_url(String AD_url) {
        this.AD_url = AD_url;
    }


    String AD_Type;

    public String getAD_Type() {
        return AD_Type;
    }

    public void setAD_Type(String AD_Type) {
        this.AD_Type = AD_Type;
    }

    String AD_No_of_Click;

    public String getAD_No_of_Click() {
        return AD_No_of_Click;
    }

    public void setAD_No_of_Click(String AD_No_of_Click) {
        this.AD_No_of_Click = AD_No_of_Click;
    }


}
