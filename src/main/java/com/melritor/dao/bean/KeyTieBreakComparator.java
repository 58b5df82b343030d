/*
 * Orders map entries by the delegate comparator and, when it reports a tie, by ascending integer
 * key. A maximum search therefore picks the larger key among tied entries.
 */
package com.melritor.dao.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Map;

public final class KeyTieBreakComparator<T> implements Comparator<Map.Entry<Integer, Integer>> {
    final Comparator delegate;

    // 构造方法
    public KeyTieBreakComparator(Comparator delegate){
        this.delegate = delegate;
    }

    /**
        值相等时 , 按键比较
    */
    @Override
    public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
        int result = delegate.compare(o1, o2);
        return result == 0 ? Intrinsics.compare(o1.getKey(), o2.getKey()) : result;
    }
}
