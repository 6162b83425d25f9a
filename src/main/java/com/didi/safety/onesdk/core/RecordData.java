/*
 * Pairs a base file with a byte array and derives the video and log paths from that base file.
 */
package com.didi.safety.onesdk.core;

import java.io.File;

public class RecordData {
    private File file;
    private byte[] data;

    public RecordData(File file, byte[] data) {
        this.file = file;
        this.data = data;
    }

    public File getVideoFile() {
        // The extension is added only if it is missing: "/a/rec" gives "/a/rec.mp4", "/a/rec.mp4"
        // stays as it is, and "/a/rec.log" gives "/a/rec.log.mp4".
        return this.file.getAbsolutePath().endsWith(".mp4") ? new File(this.file.getAbsoluteFile().toString()) : new File(this.file.getAbsoluteFile() + ".mp4");
    }

    public File getLogFile() {
        return this.file.getAbsolutePath().endsWith(".log") ? new File(this.file.getAbsoluteFile().toString()) : new File(this.file.getAbsoluteFile() + ".log");
    }

    public byte[] getData() {
        // Returns the held array itself, so changes made by a caller show up here too.
        return this.data;
    }
}
