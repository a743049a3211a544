// Stand-in for the Flutter engine's binary messenger. No Dart side runs here to answer, so it
// keeps each message it is sent, with its channel and reply handler.
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class DefaultCodec {
    /** Each sent message as {channel, message, reply handler}. */
    final List<Object[]> sent = new ArrayList<>();

    synchronized void send(String channel, Object message, Listener reply) {
        sent.add(new Object[] {channel, message, reply});
    }
}
