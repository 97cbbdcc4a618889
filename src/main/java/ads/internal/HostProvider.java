package ads.internal;

/**
 * Gives the host that loaded information is applied to, or null when there is none.
 */
public interface HostProvider {
    Host getHost();

    interface Host {
        void apply(Object info);
    }
}
