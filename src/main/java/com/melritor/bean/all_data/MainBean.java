package com.melritor.bean.all_data;

import com.melritor.bean.package_data.PackageBean;
import com.melritor.bean.task_pic_data.TaskPicBean;
import com.melritor.bean.vip_data.VipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * main_v3 with what the home lists are built from: the feature and normal categories, every
 * category picture (mAllList), the new daily pictures (dailyList), the new arrivals, and the
 * mystery, package, VIP and task data.
 */
public class MainBean extends MainData {
    public CategoryBean[] features;
    public transient List<String> mAllList = new ArrayList<>();
    public transient List<String> dailyList = new ArrayList<>();
    public transient List<String> newArrivalData = new ArrayList<>();
    /** The first two new daily pictures, shown apart at the head of the new arrivals. */
    public transient List<String> dailyTwoList = new ArrayList<>();
    public transient MysteryBean mMysteryData;
    public transient PackageBean mPackageBean = new PackageBean();
    public transient VipBean mVipBean;
    public transient TaskPicBean mTaskPicBean = new TaskPicBean();
}
