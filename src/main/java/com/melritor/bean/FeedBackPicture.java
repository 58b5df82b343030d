package com.melritor.bean;

public class FeedBackPicture {
}
