/*
 * An empty class with no fields or methods; only its type and identity matter.
 */
package app.ads;

public class ProvidedModel {
}
