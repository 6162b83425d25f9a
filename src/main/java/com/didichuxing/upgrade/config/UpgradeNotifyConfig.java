/*
 * Holds the notification settings the host supplies, in one static field. NotifyParams is an
 * immutable holder for the small icon id, ticker, title and content text, with one getter for
 * each.
 */
package com.didichuxing.upgrade.config;

/**
 * What the host gives the upgrade SDK for its notifications.
 */
public final class UpgradeNotifyConfig {
    /**
     * Shared by every reader and null until the host assigns it, so readers must handle null.
     */
    public static NotifyParams notifyParams;

    private UpgradeNotifyConfig() {
    }

    public static final class NotifyParams {
        private final int smallIcon;
        private final CharSequence ticker;
        private final CharSequence title;
        private final CharSequence contentText;

        /**
         * Values are kept exactly as passed; a null CharSequence stays null.
         */
        public NotifyParams(int smallIcon, CharSequence ticker, CharSequence title, CharSequence contentText) {
            this.smallIcon = smallIcon;
            this.ticker = ticker;
            this.title = title;
            this.contentText = contentText;
        }

        public int getSmallIcon() {
            return smallIcon;
        }

        public CharSequence getTicker() {
            return ticker;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getContentText() {
            return contentText;
        }
    }
}
