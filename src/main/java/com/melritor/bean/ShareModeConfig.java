package com.melritor.bean;

public class ShareModeConfig {
}
