/*
 * Immutable task entry holding title, content, link and image strings. The constructor takes them
 * in that order and only getters follow, so changing a value needs a new object.
 */
package com.sellaza.addanintyone.Model_Class;

public class tasklevel {
    private String title;
    private String Contain;
    private  String Link;
    private  String Image;
    public tasklevel(
    String title,
    String Contain,
    String Link,
    String Image){
        this.title=title;
        this.Contain=Contain;
        this.Link=Link;
        this.Image=Image;

    }
    public String getTitle(){
        return title;
    }
    public String getContain(){
        return Contain;
    }
    public String getLink(){
        return Link;
    }
    public String getImage(){
        return Image;
    }
}
