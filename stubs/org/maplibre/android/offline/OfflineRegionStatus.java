// Stand-in for MapLibre's OfflineRegionStatus: the status that an offline region reports.
package org.maplibre.android.offline;

public final class OfflineRegionStatus {
}
