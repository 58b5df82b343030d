package com.melritor.bean.community_data;

import java.util.ArrayList;
import java.util.List;

/**
 * Follow changes since the cursor, with the new cursor.
 */
public class UserFollowIdList {
    public String maxTime;
    public List<FollowIdType> list = new ArrayList<>();
}
