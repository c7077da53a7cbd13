/*
 * Wraps a single text item for a list entry, with the text set at construction and replaceable
 * later through the setter.
 */
package com.sellaza.addanintyone.Models;

public class ActivityListModel {

    private String itemtxt;

    public ActivityListModel(String itemtxt) {
        this.itemtxt = itemtxt;
    }

    public String getItemtxt() {
        return itemtxt;
    }

    public void setItemtxt(String itemtxt) {
        this.itemtxt = itemtxt;
    }

}
