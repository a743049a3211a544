// Stand-in for the Firebase messaging plugin's background service: no Dart handler runs here, so
// its executor keeps each intent for it.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class FlutterFirebaseMessagingBackgroundService {
    public static final Executor q = new Executor();

    public static final class Executor {
        public final List<Intent> intents = new ArrayList<>();

        /** Hands the intent to the handler, then counts the latch down. */
        public synchronized void n(Intent intent, CountDownLatch latch) {
            intents.add(intent);
            latch.countDown();
        }
    }
}
