package com.melritor.bean;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A downloaded body together with the URL it came from, so the file can be saved under its name.
 */
public class UrlResponseBody extends ResponseBody {
    public final ResponseBody body;
    public final String url;

    public UrlResponseBody(ResponseBody body, String url) {
        this.body = body;
        this.url = url;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }
}
