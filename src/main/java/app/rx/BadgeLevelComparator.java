package app.rx;

import com.melritor.bean.upload_data.UploadBadgeLevel;

import facebook.ErrorReportEntry;

import java.util.Comparator;

public final class BadgeLevelComparator implements Comparator {
    public final int type;

    public BadgeLevelComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare;
        switch (this.type) {
            // Type 0 orders badges by ascending level.
            case 0:
                UploadBadgeLevel badge1 = (UploadBadgeLevel) obj;
                UploadBadgeLevel badge2 = (UploadBadgeLevel) obj2;
                return badge1.getLevel() - badge2.getLevel();
            default:
                ErrorReportEntry ereport1 = (ErrorReportEntry) obj;
                ErrorReportEntry ereport2 = (ErrorReportEntry) obj2;
                // Entries without a timestamp sort first: a null first timestamp gives -1, and a
                // null second timestamp gives 1 when the first is set.
                if (ereport1.timestamp != null) {
                    long time1 = ereport1.timestamp.longValue();
                    if (ereport2.timestamp != null) {
                        compare = kotlin.jvm.internal.Intrinsics.compare(ereport2.timestamp.longValue(), time1);
                    } else {
                        compare = 1;
                    }
                } else {
                    compare = -1;
                }
                return compare;
        }
    }
}
