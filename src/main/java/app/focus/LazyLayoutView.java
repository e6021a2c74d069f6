package app.focus;

/**
 * A view that completes its layout lazily.
 */
public interface LazyLayoutView {
    /**
     * Whether the lazy layout has completed.
     */
    boolean isLayoutCompleted();

    /**
     * Adds a {@link Runnable} to be run when the layout completes.
     *
     * @param listener The listener to add.
     */
    void addOnLayoutCompleteListener(Runnable listener);

    /**
     * Removes a listener added with {@link #addOnLayoutCompleteListener(Runnable)}.
     *
     * @param listener The listener to remove.
     */
    void removeOnLayoutCompleteListener(Runnable listener);
}
