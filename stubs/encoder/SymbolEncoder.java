// Stands in for the data-matrix encoder contract inside ZXing (package-private there): one
// encodation mode writing codewords for the message at the state's position.
package encoder;

public interface SymbolEncoder {
    void encode(EncodingState context);
}
