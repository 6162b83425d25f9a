/*
 * Writes a FourCC, a short, a 24-bit int, a negative int and an offset 24-bit value with the
 * little-endian writer. It then reads them back in the same order through an InputSource over the
 * written bytes.
 */
package com.zenvinia.bucket.webp.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvinia.bucket.animation.io.InputSource;

import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LittleEndianIoTest {

    @Test
    public void valuesWrittenLowByteFirstReadBack() throws Exception {
        LittleEndianWriter writer = new LittleEndianWriter();
        writer.writeFourCC("RIFF");
        writer.writeShort(0xBEEF);
        writer.writeInt24(0x030201);
        writer.writeInt(-2);
        writer.writeOffsetInt24(100);

        LittleEndianReader reader = new LittleEndianReader(
                new InputSource(new ByteArrayInputStream(writer.toByteArray())));
        assertTrue(reader.matchesFourCC("RIFF"));
        // 0xBEEF (48879) exceeds the signed short range, so this passes only if the reader returns
        // the value unsigned.
        assertEquals(0xBEEF, reader.readUnsignedShort());
        assertEquals(0x030201, reader.readUnsignedInt24());
        assertEquals(-2, reader.readInt());
        assertEquals(100, reader.readOffsetInt24());
    }
}
