/*
 * A pair of callbacks for an offline region: one receives an error and the other a status change.
 */
package unnamed;

import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;

/** Observes an offline region: kind 27 reports an error, kind 28 a status. */
interface Observer {
    void onError(OfflineRegionError error);

    void onStatusChanged(OfflineRegionStatus status);
}
