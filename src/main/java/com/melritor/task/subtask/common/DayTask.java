package com.melritor.task.subtask.common;

/** One day of the task list files: the tasks offered that day. */
public class DayTask {
    public ITask[] taskStack;
}
