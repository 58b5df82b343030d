package com.melritor.bean;

public class ResponseMsg {
}
