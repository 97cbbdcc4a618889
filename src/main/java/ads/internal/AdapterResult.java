package ads.internal;

/**
 * The outcome of one adapter's load.
 */
public final class AdapterResult {
    public boolean succeeded;
}
