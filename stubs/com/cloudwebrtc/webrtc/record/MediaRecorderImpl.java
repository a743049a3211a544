// Stand-in for flutter-webrtc's MediaRecorderImpl: no media is recorded here, only whether it is.
package com.cloudwebrtc.webrtc.record;

public final class MediaRecorderImpl {
    /** A recorder is made recording. */
    public boolean recording = true;

    /** Stops recording, then runs the callback. */
    public static void a(MediaRecorderImpl m, Runnable callback) {
        m.recording = false;
        callback.run();
    }
}
