package ff;

public final class FormatException extends ReaderException {

  // Shared instance without a stack trace
  public static final FormatException INSTANCE;
  static {
    // This one instance is shared, so its stack trace is fixed as empty.
    INSTANCE = new FormatException();
    INSTANCE.setStackTrace(NO_STACK_TRACE);
  }

}
