/*
 * Gathers the snapshot, both logos, both attribution views and the margin from which a placement
 * is worked out.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.TextView;

/** What a snapshot's logo and attribution are placed from. */
final class Layout {
    Bitmap snapshot;
    Bitmap logo;
    Bitmap smallLogo;
    TextView attribution;
    TextView shortAttribution;
    float margin;
    boolean useShortAttribution;

    /** The text's top-left corner, so that it sits in the bottom-right corner, margin in from both edges. */
    static PointF attributionPosition(Bitmap snapshot, TextView text, float margin) {
        // For example, a 200 x 200 snapshot with 50 x 10 text and a margin of 4 gives (146, 186).
        return new PointF(snapshot.getWidth() - text.getMeasuredWidth() - margin,
                snapshot.getHeight() - text.getMeasuredHeight() - margin);
    }
}
