/*
 * Fills a buffer range completely, looping over short reads from its source. If the stream ends
 * first it throws EOFException, so a call that succeeds returns length.
 */
package com.zenvinia.bucket.animation.io;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads exactly the bytes asked for from its source, or throws.
 */
public class BaseReader {
    private final InputSource input;

    public BaseReader(InputSource input) {
        this.input = input;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int done = 0;
        while (done < length) {
            int count = input.read(buffer, offset + done, length - done);
            // For 8 bytes asked with 5 read, the message reads "Needed 8 bytes, got 5".
            if (count < 0) {
                throw new EOFException("Needed " + length + " bytes, got " + done);
            }
            done += count;
        }
        return done;
    }
}
