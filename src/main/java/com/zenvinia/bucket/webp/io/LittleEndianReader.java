/*
 * Reads little-endian integers and four-character codes from an InputSource through
 * BaseReader.read, placing the first byte read in the lowest bits. Every read fills a scratch
 * buffer for the current thread, and each method finishes decoding the buffer before it returns.
 */
package com.zenvinia.bucket.webp.io;

import android.text.TextUtils;

import com.zenvinia.bucket.animation.io.BaseReader;
import com.zenvinia.bucket.animation.io.InputSource;

import java.io.IOException;

public class LittleEndianReader extends BaseReader {

    /**
     * ThreadLocal gives each thread its own 4-byte buffer, created lazily on first use, so readers
     * on different threads do not overwrite each other's bytes.
     */
    private static ThreadLocal<byte[]> sThreadBuffer = new ThreadLocal<>();
    protected static byte[] getThreadBuffer() {
        byte[] buffer = sThreadBuffer.get();
        if(buffer == null) {
            buffer = new byte[4];
            sThreadBuffer.set(buffer);
        }
        return buffer;
    }

    public LittleEndianReader(InputSource input) {
        super(input);
    }

    //读取数据, 低位在前
    public int readUnsignedShort() throws IOException {
        byte[] buffer = getThreadBuffer();
        read(buffer, 0, 2);
        // The & 0xff stops sign extension; without it, byte 0xFF would become -1. Example: bytes
        // 34 12 give 0x1234, which is 4660.
        int result = buffer[0] & 0xff;
        result |= (buffer[1] & 0xff) << 8;
        return result;
    }

    public int readUnsignedInt24() throws IOException {
        byte[] buffer = getThreadBuffer();
        read(buffer, 0, 3);
        int result = buffer[0] & 0xff;
        result |= (buffer[1] & 0xff) << 8;
        // The result lies between 0 and 16777215 (0xFFFFFF).
        result |= (buffer[2] & 0xff) << 16;
        return result;
    }

    //读取数据, 低位在前
    public int readInt() throws IOException {
        byte[] buffer = getThreadBuffer();
        read(buffer, 0, 4);
        int result = buffer[0] & 0xff;
        result |= (buffer[1] & 0xff) << 8;
        result |= (buffer[2] & 0xff) << 16;
        // Byte 3 lands in the sign bit, so bytes FF FF FF FF give -1 rather than 4294967295.
        result |= (buffer[3] & 0xff) << 24;
        return result;
    }

    /**
     * Assembles the four bytes exactly as readInt does.
     */
    public int readInt32() throws IOException {
        byte[] buffer = getThreadBuffer();
        read(buffer, 0, 4);
        int result = buffer[0] & 0xff;
        result |= (buffer[1] & 0xff) << 8;
        result |= (buffer[2] & 0xff) << 16;
        result |= (buffer[3] & 0xff) << 24;
        return result;
    }

    // Coded values are stored minus 1, e.g. 0 means 1.
    public int readOffsetInt24() throws IOException {
        // Example: raw bytes 00 00 00 give 1, and the maximum raw value gives 16777216.
        return readUnsignedInt24() + 1;
    }

    public boolean matchesFourCC(String fourCC) throws IOException {
        // A null, empty or wrong-length code returns false before any bytes are consumed;
        // otherwise four bytes are read even when the match fails.
        if(TextUtils.isEmpty(fourCC) || fourCC.length() != 4) {
            return false;
        }

        int value = readInt32();
        for(int cnt = 0; cnt < 4; cnt++) {
            int offset = cnt*8;
            // Shifting by cnt*8 takes bytes in stream order, so the first byte read is compared
            // with the first character.
            int byteValue = (value >> offset) & 0xff;
            if(byteValue != fourCC.charAt(cnt)) {
                return false;
            }
        }

        return true;
    }

}
