/*
 * Runnable for when a LazyLayoutView finishes its layout. It counts focus as restored when a
 * non-parking view already holds focus in the window. Otherwise it asks requestFocusIn to place
 * focus inside the lazy view. The restore hooks are cleared only on success, so after a failure
 * they stay registered for a later attempt.
 */
package app.focus;

import util.ViewUtils;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.android.car.ui.FocusParkingView;

public final class LazyLayoutRestorer implements Runnable {
    public final LazyLayoutView layoutView;
    public final ViewTreeObserver.OnGlobalLayoutListener[] globalListeners;
    public final Runnable[] pendingTasks;
    public final Runnable[] completionTasks;

    public LazyLayoutRestorer(LazyLayoutView layoutView,
                              ViewTreeObserver.OnGlobalLayoutListener[] globalListeners,
                              Runnable[] pendingTasks,
                              Runnable[] completionTasks) {
        this.layoutView = layoutView;
        this.globalListeners = globalListeners;
        this.pendingTasks = pendingTasks;
        this.completionTasks = completionTasks;
    }

    @Override
    public void run() {
        Log.v("ViewUtils", "The lazyLayoutView completed layout: " + layoutView);
        boolean focused = false;
        // A LazyLayoutView that is not a View cannot take focus, so focused stays false and
        // nothing is cleared.
        if (layoutView instanceof View) {
            View view = (View) layoutView;
            View existingFocus = view.getRootView().findFocus();
            // Already focused on a real view, otherwise try to move focus into the view
            focused = existingFocus != null && !(existingFocus instanceof FocusParkingView)
                    || ViewUtils.requestFocusIn(view, 1, null, false, false);
        }
        if (focused) {
            Log.v("ViewUtils", "Focus restored after lazyLayoutView completed layout");
            ViewUtils.clearLazyLayoutTasks(layoutView,
                    globalListeners, pendingTasks, completionTasks);
        }
    }
}
