package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The fields every reply of the API carries: errno 0 means success, errmsg says why not.
 */
public class BaseNetResponse implements Serializable {
    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;

    public BaseNetResponse() {
    }

    /**
     * For failures made on the client, such as errno -1 with the exception message from
     * NetRequestSender.
     */
    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
