package com.melritor.dao.bean;

import ar.q1_2;

import java.util.Comparator;
import java.util.Map;

/**
 * Compares entries by value only. In getType the value is how often a type occurs.
 */
public final class ValueComparator<T> implements Comparator<Map.Entry<Integer, Integer>> {

    @Override
    public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
        return q1_2.i(o1.getValue(), o2.getValue());
    }
}
