/*
 * Runnable that makes a final attempt to restore focus after a lazy layout. It first removes every
 * restore hook by passing its listener and task arrays to clearLazyLayoutTasks, then acts only if
 * nothing real holds focus in the window. If the lazy layout is complete and the view is shown, it
 * tries to focus inside the lazy view; otherwise, or if that fails, it asks the whole root view to
 * take focus.
 */
package app.focus;

import util.ViewUtils;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.android.car.ui.FocusParkingView;

public final class DelayedFocusRestorer implements Runnable {
    public final LazyLayoutView layoutView;
    public final ViewTreeObserver.OnGlobalLayoutListener[] globalListeners;
    public final Runnable[] pendingTasks;
    public final Runnable[] completionTasks;
    public final View view;

    public DelayedFocusRestorer(View view,
                                LazyLayoutView layoutView,
                                ViewTreeObserver.OnGlobalLayoutListener[] globalListeners,
                                Runnable[] pendingTasks,
                                Runnable[] completionTasks) {
        this.layoutView = layoutView;
        this.globalListeners = globalListeners;
        this.pendingTasks = pendingTasks;
        this.completionTasks = completionTasks;
        this.view = view;
    }

    @Override
    public void run() {
        Log.d("ViewUtils", "Starting delayedTask");
        // Clearing runs before any checks, so after this no other restore hook can fire, whether
        // or not focus is restored here.
        ViewUtils.clearLazyLayoutTasks(layoutView,
                globalListeners, pendingTasks, completionTasks);
        View existingFocus = view.getRootView().findFocus();
        // A FocusParkingView holding focus counts as no focus, so focus is still restored in that
        // case.
        boolean shouldRequestFocusIn = existingFocus == null
                || (existingFocus instanceof FocusParkingView);
        if (!shouldRequestFocusIn) {
            return;
        }
        // If the layout is unfinished or the view is hidden, the lazy-view attempt is skipped and
        // only the root request at the end runs.
        boolean noLazyLayoutPending = layoutView.isLayoutCompleted()
                && view.isShown();
        if (noLazyLayoutPending) {
            Log.d("ViewUtils", "Last attempt to restore focus inside the lazyLayoutView");
            boolean restored = false;
            if (layoutView instanceof View) {
                View lazyView = (View) layoutView;
                View lazyFocus = lazyView.getRootView().findFocus();
                // True when a non-parking view already holds focus in the lazy view's window;
                // otherwise true only if requestFocusIn succeeds. A lazy layout view that is not a
                // View leaves this false.
                restored = lazyFocus != null && !(lazyFocus instanceof FocusParkingView)
                        || ViewUtils.requestFocusIn(lazyView, 1, null, false, false);
            }
            if (restored) {
                Log.d("ViewUtils", "Restored focus inside the lazyLayoutView");
                return;
            }
        }
        // Fallback: let the root pick any focus target when the lazy view could not take focus.
        ViewUtils.requestFocusIn(view.getRootView(), 1, null, false, false);
    }
}
