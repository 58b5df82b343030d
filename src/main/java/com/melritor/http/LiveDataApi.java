package com.melritor.http;

public class LiveDataApi {
}
