// Stand-in for the vivo push SDK's PushConfig (closed vendor SDK, not served).
package com.vivo.push;

public class PushConfig {
    private final boolean agreePrivacyStatement;

    private PushConfig(Builder builder) {
        agreePrivacyStatement = builder.agreePrivacyStatement;
    }

    public static class Builder {
        private boolean agreePrivacyStatement;

        /** The user has agreed to the privacy statement that allows push to run. */
        public Builder agreePrivacyStatement(boolean agree) {
            agreePrivacyStatement = agree;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
