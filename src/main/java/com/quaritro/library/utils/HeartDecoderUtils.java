/*
 * Rebuilds one value from two bytes. byte_decode moves each of a byte's eight bits to a different
 * position, and getHeart keeps the high four bits of the first result and the low four bits of the
 * second.
 */
package com.quaritro.library.utils;

public class HeartDecoderUtils {
    public static int getHeart(byte[] bs) {
        if (bs == null || bs.length < 2)
            return 0;
        int in1 = bs[0] & 255;
        int in2 = bs[1] & 255;
        int dec1 = byte_decode(in1);
        int dec2 = byte_decode(in2);
        // Example: {0x08, 0x20} decodes to 0x80 and 0x01, giving 128 + 1 = 129. Any bytes after
        // the second are ignored.
        int result1 = dec1 & 240;
        int result2 = dec2 & 15;
        return result1 + result2;
    }

    public static int byte_decode(int intValues) {
        int digit_decode = 0;
        // Bit moves: 5 to 0, 7 to 2, 6 to 3, 4 to 1, 3 to 7, 2 to 4, 0 to 5, 1 to 6.
        digit_decode |= (intValues >> 5) & 0x01;
        digit_decode |= (intValues >> 5) & 0x04;
        digit_decode |= (intValues >> 3) & 0x08;
        digit_decode |= (intValues >> 3) & 0x02;
        digit_decode |= (intValues << 4) & 0x80;
        digit_decode |= (intValues << 2) & 0x10;
        digit_decode |= (intValues << 5) & 0x20;
        digit_decode |= (intValues << 5) & 0x40;
        return digit_decode;
    }
}
