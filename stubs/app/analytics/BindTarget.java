package app.analytics;

/** Stand-in for an ad SDK's bind target under this name (Moloco, not rebuilt). */
public interface BindTarget {
}
