/*
 * Route segment that adds an optional label and a type to the inherited key, and streams all three
 * in a fixed order.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawiinav.common.serialize.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Writes key, label and segmentType to the stream and reads them back in that order.
 */
public class RouteSegment extends RouteElement implements StreamSerializable {
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;

    public String label;

    public int segmentType = 0;

    @Override
    public void readFrom(DataInputStream fis) throws Exception {
        key = fis.readUTF();
        // The boolean flag written before the label separates null from text. A null label comes
        // back as null, while a null key is written as "" and comes back as "".
        label = fis.readBoolean() ? fis.readUTF() : null;
        segmentType = fis.readInt();
    }

    @Override
    public void writeTo(DataOutputStream fos) throws Exception {
        fos.writeUTF(key == null ? "" : key);
        fos.writeBoolean(label != null);
        if (label != null) {
            fos.writeUTF(label);
        }
        // segmentType is written last, so readFrom must read it after the label, or the stream
        // goes out of step.
        fos.writeInt(segmentType);
    }
}
