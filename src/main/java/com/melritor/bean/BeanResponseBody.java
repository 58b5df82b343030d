package com.melritor.bean;

public class BeanResponseBody {
}
