package com.melritor.bean;

public class FragmentData {
}
