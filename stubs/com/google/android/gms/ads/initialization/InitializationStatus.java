/*
 * Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members the app
 * calls. Every load fails as on a device without network, and nothing is ever shown.
 */
package com.google.android.gms.ads.initialization;

/** The state of the SDK's adapters after start-up; the app reads none of it. */
public interface InitializationStatus {
}
