package com.melritor.bean;

public class LongPressBean {
}
