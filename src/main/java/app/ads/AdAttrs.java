package app.ads;

/** Attribute resource ids. */
public final class AdAttrs {

    /**
     * Holds exactly one resource id, so index 0 is the only valid index.
     */
    public static final int[] attrs = {2130903406};
}
