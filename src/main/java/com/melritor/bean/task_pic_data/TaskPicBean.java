package com.melritor.bean.task_pic_data;

import java.util.List;

/**
 * The daily task's reward picture, and the gem task offered now.
 */
public class TaskPicBean {
    public List<String> path;
    public BonusTask mCurrentBonusTask;

    /** A gem task: what the user does (title, link) and the gems it gives. */
    public static class BonusTask {
        public int id;
        public Integer newGem;
        public String title;
        public String title_key;
        public String ru_title;
        public String url;
        public String ru_url;
        /** Shown only on the China channel. */
        public boolean cn;
    }
}
