/*
 * Immutable entry made of a title, content text, link and image string, set once by the
 * constructor and read back through getters.
 */
package com.sellaza.addanintyone.Model_Class;

public class affilatelevel {
    private String title;
    private String Contain;
    private  String link;
    private  String Image;

    /**
     * Argument order is title, content, link, image. coponlevel takes image before link, so
     * callers moving between these classes must reorder.
     */
    public affilatelevel(String title,String Contain,String link,String Image){
        this.title=title;
        this.Contain=Contain;
        this.link=link;
        this.Image=Image;
    }
    public String getTitle(){
        return title;
    }
    public String getContain(){
        return Contain;
    }
    public String getLink(){
        return link;
    }
    public String getImage(){
        return  Image;
    }
}
