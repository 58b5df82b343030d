package com.melritor.bean.community_data;

import com.melritor.dao.table.BlackUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the users the user blocked, with their number.
 */
public class BlackUserList {
    public int totalCount;
    public List<BlackUserBean> list = new ArrayList<>();
}
