/*
 * Three URL getters; an implementation may return null from each, as NullUrls does.
 */
package com.didi.payment.base.webhost;

/**
 * Url source.
 */
public interface UrlSource {
    String getPrimaryUrl();
    String getFallbackUrl();
    String getBackupUrl();
}
