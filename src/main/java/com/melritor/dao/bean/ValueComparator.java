/*
 * Orders map entries by ascending integer value, such as a count, so a maximum search picks the
 * largest value.
 */
package com.melritor.dao.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Map;

public final class ValueComparator<T> implements Comparator<Map.Entry<Integer, Integer>> {

    @Override
    public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
        return Intrinsics.compare(o1.getValue(), o2.getValue());
    }
}
