/*
 * Set only by its constructor; Main2Activity builds eight of these in a fixed order for the home
 * grid's adapter.
 */
package com.sellaza.addanintyone.Models;

/**
 * One home grid field: its label and its image, a drawable resource id.
 */
public class GridModel {

    private String fieldName;
    private int fieldImage;

    public GridModel(String fieldName, int fieldImage) {
        this.fieldName = fieldName;
        this.fieldImage = fieldImage;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getFieldImage() {
        return fieldImage;
    }
}
