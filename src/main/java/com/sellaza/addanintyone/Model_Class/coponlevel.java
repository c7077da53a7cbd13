/*
 * Immutable coupon-style entry holding title, content, image, link and code strings, all supplied
 * at construction and exposed only through getters.
 */
package com.sellaza.addanintyone.Model_Class;

public class coponlevel {
    private String title;
    private String Contain;
    private  String Image;
    private  String Link;
    private  String coponcode;

    /**
     * Takes image before link, the reverse of affilatelevel and tasklevel. Mixing up the two
     * Strings compiles cleanly but stores them swapped.
     */
    public coponlevel(String title,String Contain,String Image,String Link,String coponcode){
        this.title=title;
        this.Contain=Contain;
        this.Image=Image;
        this.Link=Link;
        this.coponcode=coponcode;
    }
    public String getTitle(){
        return title;
    }
    public String getContain(){
        return Contain;
    }
    public String getImage(){
        return Image;
    }
    public String getLink(){
        return Link;
    }
    public String getCoponcode(){
        return coponcode;
    }
}
