package com.melritor.bean;

public class PicRateBean {
}
