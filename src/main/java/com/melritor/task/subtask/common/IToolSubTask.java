package com.melritor.task.subtask.common;

/** A tool reward won on the lucky wheel. */
public interface IToolSubTask {
}
