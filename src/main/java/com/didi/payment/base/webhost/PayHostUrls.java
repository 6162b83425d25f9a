/*
 * A UrlSource that returns one fixed host for primary, fallback and backup alike, so falling back
 * never changes the address.
 */
package com.didi.payment.base.webhost;

public class PayHostUrls implements UrlSource {

    @Override
    public String getPrimaryUrl() {
        return "https://pay.wallet-two.example";
    }

    @Override
    public String getFallbackUrl() {
        return "https://pay.wallet-two.example";
    }

    @Override
    public String getBackupUrl() {
        return "https://pay.wallet-two.example";
    }
}
