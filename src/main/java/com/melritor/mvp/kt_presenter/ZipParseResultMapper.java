/*
 * Maps the list emitted by downloadBigArtworks to a single 1, whatever the list holds;
 * getDownloadParseFromZip uses the shared successInstance.
 */
package com.melritor.mvp.kt_presenter;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ZipParseResultMapper extends Lambda implements Function1 {
    public static final ZipParseResultMapper successInstance = new ZipParseResultMapper(1);

    public ZipParseResultMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return Observable.just(Integer.valueOf(1));
    }
}
