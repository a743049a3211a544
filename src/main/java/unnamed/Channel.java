/*
 * Binds a channel to its Api, whose wrapper supplies the registry and the messenger.
 */
package unnamed;

/** A JavaScript channel of a web view; kind 14 posts its messages to the Dart side. */
final class Channel {
    final Api api;

    Channel(Api api) {
        this.api = api;
    }
}
