package com.melritor.bean;

/**
 * The share screen's frame modes. The share files carry the same number ("_mode1".."_mode3"), and
 * the analytics events report it.
 */
public final class ShareModeConfig {

    public enum ShareMode {
        MODE1(1), MODE2(2), MODE3(3);

        private final int analyticsIndex;

        ShareMode(int analyticsIndex) {
            this.analyticsIndex = analyticsIndex;
        }

        public int getAnalyticsIndex() {
            return analyticsIndex;
        }
    }

    private ShareModeConfig() {
    }
}
