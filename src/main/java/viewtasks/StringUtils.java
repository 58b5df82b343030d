package viewtasks;

public final class StringUtils {
   public static String concat(String first, String second) {
      // StringBuilder(String) throws NullPointerException when first is null. A null second is
      // appended as "null".
      return (new StringBuilder(first)).append(second).toString();
   }

   /**
    * Appends to the caller's builder, so any earlier contents stay in front of the three parts.
    */
   public static String appendAll(StringBuilder builder, String first, String second, String third) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      return builder.toString();
   }

   public static String concat(String first, String second, String third) {
      return (new StringBuilder(first)).append(second).append(third).toString();
   }

   /** A builder already holding first, for the caller to append the rest. */
   public static StringBuilder newBuilder(String first) {
      return new StringBuilder(first);
   }

   public static StringBuilder builder(String first) {
      return new StringBuilder(first);
   }

   /** The prefix with the index after it, e.g. "daily_new_bg_" and 2 give "daily_new_bg_2". */
   public static String concatWithIndex(String prefix, int index) {
      return (new StringBuilder(prefix)).append(index).toString();
   }

   /** Writes the label and the value to the app's debug log. */
   public static void logValue(String label, int value) {
      app.util3.DebugLog.logMessage(label + value);
   }

   /** Whether the string starts with the prefix; false for a null string. */
   public static boolean startsWith(String str, String prefix) {
      return str != null && str.startsWith(prefix);
   }

   /** Whether the string is null, empty or only whitespace. */
   public static boolean isBlank(String str) {
      return str == null || str.trim().isEmpty();
   }
}
