package app.topic;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import app.listeners.RunnableDispatcher;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Keeps an in-memory copy of a comma-separated queue of topic operations stored in
 * SharedPreferences. All access to the deque synchronizes on the deque itself.
 */
public final class TopicOperationQueue {
  // preference key, item separator and queue state
  public final String TOPIC_OPERATION_QUEUE_PREFS = "topic_operation_queue";
  public final String TOPIC_OPERATION_SEPARATOR = ",";
  public final ScheduledThreadPoolExecutor executor; // Only for background queue sync.
  public final SharedPreferences preferences;
  @GuardedBy("internalQueue")
  @VisibleForTesting
  public final ArrayDeque<String> operations = new ArrayDeque<>();

  /**
   * @return a new Topics Operation Queue.
   */
  @WorkerThread
  public static TopicOperationQueue create(
      SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
    // The persisted queue is loaded before the instance is returned, so callers never see it empty
    // just because loading hasn't run yet.
    TopicOperationQueue queue = new TopicOperationQueue(preferences, executor);
    queue.initializeQueue();
    return queue;
  }

  public TopicOperationQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
    this.preferences = preferences;
    this.executor = executor;
  }

  @Nullable
  public final String peekHead() {
    // Returns null when the queue is empty.
    synchronized (operations) {
      return operations.peek();
    }
  }

  /**
   * Initialize the operation queue by reading a persisted queue of topic operations
   * from Shared Preferences.
   */
  @WorkerThread
  private void initializeQueue() {
    synchronized (operations) {
      operations.clear();

      String serialisedQueue = preferences.getString(TOPIC_OPERATION_QUEUE_PREFS, "");
      // Only a stored value that contains a separator is parsed. For example, "a" loads nothing
      // and "a," loads one item.
      if (TextUtils.isEmpty(serialisedQueue) || !serialisedQueue.contains(TOPIC_OPERATION_SEPARATOR)) {
        return;
      }

      // A limit of -1 keeps trailing empty pieces, which the loop then drops. For example, "a,,b,"
      // gives [a, b].
      String[] parts = serialisedQueue.split(TOPIC_OPERATION_SEPARATOR, -1);

      for (String operation : parts) {
        if (!TextUtils.isEmpty(operation)) {
          operations.add(operation);
        }
      }
    }
  }

  /**
   * Remove the item from the queue and, if it was present, run a task on the executor.
   *
   * @return true if item removed, false otherwise.
   */
  public final boolean removeOperation(@Nullable Object item) {
    synchronized (operations) {
      // Removes only the first element equal to item. A null item returns false.
      boolean changed = operations.remove(item);

      if (changed) {
        // The background task is submitted only when the queue actually changed.
        executor.execute(new RunnableDispatcher(this, 7));
      }

      return changed;
    }
  }
}
