package com.melritor.http;

public class HttpApi {
}
