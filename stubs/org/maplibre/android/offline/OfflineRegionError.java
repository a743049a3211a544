// Stand-in for MapLibre's OfflineRegionError: an error that an offline region reports.
package org.maplibre.android.offline;

public final class OfflineRegionError {
}
