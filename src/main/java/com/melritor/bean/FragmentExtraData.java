package com.melritor.bean;

public class FragmentExtraData {
}
