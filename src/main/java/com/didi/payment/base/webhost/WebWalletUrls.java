/*
 * A UrlSource that returns the same web-wallet path on one host from all three getters, so
 * primary, fallback and backup requests go to the same address.
 */
package com.didi.payment.base.webhost;

public class WebWalletUrls implements UrlSource {

    @Override
    public String getPrimaryUrl() {
        return "https://pay.wallet-one.example/web_wallet";
    }

    @Override
    public String getFallbackUrl() {
        return "https://pay.wallet-one.example/web_wallet";
    }

    @Override
    public String getBackupUrl() {
        return "https://pay.wallet-one.example/web_wallet";
    }
}
