package app.ads;

/**
 * Why a request failed.
 */
public class RequestError extends Exception {
}
