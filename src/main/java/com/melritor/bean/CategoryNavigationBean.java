package com.melritor.bean;

public class CategoryNavigationBean {
}
