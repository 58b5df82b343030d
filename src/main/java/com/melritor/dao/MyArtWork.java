/*
 * Pairs a DrawWorkProperty with a code saying whether insertUserPage inserted it fresh or replaced
 * a row; the code is ERROR until set.
 */
package com.melritor.dao;

import com.melritor.dao.table.DrawWorkProperty;
public class MyArtWork {
    public static final int ERROR = -1;
    public static final int iSINSERT = 0;
    public static final int iSUPDATE = 1;

    public DrawWorkProperty drawWorkProperty;

    public int opearte = ERROR;

    public MyArtWork(DrawWorkProperty property) {
        drawWorkProperty = property;
    }
}
