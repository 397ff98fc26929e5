// Stand-in for the AppLovin MAX SDK's AppLovinSdkConfiguration: a plain object handed to the init listener.
package com.applovin.sdk;

/**
 * Lacks the SDK configuration's getters, such as getCountryCode.
 */
public class AppLovinSdkConfiguration {
}
