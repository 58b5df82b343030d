package com.melritor.bean.task_pic_data;

public class TaskPicBean {
}
