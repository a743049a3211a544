/*
 * A runtime exception that carries a channel error code and details; details is transient, so
 * serialization skips it.
 */
package unnamed;

/** An error answered on a channel, with its code and details. */
final class ChannelError extends RuntimeException {
    final String code;
    final transient Object details;

    ChannelError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
