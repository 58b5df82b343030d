/*
 * Where a camera or device-status screen is opened from; getEntries returns the constants in
 * declaration order as a list built once.
 */
package app.adsmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Source {
    OPEN_CAMERA_FROM_CREATE,    // 从创建页面打开相机拍摄页面
    OPEN_CAMERA_FROM_HEAD,      // 从头像页面打开相机拍摄页面
    OPEN_DEVICES_STATUS;        //打开设备状态页面

    private static final EnumEntries<Source> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Source> getEntries() {
        return $ENTRIES;
    }
}
