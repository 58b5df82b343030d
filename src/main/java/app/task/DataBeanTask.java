package app.task;

import com.melritor.bean.DataBean;

import java.util.concurrent.Callable;

/**
 * Callable that returns DataBean.loadData() when it runs.
 */
public final class DataBeanTask implements Callable {

    @Override
    public final Object call() {
        return DataBean.loadData();
    }
}
