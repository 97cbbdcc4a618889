package ads.mediation;

/**
 * A callback that a custom event adapter reports its result to.
 */
public interface CustomEventCallback {
}
