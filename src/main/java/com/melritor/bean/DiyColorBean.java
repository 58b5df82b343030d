package com.melritor.bean;

public class DiyColorBean {
}
