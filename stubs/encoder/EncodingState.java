// Stands in for ZXing's data-matrix encoder context (package-private there): the message, the
// read position, the codewords written so far and the mode the next step switches to.
package encoder;

public final class EncodingState {
    public final String message;
    public int position;
    public int nextMode = -1;
    public final StringBuilder codewords = new StringBuilder();

    public EncodingState(String message) {
        this.message = message;
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}
