/*
 * A UrlSource whose primary, fallback and backup URLs are all null.
 */
package com.didi.payment.base.webhost;

public class NullUrls implements UrlSource {

    @Override
    public String getPrimaryUrl() {
        return null;
    }

    @Override
    public String getFallbackUrl() {
        return null;
    }

    @Override
    public String getBackupUrl() {
        return null;
    }
}
