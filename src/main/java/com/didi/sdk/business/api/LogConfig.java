/*
 * Holds the settings LogManager.init receives, as an immutable value made by Builder. build()
 * copies the builder's six fields into final fields, so later builder calls leave a built config
 * unchanged. Unset fields stay null and debug stays false. Only the phone, uid and crash-message
 * provider can be read back.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * How LogManager logs: debug level, where logs go and whom they belong to, and how a crash is
 * written down.
 */
public final class LogConfig {

    /**
     * Turns an uncaught throwable into the message that is logged for it.
     */
    public interface CrashMessageProvider {
        /**
         * LogManager's default uncaught-exception handler calls this with each uncaught throwable
         * and logs the result at error level before passing the throwable to the handler installed
         * before it, so a config given to LogManager.init needs a provider.
         */
        String createCrashMessage(Throwable throwable);
    }

    private final Application application;
    private final boolean debug;
    private final String uploadUrl;
    private final String phone;
    private final String uid;
    private final CrashMessageProvider crashMessageProvider;

    private LogConfig(Builder builder) {
        this.application = builder.application;
        this.debug = builder.debug;
        this.uploadUrl = builder.uploadUrl;
        this.phone = builder.phone;
        this.uid = builder.uid;
        this.crashMessageProvider = builder.crashMessageProvider;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public CrashMessageProvider getCrashMessageProvider() {
        return crashMessageProvider;
    }

    /**
     * Each setter stores its value and returns this builder, so calls chain; a later call to the
     * same setter overwrites the earlier value.
     */
    public static final class Builder {
        private Application application;
        private boolean debug;
        private String uploadUrl;
        private String phone;
        private String uid;
        private CrashMessageProvider crashMessageProvider;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder uploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder crashMessageProvider(CrashMessageProvider crashMessageProvider) {
            this.crashMessageProvider = crashMessageProvider;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
