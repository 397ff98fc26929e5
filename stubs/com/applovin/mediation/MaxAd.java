// Stand-in for the AppLovin MAX SDK's MaxAd: only the getter the stand-ins need.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
