/*
 * One mutable int field; errorSettings stays 0 until something sets it.
 */
package app.ads;

/**
 * Settings an ad is loaded with. errorSettings is the error code a failed load reports.
 */
public class AdConfig {
    public int errorSettings;
}
