package com.melritor.bean.upload_data;

/**
 * The user type the server answers to a behaviour report ("payer" or "free").
 */
public class UserType {
    public String type;
}
