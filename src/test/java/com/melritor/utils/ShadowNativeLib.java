package com.melritor.utils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for the app's JNI library (libnative-lib, which this tree does not hold): the library
 * is not loaded, and its hidden keys decode to nothing, as the app's other hidden strings do.
 */
@Implements(NativeLib.class)
public class ShadowNativeLib {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String kk(String key) {
        return "";
    }
}
