/*
 * Creates named threads that are not daemons and run at maximum priority. Each new factory takes
 * the next number from the static poolNumber, and each thread takes the next number from its
 * factory's own threadNumber. The first factory's threads are therefore named lottie-1-thread-1,
 * lottie-1-thread-2 and so on.
 */
package utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
   public static final AtomicInteger poolNumber = new AtomicInteger(1);
   public final AtomicInteger threadNumber = new AtomicInteger(1);
   public final ThreadGroup group;
   public final String namePrefix;

   public LottieThreadFactory() {
      SecurityManager security = System.getSecurityManager();
      // New threads join the security manager's thread group when a security manager is installed,
      // and the constructing thread's group otherwise.
      this.group = security != null ? security.getThreadGroup() : Thread.currentThread().getThreadGroup();
      this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      String name = this.namePrefix + this.threadNumber.getAndIncrement();
      Thread thread = new Thread(this.group, runnable, name, 0L);
      thread.setDaemon(false);
      thread.setPriority(Thread.MAX_PRIORITY);
      return thread;
   }
}
