package com.google.android.gms.ads.identifier;

import android.content.Context;

/**
 * Stand-in for Google Play services' advertising-id client: the id is the one that the setting
 * advertising.id gives (a system property). Unset, as on a device without Play services, there is
 * no id and ad tracking is reported as limited.
 */
public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) {
        String id = System.getProperty("advertising.id");
        return new Info(id, id == null);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
