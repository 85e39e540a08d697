// Stand-in for the AdButler ad SDK's PlacementResponse (com.sample.shared.Adbulter), an ad service
// this app cannot reach and no Maven registry serves. Written from its callers (AdsHandler), which
// read getPlacements().
package com.sample.shared.Adbulter;

import java.util.List;

/**
 * The ads the ad server chose for one request, best first (possibly none).
 */
public class PlacementResponse {

    private final List<Placement> placements;

    PlacementResponse(List<Placement> placements) {
        this.placements = placements;
    }

    public List<Placement> getPlacements() {
        return placements;
    }
}
