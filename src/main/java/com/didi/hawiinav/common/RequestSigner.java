/*
 * Produces signature bytes from a string, or from a protocol and body.
 */
package com.didi.hawiinav.common;

public interface RequestSigner {
    byte[] sign(String stringToSign) throws Exception;
    byte[] sign(String protocol, byte[] body) throws Exception;
}
