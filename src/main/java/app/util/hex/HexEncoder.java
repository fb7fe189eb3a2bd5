/*
 * Converts byte arrays to upper-case hexadecimal text, two digits per byte, optionally grouping
 * bytes with dashes. An empty array gives an empty string.
 */
package app.util.hex;

public abstract class HexEncoder {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String encodeHex(byte[] byteData) {
        return encodeHex(byteData, 0);
    }

    // Writes upper-case hex; a positive chunkSize puts a '-' between every chunkSize bytes.
    public static String encodeHex(byte[] byteData, int chunkSize) {
        int dataLen = byteData.length;
        // Sized for 2 chars per byte plus dataLen / chunkSize dashes, one slot more than used when
        // dataLen is a multiple of chunkSize. For example, 4 bytes with chunk 2 gives 10 slots, 9
        // used: "AB12-CD34".
        char[] out = new char[(dataLen << 1) + (chunkSize > 0 ? dataLen / chunkSize : 0)];
        int out_idx = 0;
        for (int i = 0; i < dataLen; i++) {
            // out_idx > 0 stops a dash before the first byte.
            if (chunkSize > 0 && i % chunkSize == 0 && out_idx > 0) {
                out[out_idx] = '-';
                out_idx++;
            }
            // Masking turns a negative byte such as -1 into 255, so both digit indexes stay within
            // 0..15.
            int value = byteData[i] & 255;
            int out_idx2 = out_idx + 1;
            char[] cArr = HEX_DIGITS;
            out[out_idx] = cArr[value >>> 4];
            out_idx = out_idx2 + 1;
            out[out_idx2] = cArr[value & 15];
        }
        return new String(out, 0, out_idx);
    }
}
