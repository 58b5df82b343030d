package app.task;

import java.util.concurrent.Callable;

import app.data.DataFiles;

/**
 * Callable that returns DataFiles.loadMain() when it runs.
 */
public final class ProfileLoadTask implements Callable {

    @Override
    public final Object call() {
        return DataFiles.loadMain();
    }
}
