/*
 * Untyped predicate whose test is chosen by kind. Kinds 0 to 9 cast the argument to View, and any
 * other kind casts it to FocusOrder, so an argument of the wrong type throws ClassCastException.
 */
package app.focus;

import util.ViewUtils;

import android.view.View;

import ordering.FocusOrder;

import java.util.function.Predicate;

public final class ViewFilter implements Predicate {
    public final int kind;

    public ViewFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 0:
                return ViewUtils.isFocusable((View) o);
            case 1:
                // Kinds 1, 3, 6, 7, 8 and 9 all give this same hidden-view test.
                return !((View) o).isShown();
            case 2:
                return (View) o instanceof LazyLayoutView;
            case 3:
                return !((View) o).isShown();
            // Accepts a view that is hidden or whose lazy layout is unfinished, so a shown view
            // that is not a lazy layout is rejected.
            case 4: {
                View view = (View) o;
                if (!view.isShown()) {
                    return true;
                }
                return (view instanceof LazyLayoutView) && !((LazyLayoutView) view).isLayoutCompleted();
            }
            case 5: {
                View view = (View) o;
                return ViewUtils.isLazyLayout(view) && ViewUtils.isAvailable(view);
            }
            case 6:
                return !((View) o).isShown();
            case 7:
                return !((View) o).isShown();
            case 8:
                return !((View) o).isShown();
            case 9:
                return !((View) o).isShown();
            default:
                FocusOrder item = (FocusOrder) o;
                // Matches only an entry whose first and second are both Integer.MAX_VALUE.
                return item.first == Integer.MAX_VALUE && item.second == Integer.MAX_VALUE;
        }
    }
}
