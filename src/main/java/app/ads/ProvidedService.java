/*
 * An empty class; AdValuesTest expects IndexedProvider(5).get() to return the instance stored in
 * ServiceHolder.
 */
package app.ads;

public class ProvidedService {
}
