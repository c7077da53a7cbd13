/*
 * Mutable record for one points-history entry, with every value, including points and totals, kept
 * as a String that callers must convert themselves. Each field starts as null and stays so until
 * its setter runs, so any getter may return null.
 */
package com.sellaza.addanintyone.Model_Class;

public class PointsHistoryModel {

    /**
     * Fields are package-private and spread between the accessors; some are declared after the
     * setters that assign them, which Java allows.
     */
    String id;
    String Points;

    public String getId() {
        return id;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public void setOperation(String operation) {
        Operation = operation;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public void setTotalPoints(String totalPoints) {
        TotalPoints = totalPoints;
    }

    /**
     * These fields are assigned by the setters above, since field order in a class does not affect
     * access from its methods.
     */
    String Operation;
    String CreateDate;
    String details;

    String ActionType;

    String TotalPoints;
    /**
     * result has both a getter and a setter, so a caller can store and read back a status value
     * for the entry alongside the other fields.
     */
    String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    String Image;


    public String getImage() {
        return Image;
    }

    public String getPoints() {
        return Points;
    }

    public String getOperation() {
        return Operation;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }


    public String getCreateDate() {
        return CreateDate;
    }

    public String getDetails() {
        return details;
    }

    public String getTotalPoints() {
        return TotalPoints;
    }

    public String getActionType() {
        return ActionType;
    }


}
