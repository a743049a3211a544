// Stand-in for MapLibre's FileSource: no tiles are read here, only whether it is active.
package org.maplibre.android.storage;

public final class FileSource {
    public boolean active = true;

    public void deactivate() {
        active = false;
    }
}
