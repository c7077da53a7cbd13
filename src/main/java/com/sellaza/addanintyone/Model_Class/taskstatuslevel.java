/*
 * Immutable record of one task's status for a user: username, task id, image, status and creation
 * time, all kept as strings exactly as passed in.
 */
package com.sellaza.addanintyone.Model_Class;

public class taskstatuslevel {
    private String Username;
    private String Taskid;
    private  String Image;
    private  String Status;
    private  String Created_at;
    /**
     * Five positional String arguments, so a swapped username and task id still compile.
     * Created_at is stored without parsing, so its format is whatever the caller supplies.
     */
    public taskstatuslevel(
            String Username,
            String Taskid,
            String Image,
            String Status,
            String Created_at
    ){
        this.Username=Username;
        this.Taskid=Taskid;
        this.Image=Image;
        this.Status=Status;
        this.Created_at=Created_at;
    }
    public String getUsername(){
        return Username;
    }
    public String getTaskid(){
        return Taskid;
    }
    public String getImage(){
        return Image;
    }
    public String getStatus() {
        return Status;
    }
    public String getCreated_at() {
        return Created_at;
    }
}
