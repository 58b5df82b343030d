package com.melritor.bean.new_post_data;

/**
 * The answer to a published post: its id.
 */
public class ResponseCreatePostData {
    public long postId;
}
