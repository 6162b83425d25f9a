package com.draberio.bundle.manager.model;

/**
 * The bundle server's reply to a bundle request; the result lambdas read its message.
 */
public class BundleResponse {
    /**
     * Final and set only in the constructor. It may be null.
     */
    private final String message;

    public BundleResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
