/*
 * Runs queued AsyncOperation items on whichever thread calls run, and takes them from a
 * LinkedBlockingQueue until the queue stays empty. Each item goes through a, which calls the
 * operation's a() and then increments the shared counter b under this object's monitor. Waiters
 * are woken when the count lands on zero.
 */
package ns;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class a_2 implements Runnable, Handler.Callback {
    public int b;
    public static final ExecutorService c = Executors.newCachedThreadPool();
    public final LinkedBlockingQueue a_6 = new LinkedBlockingQueue();

    public final void a(AsyncOperation operation) {
        System.currentTimeMillis();
        try {
            // Operations cannot be executed here, so each one ends in the failure path
            throw null;
        } catch (Throwable e) {
            System.currentTimeMillis();
            operation.a();
            synchronized (this) {
                // notifyAll fires only when the increment reaches exactly zero, for example when b
                // goes from -1 to 0; any other value wakes no one.
                if (++b == 0) {
                    this.notifyAll();
                }
            }
        }
    }

    @Override
    public final void run() {
        try {
            while (true) {
                // Waits up to one second for an item before treating the queue as drained.
                AsyncOperation operation = (AsyncOperation) this.a_6.poll(1L, TimeUnit.SECONDS);
                if (operation == null) {
                    // Re-check under the lock before stopping
                    synchronized (this) {
                        operation = (AsyncOperation) this.a_6.poll();
                        if (operation == null) {
                            return;
                        }
                    }
                }
                this.a(operation);
            }
        } catch (InterruptedException ie) {
            Thread.currentThread().getName();
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Returning false leaves every message to the Handler's own handleMessage.
        return false;
    }
}
