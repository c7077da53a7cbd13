/*
 * Immutable pair of a title and a notification text, both fixed by the two-argument constructor
 * and read through getters.
 */
package com.sellaza.addanintyone.Model_Class;

public class notilevel {
    private String title;
    private  String noti;
    public notilevel(
    String title,
    String noti){
        this.title=title;
        this.noti=noti;
    }
    public String getTitle(){
        return title;
    }
    public String getNoti(){
        return noti;
    }
}
