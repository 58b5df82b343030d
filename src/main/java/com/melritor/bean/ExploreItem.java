package com.melritor.bean;

public class ExploreItem {
}
