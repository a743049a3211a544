// Stand-in for MapLibre's OfflineRegion: its file source, its delete callback, and the release of
// its (here absent) native peer.
package org.maplibre.android.offline;

import org.maplibre.android.storage.FileSource;

public final class OfflineRegion {
    public final FileSource fileSource;
    public boolean released;

    public OfflineRegion(FileSource fileSource) {
        this.fileSource = fileSource;
    }

    /** Releases the region; its owner calls it once the region is deleted. */
    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        released = true;
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();
    }
}
