/*
 * Posts three dispatches to the main looper, runs the looper until it is idle, then prints the
 * outcomes. These are the string kept by kind 16, the 42 from kind 13's supplier, and, for kind
 * 19, either the PNG length or the error code.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A caller's part: posts a few runnables to the main looper, runs it, prints what each produced. */
@RunWith(RobolectricTestRunner.class)
public final class DispatchExample {
    @Test
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());

        Reply reply = new Reply(null);
        main.post(new DispatchRunnable(16, reply, "3f786850e387550fdab836ed7e6dc881de23001b"));

        Result result = new Result();
        main.post(new DispatchRunnable(13, (Supplier) () -> 6 * 7, result));

        MapSnapshotter snapshotter = new MapSnapshotter(RuntimeEnvironment.getApplication());
        Reply snapshotReply = new Reply(null);
        Reply errorReply = new Reply(null);
        Owner owner = new Owner(snapshotter);
        // Both pending requests share one owner, so whichever reply gets filled shows which path
        // kind 19 took.
        snapshotter.d = new Pending(owner, snapshotReply);
        snapshotter.e = new Pending(owner, errorReply);
        Bitmap map = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        main.post(new DispatchRunnable(19, snapshotter, new MapSnapshot(map, new String[] {"© MapLibre", "© OpenStreetMap"}, true, true)));

        // Nothing has run before this point: post only queues, and idle runs every queued runnable
        // in posting order on this thread.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("kind 16, reply value: " + reply.result);
        System.out.println("kind 13, result: " + result.result);
        Reply got = snapshotReply.result != null ? snapshotReply : errorReply;
        // A success holds PNG bytes, so its length is printed; otherwise the error code is
        // printed.
        Object answer = got.result != null ? ((byte[]) got.result).length + " PNG bytes" : got.errorCode;
        System.out.println("kind 19, " + (got == snapshotReply ? "success" : "error") + " reply got: " + answer);
    }
}
