package com.didi.payment.base.webhost;

public class WebUrlFactory {

    /** Returns the url source for the given id, or null for an unknown id. */
    public static UrlSource create(int id) {
        // Maps 0, 1 and 2 to url sources. Any other id gives null, so callers must check the
        // result.
        switch (id) {
            case 0:
                return new PayHostUrls();
            case 1:
                return new WebWalletUrls();
            case 2:
                return new NullUrls();
            default:
                return null;
        }
    }
}
