/*
 * Boolean wrapper whose value is fixed in the constructor and is only read afterwards.
 */
package com.didichuxing.map.maprouter.sdk.base.flag;

public class BoolFlag {
    private boolean flag = false;

    public BoolFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
