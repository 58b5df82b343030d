/*
 * Kind of file passed to uploadFile (head, post or AI); getEntries lists the constants in
 * declaration order.
 */
package app.adsmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 上传文件类型
 */
public enum UploadFileType {
    Head,           //头像
    Post,           //投稿
    AI;             //AI

    private static final EnumEntries<UploadFileType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UploadFileType> getEntries() {
        return $ENTRIES;
    }
}
