package com.melritor.bean.community_data;

import com.melritor.dao.table.PostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of posts with the total number of them.
 */
public class CountPostBean {
    public int totalCount;
    public List<PostBean> list = new ArrayList<>();
}
