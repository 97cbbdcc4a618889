package sentinel;

import symbol.Symbol;

public final class FlowSentinels {
    /** Stands for null where null cannot be stored. */
    public static final Symbol NULL = new Symbol("NULL");
}
