/*
 * Ties a channel to the wrapper through which it reaches the registry and the messenger.
 */
package unnamed;

/** The host API that a channel belongs to. */
final class Api {
    final Wrapper wrapper;

    Api(Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
