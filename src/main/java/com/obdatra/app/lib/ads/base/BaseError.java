package com.obdatra.app.lib.ads.base;

/**
 * An ad error as the ad library reports it: code, domain and message.
 */
public class BaseError {
    private final int code;
    private final String domain;
    private final String message;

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

    @Override
    public String toString() {
        return "code=" + code + ", domain=" + domain + ", message=" + message;
    }
}
