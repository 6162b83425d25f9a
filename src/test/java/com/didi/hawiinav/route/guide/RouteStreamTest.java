/*
 * Writes a route item, a labelled segment and an empty segment to one data stream and reads them
 * back in the same order. Each readFrom must take exactly what its writeTo put, or the next object
 * reads from the wrong place.
 */
package com.didi.hawiinav.route.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class RouteStreamTest {

    @Test
    public void itemAndSegmentReadBackWhatTheyWrote() throws Exception {
        RouteItem item = new RouteItem();
        item.setName("Ring Road");
        item.setDesc("toll");
        item.setLevel(3);
        item.setCode(42);
        RouteSegment segment = new RouteSegment();
        segment.key = "s1";
        segment.label = "exit";
        segment.segmentType = RouteSegment.KIND_2;
        // Left with its defaults, so its null fields go through both writeTo and readFrom.
        RouteSegment unlabelled = new RouteSegment();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        item.writeTo(out);
        segment.writeTo(out);
        unlabelled.writeTo(out);

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        RouteItem readItem = new RouteItem();
        readItem.readFrom(in);
        RouteSegment readSegment = new RouteSegment();
        readSegment.readFrom(in);
        RouteSegment readUnlabelled = new RouteSegment();
        // Preset so that the null assertion proves readFrom overwrites the label instead of
        // leaving the old value.
        readUnlabelled.label = "stale";
        readUnlabelled.readFrom(in);

        assertEquals("Ring Road|toll|3|42", readItem.getName() + "|" + readItem.getDesc() + "|"
                + readItem.getLevel() + "|" + readItem.getCode());
        assertEquals("s1|exit|2", readSegment.key + "|" + readSegment.label + "|" + readSegment.segmentType);
        assertNull(readUnlabelled.label);
        // A result of -1 means the three reads used every written byte and no more.
        assertEquals(-1, in.read());
    }
}
