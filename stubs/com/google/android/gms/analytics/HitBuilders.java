// Stand-in for outside code not available here: Google Play Services Analytics
// (com.google.android.gms.analytics.HitBuilders). Builds the hit as a plain map using the
// Measurement Protocol keys (&t, &ec, &ea, &el); nothing is sent.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {
        private final Map<String, String> params = new HashMap<>();

        public EventBuilder() {
            params.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            params.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put("&el", label);
            return this;
        }

        /**
         * Returns a copy, so later setters do not change a hit already built.
         */
        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}
