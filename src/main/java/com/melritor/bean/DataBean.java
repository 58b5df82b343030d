package com.melritor.bean;

public class DataBean {
}
