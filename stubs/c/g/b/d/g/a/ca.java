/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.g.a.ca is the registry of mediation adapters
 * handed to the initialization. The stand-in serves ads itself, so it holds no adapters.
 */
package c.g.b.d.g.a;

public final class ca {
}
