/*
 * Keeps the provider rather than a client, so callers call clientProvider.get() each time they
 * need one.
 */
package app.ads;

/**
 * Holds the provider of the remote client; each get may return a different client.
 */
public class ClientHolder {
    public final ObjectProvider clientProvider;

    public ClientHolder(ObjectProvider clientProvider) {
        this.clientProvider = clientProvider;
    }
}
