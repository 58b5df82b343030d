package com.melritor.bean.new_post_data;

public class ResponseCreatePostData {
}
