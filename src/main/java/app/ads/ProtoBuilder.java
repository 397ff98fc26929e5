package app.ads;

/**
 * Marks a builder of ad protocol messages.
 */
public interface ProtoBuilder {
}
