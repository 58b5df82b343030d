package com.melritor.bean.community_data;

import com.melritor.dao.table.UserLuminary;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the incremental sync of featured users: the users after the cursor, the new cursor,
 * and whether this was the last page.
 */
public class UserLuminaryBean {
    public boolean latestFlag;
    public long currentId;
    public List<UserLuminary> list = new ArrayList<>();
}
