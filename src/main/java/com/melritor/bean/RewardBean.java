package com.melritor.bean;

public class RewardBean {
}
