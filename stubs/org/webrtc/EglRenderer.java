// Stand-in for WebRTC's EglRenderer: no EGL here, the surface is a plain object that release drops.
package org.webrtc;

import java.util.concurrent.CountDownLatch;

public final class EglRenderer {
    public Object surface = new Object();

    /** Releases the surface, then runs the callback. */
    public static void a(EglRenderer r, Runnable callback) {
        r.surface = null;
        callback.run();
    }

    /** Releases the surface, then counts the latch down. */
    public static void d(EglRenderer r, CountDownLatch latch) {
        r.surface = null;
        latch.countDown();
    }
}
