/*
 * Stand-in for the sign-in SDK's config API: it keeps the law (terms) list the sign-in pages show.
 */
package com.didi.unifylogin.api;

import java.util.List;

public interface ILoginConfigApi {
    void setLaws(List<Law> laws);

    List<Law> getLaws();

    /**
     * One law (terms) link: its name and address.
     */
    final class Law {
        public final String name;
        public final String url;

        public Law(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }
}
