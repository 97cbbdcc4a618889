package ads.internal;

/**
 * Holds the information a load produced; info.value stays null until there is some.
 */
public final class LoadState {
    public final Info info = new Info();

    public static final class Info {
        public volatile Object value;
    }
}
