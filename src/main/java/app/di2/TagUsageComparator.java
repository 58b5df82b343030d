package app.di2;

import kotlin.comparisons.ComparisonsKt;

import com.melritor.dao.table.TagBean;

import java.util.Comparator;

/**
 * Orders tags by usage count, most used first.
 */
public final class TagUsageComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((TagBean) t2).getUsageCount(), ((TagBean) t1).getUsageCount());

    }
}
