/*
 * Predicate that accepts a view other than the excluded one, with an extra test chosen by mode.
 * Mode 0 needs an available, navigable view that is not a lazy layout. Mode 1 needs only
 * availability, mode 2 a selected view, and any other mode a focused-by-default view.
 */
package app.focus;

import util.ViewUtils;

import android.view.View;

import java.util.function.Predicate;

public final class FocusCandidateFilter implements Predicate<View> {

    public final View excluded;
    /**
     * Values other than 0, 1 and 2, such as 3 or -1, all use the default focused-by-default test.
     */
    public final int mode;

    public FocusCandidateFilter(int mode, View excluded) {
        this.mode = mode;
        this.excluded = excluded;
    }

    @Override
    public boolean test(View view) {
        switch (mode) {
            case 0:
                return view != excluded
                        && !ViewUtils.isLazyLayout(view)
                        && ViewUtils.isAvailable(view)
                        && ViewUtils.isNavigable(view);
            case 1:
                return view != excluded
                        && ViewUtils.isAvailable(view);
            case 2:
                return view != excluded
                        && view.isSelected()
                        && ViewUtils.isAvailable(view);
            default:
                return view != excluded
                        && view.isFocusedByDefault()
                        && ViewUtils.isAvailable(view);
        }
    }
}
