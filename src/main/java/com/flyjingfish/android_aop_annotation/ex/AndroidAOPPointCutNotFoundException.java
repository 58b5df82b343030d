/*
 * Exception that carries a pointcut-not-found message; getMessage returns that stored field
 * instead of the superclass message.
 */
package com.flyjingfish.android_aop_annotation.ex;

/**
 * 找不到切面异常
 */
public final class AndroidAOPPointCutNotFoundException extends AndroidAOPException {
    public final String message;

    public AndroidAOPPointCutNotFoundException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
