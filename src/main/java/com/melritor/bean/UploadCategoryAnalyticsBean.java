package com.melritor.bean;

public class UploadCategoryAnalyticsBean {
}
