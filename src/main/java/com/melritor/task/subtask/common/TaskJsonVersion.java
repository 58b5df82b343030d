package com.melritor.task.subtask.common;

/** Version of the task list files; a newer asset version replaces the saved lists. */
public class TaskJsonVersion {
    public int version;
}
