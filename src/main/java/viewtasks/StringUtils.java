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
}
