package com.zenvinia.bucket.animation.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * The bytes a reader reads, from a stream.
 */
public class InputSource {
    private final InputStream stream;

    public InputSource(InputStream stream) {
        this.stream = stream;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Returns -1 at the end of the stream and may return fewer bytes than length.
        return stream.read(buffer, offset, length);
    }
}
