package com.melritor.bean.community_data;

import com.melritor.dao.table.PostIdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Post ids that changed since the cursor (type 1 added, 2 removed), with the new cursor.
 */
public class PostIdList {
    public String maxTime;
    public List<PostIdBean> list = new ArrayList<>();
}
