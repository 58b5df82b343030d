package com.melritor.bean;

/**
 * The answer form of the app's HTTP API: success flag, result code ("1" is success), message,
 * payload, server time and how long the server took (useTime). extraData carries a value the client attaches to the answer for its
 * own callers.
 */
public class ResponseMsg<T> {
    public boolean success;
    public String code;
    public String message;
    public T data;
    public String time;
    public String useTime;
    public transient Object extraData;
}
