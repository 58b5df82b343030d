// Stands in for ZXing's data-matrix encoder context (package-private there): the message, the
// read position, the codewords written so far, the mode the next step switches to, and the symbol
// size chosen so far.
package encoder;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class EncodingState {
    public final String message;
    public int position;
    public int nextMode = -1;
    public final StringBuilder output = new StringBuilder();
    /**
     * Characters at the end of the message that no encodation step reads.
     */
    public int trailing;
    /**
     * The smallest symbol with room for the codewords so far; null until updateSymbol is called.
     */
    public Symbol symbol;

    public EncodingState(String message) {
        this.message = message;
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public boolean hasMore() {
        return position < message.length() - trailing;
    }

    public void writeCodeword(char codeword) {
        output.append(codeword);
    }

    /**
     * Picks the smallest data-matrix symbol that holds len codewords, unless the current one does.
     */
    public void updateSymbol(int len) {
        if (symbol == null || len > symbol.capacity) {
            symbol = new Symbol(SymbolInfo.lookup(len).getDataCapacity());
        }
    }

    /**
     * A data-matrix symbol size: how many data codewords it holds.
     */
    public static final class Symbol {
        public final int capacity;

        public Symbol(int capacity) {
            this.capacity = capacity;
        }
    }
}
