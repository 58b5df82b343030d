/*
 * Feeds a Kotlin Grouping in which each integer is its own key, so eachCount gives how often each
 * value occurs.
 */
package com.melritor.dao.bean;

import kotlin.collections.Grouping;

import java.util.Iterator;

// 分组器，以元素值作为key
public final class IntKeyGrouping implements Grouping {
    final Iterable source;

    public IntKeyGrouping(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator sourceIterator() {
        return source.iterator();
    }

    @Override
    public Object keyOf(Object o) {
        return (int) o;
    }
}
