package com.melritor.utils;

public class NativeLib {

    // Loads the 'native-lib' library when this class is initialized.
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * A native method that is implemented by the 'native-lib' native library.
     */
    public static native String kk(String key);
}
