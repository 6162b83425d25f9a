/*
 * Holds a boolean set once at construction; with no setter, it never changes.
 */
package com.didichuxing.map.maprouter.sdk.base.flag;

public class BoolFlagHolder {
    private boolean flag;

    public BoolFlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
