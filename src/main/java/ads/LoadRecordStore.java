/*
 * Keeps load records in a SparseArray, but every method except getEntry uses key 1, so it tracks a
 * single record. setAdUnitId creates that record on first use. Until then the other setters do
 * nothing and the getters return defaults. setState updates failCount and loadedAt, which
 * LoadRecord.isTimedOut later reads.
 */
package ads;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadRecordStore {
    public final SparseArray<LoadRecord> entries = new SparseArray<>();

    /**
     * Synchronized read for any key; the other methods all pass 1.
     */
    public final synchronized LoadRecord getEntry(int key) {
        return this.entries.get(key);
    }

    public final String getAdUnitId() {
        LoadRecord loadRecord = getEntry(1);
        return loadRecord == null ? "" : loadRecord.adUnitId;
    }

    public final long getLoadedAt() {
        LoadRecord loadRecord = getEntry(1);
        return loadRecord != null ? loadRecord.loadedAt : -1L;
    }

    public final int getState() {
        LoadRecord loadRecord = getEntry(1);
        return loadRecord != null ? loadRecord.state : -1;
    }

    @Nullable public String lastAdUnitId = "";

    public final void resetFailCount() {
        LoadRecord entry = getEntry(1);
        if (entry != null) entry.failCount = 0;
    }

    /**
     * Reuses an existing record, so state and timestamps survive an id change. Only the first call
     * creates a record, with -1 fields and zero failures.
     */
    public final void setAdUnitId(@NonNull String s) {
        SparseArray<LoadRecord> sa = entries;
        LoadRecord entry;
        synchronized (this) {
            LoadRecord defaults = new LoadRecord();
            defaults.state = -1;
            defaults.timeoutMs = -1;
            defaults.loadedAt = -1;
            defaults.lastUpdated = -1;
            defaults.failCount = 0;
            defaults.adUnitId = s;
            entry = entries.get(1, defaults);
        }
        entry.adUnitId = s;
        // Needed on the first call, because get with a default returns the fresh record without
        // inserting it.
        sa.put(1, entry);
    }

    public final void saveEntry() {
        LoadRecord loadRecord = getEntry(1);
        if (null != loadRecord) entries.put(1, loadRecord);
    }

    public final void setLastUpdated(long lastUpdated) {
        LoadRecord entry = getEntry(1);
        if (entry != null) {
            entry.lastUpdated = lastUpdated;
            entries.put(1, entry);
        }
    }

    public final void setTimeoutMs(long timeoutMs) {
        LoadRecord entry = getEntry(1);
        if (entry != null) {
            entry.timeoutMs = timeoutMs;
            entries.put(1, entry);
        }
    }

    /**
     * Example: state 2 twice gives failCount 2 and loadedAt -1. A later state 1 resets failCount
     * to 0 and stamps the current time, from which isTimedOut measures.
     */
    public final void setState(int state) {
        LoadRecord entry = getEntry(1);
        if (entry != null) {
            entry.state = state;
            if (1 == state) {
                entry.failCount = 0;
                entry.loadedAt = System.currentTimeMillis();
            } else entry.loadedAt = -1;
            if (state == 2) entry.failCount++;
            entries.put(1, entry);
        }
    }
}
