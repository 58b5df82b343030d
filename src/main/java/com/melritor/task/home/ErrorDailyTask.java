/*
 * Placeholder daily task with no data source, whose load and refresh do nothing.
 */
package com.melritor.task.home;

public class ErrorDailyTask extends IDailyTask{

    public ErrorDailyTask() {
        super(null);
    }

    @Override
    public final void loadView() {

    }

    @Override
    public final void refreshView() {

    }
}
