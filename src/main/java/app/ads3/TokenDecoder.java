/*
 * Implements an encoder mode that maps characters 32–94 to 6-bit values and packs each group of
 * four into three output bytes. encode reads from the EncodingState's position, writes each full
 * group, and leaves the mode once the look-ahead stops answering 4. A trailing partial group gets
 * value 31 appended. It is then written, or, when input is exhausted and the symbol lacks room,
 * the position is rewound so those characters are read again. nextMode is reset to 0 on every
 * exit.
 */
package app.ads3;

import com.melritor.viewModel.MessageNoticeViewModel;

import melranix.NotificationModel;

import barcode.EncodingRules;

import encoder.EncodingState;
import encoder.SymbolEncoder;

public final class TokenDecoder implements SymbolEncoder {
    public static final TokenDecoder INSTANCE = new TokenDecoder();

    public TokenDecoder() {
    }

    /**
     * Throws IllegalArgumentException, with no message, when expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    // packs up to four 6-bit values into up to three bytes
    public static String decodeChunk(StringBuilder chunk) {
        int len = chunk.length();
        // An empty chunk has no byte to produce, so it is rejected.
        if (len == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        // Values fill a 24-bit word with the first value highest: for {1,2,3,4}, i = 262144 + 8192
        // + 192 + 4 = 270532 = 0x0420C4, which gives the bytes 4, 32 and 196.
        int i = chunk.charAt(0) << 18;
        if (len >= 2) {
            i += chunk.charAt(1) << 12;
        }
        if (len >= 3) {
            i += chunk.charAt(2) << 6;
        }
        if (len >= 4) {
            i += chunk.charAt(3);
        }
        char c0 = (char) (i >> 16 & 255);
        char c1 = (char) (i >> 8 & 255);
        char c2 = (char) (i & 255);
        // One, two or three values yield that many bytes, while four values also yield three, so a
        // short chunk emits only the bytes its bits reach.
        StringBuilder sb = new StringBuilder(3);
        sb.append(c0);
        if (len >= 2) {
            sb.append(c1);
        }
        if (len >= 3) {
            sb.append(c2);
        }
        return sb.toString();
    }

    public static void setListener(MessageNoticeViewModel model, NotificationModel listener) {
        model.mNotificationModel = listener;
    }

    @Override
    public void encode(EncodingState notice) {
        StringBuilder values = new StringBuilder();
        while (notice.hasMore()) {
            int b = notice.currentChar();
            char c;
            // Codes 32–63 are kept as values and 64–94 are shifted down to 0–30; anything else is
            // rejected, and throw null ensures the loop cannot continue even if rejectCharacter
            // returns.
            if (b >= 32 && b <= 63) {
                c = (char) b;
                values.append(c);

            } else if (b >= 64 && b <= 94) {
                c = (char) (b - 64);
                values.append(c);
            } else {
                EncodingRules.rejectCharacter((char) b);
                throw null;
            }
            notice.position++;
            // Every fourth value completes a three-byte group; after it is written, a look-ahead
            // result other than 4 sets nextMode to 0 and ends the loop.
            if (values.length() >= 4) {
                notice.output.append(TokenDecoder.decodeChunk(values));
                values.delete(0, 4);
                if (EncodingRules.lookAheadTest(notice.message, notice.position, 4) != 4) {
                    notice.nextMode = 0;
                    break;
                }
            }
        }
        // Value 31 closes the last group, so count includes it and restCount excludes it.
        values.append('\u001f');
        // flush what is left at the end of the data
        try {
            int count = values.length();
            if (count == 0) {
                return;
            }
            // When only value 31 remains, the symbol is grown by one if needed; if all remaining
            // characters then fit and at most two slots are free, nothing more is written.
            if (count == 1) {
                notice.updateSymbol(notice.output.length());
                int maxOutputLength = notice.symbol.capacity - notice.output.length();
                int remainingCharacters = notice.message.length() - notice.trailing - notice.position;
                if (remainingCharacters > maxOutputLength) {
                    notice.updateSymbol(notice.output.length() + 1);
                    maxOutputLength = notice.symbol.capacity - notice.output.length();
                }
                if (remainingCharacters <= maxOutputLength && maxOutputLength <= 2) {
                    return;
                }
            }
            if (count > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int restCount = count - 1;
            String encoded = TokenDecoder.decodeChunk(values);
            // For example, if restCount is 2 at the end of input and only 2 slots remain after
            // sizing, the group is dropped and position moves back by 2; 3 or more free slots let
            // it be written.
            boolean restUnencoded = !notice.hasMore() && restCount <= 2;
            if (restCount <= 2) {
                notice.updateSymbol(notice.output.length() + restCount);
                if (notice.symbol.capacity - notice.output.length() >= 3) {
                    notice.updateSymbol(notice.output.length() + encoded.length());
                    restUnencoded = false;
                }
            }
            if (restUnencoded) {
                notice.symbol = null;
                notice.position -= restCount;
            } else {
                notice.output.append(encoded);
            }
        }
        finally {
            // Runs on the early returns as well, so the mode is always left.
            notice.nextMode = 0;
        }
    }
}
