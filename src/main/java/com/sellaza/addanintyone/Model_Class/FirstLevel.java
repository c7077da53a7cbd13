/*
 * Immutable row describing one person: username, name, mobile number and status are fixed by the
 * constructor and read back through getters only.
 */
package com.sellaza.addanintyone.Model_Class;

public class FirstLevel {
    private String Username;
    private  String Name;
    private  String Mobile;
    private  String Status;

    /**
     * All four arguments are positional Strings, so the compiler cannot catch a swapped name and
     * username.
     */
    public FirstLevel(String Username,String Name,String Mobile,String Status){
        this.Username=Username;
        this.Name=Name;
        this.Mobile=Mobile;
        this.Status=Status;
    }
    public String getUsername(){
        return Username;
    }
    public String getName(){
        return Name;
    }
    public String getMobile(){
        return Mobile;
    }
    public String getStatus(){
        return  Status;
    }
}
