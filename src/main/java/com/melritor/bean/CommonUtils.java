package com.melritor.bean;

public class CommonUtils {
}
