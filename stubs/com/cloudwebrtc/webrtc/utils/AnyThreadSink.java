// Stand-in for flutter-webrtc's AnyThreadSink: hands events to the event sink it wraps (a Reply).
package com.cloudwebrtc.webrtc.utils;

import unnamed.Reply;

public final class AnyThreadSink {
    private final Reply sink;

    public AnyThreadSink(Reply sink) {
        this.sink = sink;
    }

    /** The posted event: the wrapped sink gets it. */
    public static void a(AnyThreadSink s, Object event) {
        s.sink.success(event);
    }
}
