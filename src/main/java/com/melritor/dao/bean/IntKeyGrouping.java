package com.melritor.dao.bean;

import cq.z_2;

import java.util.Iterator;

// 分组器，以元素值作为key
public final class IntKeyGrouping implements z_2 {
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
