/*
 * Both logging methods add a message to the static DefaultLogger.loggedMessages set, which they
 * share. A text already in the set is not added again, so repeated calls store it once.
 */
package utils;

import java.util.HashSet;

import com.airbnb.lottie.AsyncUpdates;

public final class LogUtils {
   public static final DefaultLogger helper = new DefaultLogger();

   public static void touchAsyncUpdates() {
      helper.getClass();
      AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;
   }

   public static void logOnce(String message) {
      helper.getClass();
      HashSet loggedMessages = DefaultLogger.loggedMessages;
      // A duplicate message leaves the set unchanged, so the second call with the same text has no
      // effect.
      if (!loggedMessages.contains(message)) {
         loggedMessages.add(message);
      }
   }

   public static void logOnceWithError(String message, Throwable error) {
      helper.getClass();
      HashSet loggedMessages = DefaultLogger.loggedMessages;
      if (!loggedMessages.contains(message)) {
         loggedMessages.add(message);
      }
   }
}
