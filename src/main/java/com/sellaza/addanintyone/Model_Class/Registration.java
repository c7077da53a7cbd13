/*
 * Carries a user's registration details as string properties, each with a get and set pair, and
 * can be serialized because every field is a String. No serialVersionUID is declared, so the
 * runtime derives one from the class shape. Adding, removing or retyping members changes that
 * value and stops older serialized forms from being read back.
 */
package com.sellaza.addanintyone.Model_Class;

import java.io.Serializable;

public class Registration implements Serializable {
    /**
     * Lists the fields in the order Name, Email, Mobile, Gender, DOB, Country, State, City,
     * Refcode, Password, as key='value' pairs. A null field prints as the word null inside the
     * quotes, for example Name='null'.
     */
    @Override
    public String toString() {
        return "Registration{" +
                "Name='" + Name + '\'' +
                ", Email='" + Email + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Gender='" + Gender + '\'' +
                ", DOB='" + DOB + '\'' +
                ", Country='" + Country + '\'' +
                ", State='" + State + '\'' +
                ", City='" + City + '\'' +
                ", Refcode='" + Refcode + '\'' +
                ", Password='" + Password + '\'' +
                '}';
    }

    /**
     * Fields are package-private, so other classes in this package can bypass the accessors.
     */
    String Name;
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
    String Email;
    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    String Mobile;
    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    String Gender;

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    String DOB;

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    String Country;

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    String State;

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    String City;


    /**
     * City's setter comes before its getter, unlike the other pairs, but it behaves the same way.
     */
    public void setCity(String city) {
        City = city;
    }
    public String getCity(){

        return City;
    }


    String Refcode;

    public String getRefcode() {
        return Refcode;
    }

    public void setRefcode(String refcode) {
        Refcode = refcode;
    }

    String Password;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }



}
