package com.melritor.bean.request;

/**
 * The user's activity as the server counts it: launches (lauchCn) and active days.
 */
public class LoginCount {
    public int lauchCn;
    public int activeDays;
}
