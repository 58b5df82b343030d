package ff;

import java.util.EnumMap;

import matrix.BitMatrix;

/**
 * The interface for all objects which encode/generate a barcode image.
 */
public interface Writer {

  /**
   * Encode a barcode.
   *
   * @param contents The contents to encode in the barcode
   * @param format The barcode format to generate
   * @param hints Encoding hints
   * @return {@link BitMatrix} representing encoded barcode image
   * @throws WriterException if contents cannot be encoded
   */
  BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints)
      throws WriterException;

}
