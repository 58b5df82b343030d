package com.melritor.bean.invited_data;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user unlocked with gems: heads, packages and jigsaw paths.
 */
public class UserInvitedUnlock {
    public List<String> headList = new ArrayList<>();
    public List<String> packageList = new ArrayList<>();
    public List<String> jigsawList = new ArrayList<>();
    public String colorChangeJson;

    public boolean isHeadUnlock(String head) {
        return headList != null && headList.contains(head);
    }

    public boolean isPackageUnlock(String path) {
        return packageList != null && packageList.contains(path);
    }

    public boolean isJigsawPathUnlock(String path) {
        return jigsawList != null && jigsawList.contains(path);
    }
}
