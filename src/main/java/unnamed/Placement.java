/*
 * Result of placing, fixed when made: which logo to draw, where the attribution text goes, and
 * whether the short text was chosen.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

/** A chosen placement; a null logo or position leaves that part out. */
final class Placement {
    final Bitmap logo;
    final PointF attributionPosition;
    final boolean shortAttribution;

    Placement(Bitmap logo, PointF attributionPosition, boolean shortAttribution) {
        this.logo = logo;
        this.attributionPosition = attributionPosition;
        this.shortAttribution = shortAttribution;
    }
}
