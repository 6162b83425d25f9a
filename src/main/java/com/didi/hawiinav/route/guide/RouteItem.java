/*
 * Base route item carrying a name, description, level and code, and streaming them in that fixed
 * order. readFrom must read back exactly what writeTo wrote, so any change to one needs the same
 * change to the other.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawiinav.common.serialize.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class RouteItem implements StreamSerializable {
    public String name = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected String desc = "";

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    protected int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    protected int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    /**
     * Reads the fields in the order writeTo wrote them.
     */
    @Override
    public void readFrom(DataInputStream fis) throws Exception {
        name = fis.readUTF();
        desc = fis.readUTF();
        level = fis.readInt();
        code = fis.readInt();
    }

    /**
     * Writes name, desc, level and code; a null text is written as "".
     */
    @Override
    public void writeTo(DataOutputStream fos) throws Exception {
        // Because null is written as "", a round trip yields "" rather than null. writeUTF throws
        // if a text encodes to more than 65535 bytes.
        fos.writeUTF(name == null ? "" : name);
        fos.writeUTF(desc == null ? "" : desc);
        fos.writeInt(level);
        fos.writeInt(code);
    }
}
