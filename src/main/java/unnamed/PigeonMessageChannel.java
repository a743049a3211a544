/*
 * Sends messages on one fixed channel name. The codec first encodes the list to JSON, then the
 * messenger gets the name, the text and the reply listener.
 */
package unnamed;

import java.util.List;

/** A named channel that encodes each message and sends it through the messenger. */
final class PigeonMessageChannel {
    private final DefaultCodec messenger;
    private final String name;
    private final ChannelCodec codec;

    /** taskQueue: the messenger here answers on no queue of its own, so it is not kept. */
    PigeonMessageChannel(DefaultCodec messenger, String name, ChannelCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    void send(List<?> message, Listener reply) {
        // Encoding runs on the calling thread, so an element that cannot be encoded fails before
        // anything is sent.
        messenger.send(name, codec.encode(message), reply);
    }
}
