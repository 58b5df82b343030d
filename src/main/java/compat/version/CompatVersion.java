/*
 * Reads the platform SDK level once, by reflection, into SdkIntHolder.sdkInt when that holder
 * class is first initialized.
 */
package compat.version;

import java.lang.reflect.Field;

import compat.base.VersionBase;

public final class CompatVersion extends VersionBase {

    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Object value;
            try {
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                Field sdkField = versionClass.getField("SDK_INT");
                value = sdkField.get((Object) null);
            } catch (Throwable e) {
                value = null;
            }

            Integer sdk = value instanceof Integer ? (Integer) value : null;
            // Keeps only a positive Integer; a failed lookup, a non-Integer value, or zero or less
            // leaves sdkInt null.
            sdkInt = sdk != null && sdk > 0 ? sdk : null;
        }
    }


}
