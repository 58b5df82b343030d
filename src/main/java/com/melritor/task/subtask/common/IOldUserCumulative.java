package com.melritor.task.subtask.common;

/** A reward from the old-user week or the lucky wheel; its dialog shows this subtitle. */
public interface IOldUserCumulative {
    String getSubTitle();
}
