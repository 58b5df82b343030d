package com.melritor.bean;

public class CommunitySwitch {
}
