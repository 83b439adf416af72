/*
 * Holds the splash-ad group names and an immutable pair of enabled flag and group, which
 * GameConfigManager builds from stored settings.
 */
package com.ss.union.game.sdk;

public class SplashAdConfig {
    public enum Group {
        A, B1, B2, B3
    }

    public static class Strategy {
        private final boolean enabled;
        private final Group group;

        public Strategy(boolean enabled, Group group) {
            this.enabled = enabled;
            this.group = group;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public Group getGroup() {
            return group;
        }
    }
}
