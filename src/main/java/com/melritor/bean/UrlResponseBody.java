package com.melritor.bean;

public class UrlResponseBody {
}
