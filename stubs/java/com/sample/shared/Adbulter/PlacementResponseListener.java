// Stand-in for the AdButler ad SDK's PlacementResponseListener (com.sample.shared.Adbulter), an ad
// service this app cannot reach and no Maven registry serves. Written from its callers (AdsHandler),
// which implement success(PlacementResponse) and error(Throwable).
package com.sample.shared.Adbulter;

/**
 * Gets the outcome of AdButler.requestPlacement on the main thread: exactly one of the two calls.
 */
public interface PlacementResponseListener {

    void success(PlacementResponse response);

    void error(Throwable throwable);
}
