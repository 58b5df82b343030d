package com.melritor.bean;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * A body that stands for "nothing was downloaded, the local data is current". It carries the body
 * that told so (the version file), or is empty.
 */
public class BeanResponseBody extends ResponseBody {
    public final ResponseBody body;

    public BeanResponseBody(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body == null ? null : body.contentType();
    }

    @Override
    public long contentLength() {
        return body == null ? 0 : body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body == null ? new Buffer() : body.source();
    }
}
