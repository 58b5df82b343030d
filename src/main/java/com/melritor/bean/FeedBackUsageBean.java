package com.melritor.bean;

public class FeedBackUsageBean {
}
