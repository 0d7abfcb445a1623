package com.talrarex.wificonfiglib.util;

/**
 * XOR cipher over a 16-byte key table built from a one-byte seed. The seed travels in the frame
 * (see WifiConfigLibGenerator), so the device can rebuild the table; updateTable moves to the next
 * seed after a task that configured nothing.
 */
public class SimpleCipherUtil {
    private static final int TABLE_LEN = 16;

    /**
     * The starting seed is the low 8 bits of the clock, 0..255.
     */
    private static int sSeed = (int) (System.nanoTime() & 0xFF);
    private static byte[] sTable = buildTable(sSeed);

    /**
     * Synchronized with encrypt, so a payload is never XORed with half of an old table and half of
     * a new one.
     */
    public static synchronized void updateTable() {
        // Wraps 255 to 0, keeping the seed to one byte for the frame.
        sSeed = (sSeed + 1) & 0xFF;
        sTable = buildTable(sSeed);
    }

    public static synchronized int getSeed() {
        return sSeed;
    }

    /**
     * Byte i is XORed with table[i % 16]; applying it twice gives the input back.
     */
    public static synchronized byte[] encrypt(byte[] src) {
        // Returns a new array and leaves src as it is; empty src gives an empty result.
        byte[] out = new byte[src.length];
        for (int i = 0; i < src.length; i++) {
            out[i] = (byte) (src[i] ^ sTable[i % TABLE_LEN]);
        }
        return out;
    }

    /**
     * Linear congruential steps from the seed; each table byte is bits 16..23 of a step.
     */
    private static byte[] buildTable(int seed) {
        byte[] table = new byte[TABLE_LEN];
        int x = seed;
        for (int i = 0; i < TABLE_LEN; i++) {
            // Int overflow wraps silently, so the same seed always rebuilds the same table on both
            // sides.
            x = x * 1103515245 + 12345;
            table[i] = (byte) (x >>> 16);
        }
        return table;
    }
}
