/*
 * Constant data only: two public int arrays of attribute ids, with no behaviour.
 */
package app.theme;

/**
 * Attribute resource id arrays.
 */
public abstract class AttrIds {
    public static final int[] styleAttrs = {2130969666, 2130969667};

    public static final int[] listAttrs = {2130969454, 2130969469, 2130969659};
}
