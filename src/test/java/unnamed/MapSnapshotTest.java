/*
 * Checks how kind 19 draws the logo and attribution onto a snapshot, sends it as PNG bytes and
 * clears the pending requests, and how kind 20 reports an error. Draw positions are asserted
 * through the text description that Robolectric keeps for each bitmap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/** Kinds 19 and 20. Legacy graphics: text measures a pixel a character, drawing is described. */
@RunWith(RobolectricTestRunner.class)
public final class MapSnapshotTest {
    /**
     * These fields are rebuilt for every test, since JUnit makes a new instance for each test
     * method.
     */
    private final MapSnapshotter snapshotter = new MapSnapshotter(RuntimeEnvironment.getApplication());
    private final Owner owner = new Owner(snapshotter);
    private final Reply success = new Reply(null);
    private final Reply error = new Reply(null);

    /** Runs kind 19 on a size x size snapshot with both requests pending; returns what it drew. */
    private String snapshot(int size, String... attributions) {
        // Both slots share one owner, so answering either one clears the owner's snapshotter.
        snapshotter.d = new Pending(owner, success);
        snapshotter.e = new Pending(owner, error);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new DispatchRunnable(19, snapshotter, new MapSnapshot(bitmap, attributions, true, true)).run();
        return Shadows.shadowOf(bitmap).getDescription();
    }

    @Test
    public void snapshotGoesOutAsPngAndClearsTheRequests() {
        // At scale 1 the 96 x 24 logo sits 4 in from the left and bottom edges.
        assertTrue(snapshot(200, "© MapLibre").contains("drawable/logo at (4,172)"));
        // Decoding confirms that the bytes form a real PNG at the full 200 x 200 size.
        byte[] png = (byte[]) success.result;
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(200, decoded.getWidth());
        assertEquals(200, decoded.getHeight());
        // After success, the owner's snapshotter and both slots are null, so the late error and
        // the late snapshot below find no request to answer.
        assertNull(owner.snapshotter);
        assertNull(snapshotter.d);
        assertNull(snapshotter.e);

        // With no error request pending, kind 20 leaves the error reply untouched.
        new DispatchRunnable(20, snapshotter, "late").run();
        assertNull(error.errorCode);
        Bitmap late = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // No logo is drawn on a snapshot that arrives after the requests have been cleared.
        new DispatchRunnable(19, snapshotter, new MapSnapshot(late, new String[0], true, true)).run();
        assertFalse(Shadows.shadowOf(late).getDescription().contains("logo"));
    }

    @Test
    public void smallLogoWithShortTextWhenOnlyThatFits() {
        // This source alone is 130 characters, so 130 pixels wide at one pixel per character. The
        // test expects the small logo, drawn at the same spot as the regular one.
        String first = "© " + "a".repeat(128);
        String drawn = snapshot(200, first, "© OpenStreetMap");
        assertTrue(drawn, drawn.contains("drawable/small_logo at (4,172)"));
    }

    @Test
    public void tooSmallSnapshotGetsNoAttributionAndLogsWhy() {
        // A 16 x 16 snapshot fits neither logo, so none is drawn. The log names the size and every
        // source joined by commas, and the PNG is still sent as a success.
        String drawn = snapshot(16, "© MapLibre contributors", "© OpenStreetMap");
        assertFalse(drawn, drawn.contains("logo"));
        assertTrue(ShadowLog.getLogsForTag("Mbgl-MapSnapshotter").get(0).msg.endsWith(
                "snapshot size: 16 x 16. You are required to provide your own attribution for the used sources: "
                        + "© MapLibre contributors, © OpenStreetMap"));
        assertTrue(success.result instanceof byte[]);
    }

    /**
     * With only the error request pending, kind 20 answers it with SNAPSHOT_ERROR and the given
     * message, then clears the owner and the slot.
     */
    @Test
    public void errorReachesThePendingError() {
        snapshotter.e = new Pending(owner, error);
        new DispatchRunnable(20, snapshotter, "no style").run();
        assertEquals("SNAPSHOT_ERROR", error.errorCode);
        assertEquals("no style", error.errorMessage);
        assertNull(owner.snapshotter);
        assertNull(snapshotter.e);
    }
}
