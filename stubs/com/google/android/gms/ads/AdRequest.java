package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for AdMob's ad request. There are no mediation networks here to hand extras to. */
public class AdRequest {
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
