/*
 * Orders two objects in one of two ways chosen by the constructor's type: type 0 compares upload
 * badges by level, lowest first, and any other type casts both to error reports and uses their own
 * ordering.
 */
package app.rx;

import com.melritor.bean.upload_data.UploadBadgeLevel;

import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.Comparator;

public final class BadgeLevelComparator implements Comparator {
    public final int type;

    public BadgeLevelComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                UploadBadgeLevel badge1 = (UploadBadgeLevel) obj;
                UploadBadgeLevel badge2 = (UploadBadgeLevel) obj2;
                // Badges at level 2 and level 5 give -3, so the level 2 badge sorts before the
                // level 5 one.
                return badge1.getLevel() - badge2.getLevel();
            default:
                // Entries without a timestamp sort first; the others newest first.
                return ((ErrorReportData) obj).compareTo((ErrorReportData) obj2);
        }
    }
}
