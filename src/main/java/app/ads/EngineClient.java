package app.ads;

/**
 * A client handed an engine. No member is read yet.
 */
public interface EngineClient {
}
