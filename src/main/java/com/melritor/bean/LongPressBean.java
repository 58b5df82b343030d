package com.melritor.bean;

/**
 * A choice of the long-press dialog and whether it is selected.
 */
public class LongPressBean {
    public String name;
    public boolean isSelect;
}
