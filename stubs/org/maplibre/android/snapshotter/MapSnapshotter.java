// Stand-in for MapLibre's MapSnapshotter: no map is rendered here; it keeps its context and pending
// requests, and builds the attribution text of a snapshot.
package org.maplibre.android.snapshotter;

import android.content.Context;
import android.widget.TextView;

import unnamed.Pending;

public final class MapSnapshotter {
    public final Context a;
    /** The pending success and error requests. */
    public Pending d;
    public Pending e;

    public MapSnapshotter(Context context) {
        this.a = context;
    }

    /** The attribution text (short: the first attribution alone) sized by scale, measured and laid out. */
    public TextView a(MapSnapshot snapshot, boolean shortText, float scale) {
        String[] attributions = snapshot.getAttributions();
        TextView text = new TextView(a);
        text.setTextSize(10 * scale);
        text.setText(!shortText ? String.join(" ", attributions) : attributions.length > 0 ? attributions[0] : "");
        text.measure(0, 0);
        text.layout(0, 0, text.getMeasuredWidth(), text.getMeasuredHeight());
        return text;
    }
}
