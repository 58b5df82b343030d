package com.obdatra.app.lib.ads.base;

/** An ad error: code, domain and message. */
public class BaseError {
    public int code;
    public String domain;
    public String message;

    public BaseError(int code, String domain, String message) {
        this.code = code;
        this.domain = domain;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public String getMessage() {
        return message;
    }
}
