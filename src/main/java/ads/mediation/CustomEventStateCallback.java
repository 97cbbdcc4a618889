package ads.mediation;

/**
 * A callback that a custom event adapter reports its state changes to.
 */
public interface CustomEventStateCallback {
}
