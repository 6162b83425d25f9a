/*
 * Stand-in for the sign-in SDK's entry point: one config that holds the law list.
 */
package com.didi.unifylogin.api;

import java.util.ArrayList;
import java.util.List;

public final class LoginFacade {
    private static final ILoginConfigApi CONFIG = new ILoginConfigApi() {
        private volatile List<Law> laws = new ArrayList<>();

        @Override
        public void setLaws(List<Law> newLaws) {
            laws = newLaws == null ? new ArrayList<>() : new ArrayList<>(newLaws);
        }

        @Override
        public List<Law> getLaws() {
            return laws;
        }
    };

    private LoginFacade() {
    }

    public static ILoginConfigApi getConfigApi() {
        return CONFIG;
    }
}
