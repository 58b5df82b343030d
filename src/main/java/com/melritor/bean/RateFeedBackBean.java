package com.melritor.bean;

public class RateFeedBackBean {
}
