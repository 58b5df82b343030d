package com.melritor.bean.pinTu_data;

public class PinTuData {
}
