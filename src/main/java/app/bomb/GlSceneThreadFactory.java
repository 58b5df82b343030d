package app.bomb;

import java.util.concurrent.ThreadFactory;

/** The colouring scene's update worker: one background thread, never keeping the app alive. */
public final class GlSceneThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "NewColorGlSceneUpdate");
        thread.setDaemon(true);
        return thread;
    }
}
