/*
 * Keeps three int words of state that are advanced byte by byte through a CRC-32 table and a
 * multiply step, and derives one output byte from the third word. seed resets the words to fixed
 * values and feeds in each char; nextByte reads the state without changing it.
 */
package util.crc;

public final class CrcRandom {

    public static final int[] crcTable = new int[256];

    public final int[] state = new int[3];

    // CRC-32 lookup table (reflected polynomial)
    static {
        for (int i = 0; i < 256; i++) {
            int c = i;
            for (int j = 0; j < 8; j++) {
                if ((c & 1) == 1) {
                    c = 0xEDB88320 ^ (c >>> 1);
                } else {
                    c >>>= 1;
                }
            }
            crcTable[i] = c;
        }
    }

    public byte nextByte() {
        // The two factors differ only in bit 0, so they are consecutive integers. After the shift,
        // the cast keeps bits 8–15 of their product.
        int data = (((state[2] | 2) * ((state[2] | 2) ^ 1)) >>> 8);
        return (byte) data;
    }

    public void seed(char[] source) {
        state[0] = 0x12345678;
        state[1] = 0x23456789;
        state[2] = 0x34567890;

        for (char value : source) {
            update((byte) (value & 255));
        }
    }

    public void update(byte data) {
        state[0] = (state[0] >>> 8) ^ (crcTable[(state[0] ^ data) & 255]);
        state[1] = state[1] + (state[0] & 255);
        state[1] = state[1] * 0x8088405 + 1;
        // The third word takes in the top byte of the second word.
        state[2] = (state[2] >>> 8) ^ (crcTable[(state[2] ^ (byte) (state[1] >> 24)) & 255]);
    }
}
