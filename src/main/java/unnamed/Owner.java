/*
 * Holds the snapshotter, which the tests show set to null once the request is answered.
 */
package unnamed;

import org.maplibre.android.snapshotter.MapSnapshotter;

/** Holds the snapshotter of a snapshot request while it runs. */
final class Owner {
    MapSnapshotter snapshotter;

    Owner(MapSnapshotter snapshotter) {
        this.snapshotter = snapshotter;
    }
}
