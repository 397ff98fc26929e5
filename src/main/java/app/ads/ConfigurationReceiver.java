/*
 * A one-method interface that hands an AdConfig to the class that implements it.
 */
package app.ads;

public interface ConfigurationReceiver {
    void onConfiguration(AdConfig config);
}
