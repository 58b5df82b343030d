package ff;

/**
 * Exception thrown when encoding a barcode with a Writer fails.
 */
public final class WriterException extends Exception {

  /**
   * This is a checked exception: callers of encode must catch or declare it.
   */
  public WriterException() {
  }

  public WriterException(String message) {
    super(message);
  }

  public WriterException(Throwable cause) {
    super(cause);
  }
}
