package ordering;

/**
 * A pair of ordering keys; ViewFilter matches the pair whose keys are both Integer.MAX_VALUE.
 */
public final class FocusOrder {
    public final int first;
    public final int second;

    public FocusOrder(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
