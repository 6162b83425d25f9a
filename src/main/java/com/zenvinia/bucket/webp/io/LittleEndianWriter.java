/*
 * Writes little-endian integers and four-character codes through BaseWriter.writeByte, lowest byte
 * first, in the format LittleEndianReader reads back.
 */
package com.zenvinia.bucket.webp.io;

import android.text.TextUtils;

import com.zenvinia.bucket.animation.io.BaseWriter;

public class LittleEndianWriter extends BaseWriter {

    public void writeShort(int value) {
        // Bits above the low 16 are dropped; e.g. 0x1234 writes 34 and then 12.
        writeByte((byte)(value & 0x000000FF));
        writeByte((byte)((value & 0x0000FF00) >> 8));
    }

    public void writeInt24(int value) {
        writeByte((byte)(value & 0x000000FF));
        writeByte((byte)((value & 0x0000FF00) >> 8));
        writeByte((byte)((value & 0x00FF0000) >> 16));
    }

    public void writeInt(int value) {
        writeByte((byte)(value & 0x000000FF));
        writeByte((byte)((value & 0x0000FF00) >> 8));
        writeByte((byte)((value & 0x00FF0000) >> 16));
        // The arithmetic shift can fill the high bits with 1s, but the cast to byte keeps only the
        // low 8 bits.
        writeByte((byte)((value & 0xFF000000) >> 24));
    }

    // Coded values are stored minus 1, e.g. 0 means 1.
    public void writeOffsetInt24(int value) {
        // Stores value minus 1 to match readOffsetInt24; e.g. 1 is written as 00 00 00.
        writeInt24(value - 1);
    }

    public void writeFourCC(String fourCC) {
        // An invalid code calls skip(4) in place of the four characters.
        if(TextUtils.isEmpty(fourCC) || fourCC.length() != 4) {
            skip(4);
        }else{
            // The & 0xFF keeps only the low 8 bits of each char.
            writeByte((byte)(fourCC.charAt(0) & 0xFF));
            writeByte((byte)(fourCC.charAt(1) & 0xFF));
            writeByte((byte)(fourCC.charAt(2) & 0xFF));
            writeByte((byte)(fourCC.charAt(3) & 0xFF));
        }
    }

}
