/*
 * Holds the registry and the messenger. Each getChannelCodec call builds a new codec over the same
 * registry, so every codec sees the same ids.
 */
package unnamed;

/** Joins the instance registry with the messenger that carries the channel messages. */
final class Wrapper {
    final Registry registry;
    final DefaultCodec codec;

    Wrapper(Registry registry, DefaultCodec codec) {
        this.registry = registry;
        this.codec = codec;
    }

    ChannelCodec getChannelCodec() {
        return new ChannelCodec(registry);
    }
}
