package com.didi.hawiinav.common.serialize;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A model that writes its fields to a data stream and reads them back in the same order.
 */
public interface StreamSerializable {

    /**
     * Must read the same fields, in the same order and types, that writeTo writes.
     */
    void readFrom(DataInputStream fis) throws Exception;

    void writeTo(DataOutputStream fos) throws Exception;
}
