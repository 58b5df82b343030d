package com.melritor.bean.request;

public class LoginCount {
}
