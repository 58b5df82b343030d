package com.melritor.bean;

public class FeedBackBean {
}
