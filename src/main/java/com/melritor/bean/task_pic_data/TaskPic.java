package com.melritor.bean.task_pic_data;

/**
 * A picture coloured for a daily task, with the time it was done.
 */
public class TaskPic {
    public String path;
    public long time;
}
