package qf;

public enum ErrorCorrectionLevel {

  L(0x01),

  M(0x00),

  Q(0x03),

  H(0x02);

  // Indexed by the bits value of each level
  private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};

  private final int bits;

  ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }

  /**
   * @return the bits value of this level
   */
  public int getBits() {
    return bits;
  }


  /**
   * @return the correction level for the given bits value
   * @throws IllegalArgumentException if bits is out of range
   */
  public static ErrorCorrectionLevel forBits(int bits) {
    // Valid bits are 0 to 3. forBits(level.getBits()) returns the same level: for example, H has
    // bits 2 and FOR_BITS[2] is H.
    if (bits < 0 || bits >= FOR_BITS.length) {
      throw new IllegalArgumentException();
    }
    return FOR_BITS[bits];
  }

}
