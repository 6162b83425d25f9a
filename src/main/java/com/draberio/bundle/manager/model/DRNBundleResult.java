package com.draberio.bundle.manager.model;

/**
 * The result of a bundle request: a status code and the messages gathered on the way.
 */
public class DRNBundleResult {
    /**
     * 0 until setStatus is called.
     */
    private int status;
    private final StringBuilder message = new StringBuilder();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message.toString();
    }

    public void appendMessage(String text) {
        // Appends with no separator, so callers supply their own.
        message.append(text);
    }
}
