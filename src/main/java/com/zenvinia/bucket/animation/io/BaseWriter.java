/*
 * Collects bytes in an in-memory stream; skip pads with count zero bytes and writes none when
 * count is 0 or negative.
 */
package com.zenvinia.bucket.animation.io;

import java.io.ByteArrayOutputStream;

/**
 * Writes bytes into memory; skipped bytes are zeros.
 */
public class BaseWriter {
    private final ByteArrayOutputStream stream = new ByteArrayOutputStream();

    public void writeByte(byte value) {
        stream.write(value);
    }

    public void skip(int count) {
        for (int i = 0; i < count; i++) {
            stream.write(0);
        }
    }

    public byte[] toByteArray() {
        return stream.toByteArray();
    }
}
