/*
 * Set only by its constructor; Main2Activity fills rating and price with optInt, so either one is
 * 0 when the answer lacks it.
 */
package com.sellaza.addanintyone.Model_Class;

/**
 * One payment history row: rating holds the transaction id and price the amount.
 */
public class BankDetail {
    private String title;
    private String shortdesc;
    private int rating;
    private int price;

    public BankDetail(String title, String shortdesc, int rating, int price) {
        this.title = title;
        this.shortdesc = shortdesc;
        this.rating = rating;
        this.price = price;
    }
    public String getTitle() {
        return title;
    }
    public String getShortdesc() {
        return shortdesc;
    }
    public int getRating() {
        return rating;
    }
    public int getPrice() {
        return price;
    }
}
