// Stand-in for flutter-webrtc's AnyThreadResult: answers a method call through the Reply it wraps.
package com.cloudwebrtc.webrtc.utils;

import unnamed.Reply;

public final class AnyThreadResult {
    private final Reply result;

    public AnyThreadResult(Reply result) {
        this.result = result;
    }

    /** The posted success: the wrapped Reply gets the value. */
    public static void b(AnyThreadResult r, Object value) {
        r.result.success(value);
    }
}
