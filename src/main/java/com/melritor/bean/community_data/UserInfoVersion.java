package com.melritor.bean.community_data;

public class UserInfoVersion {
}
