package app.focus;

import util.ViewUtils;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.android.car.ui.FocusParkingView;

/**
 * On each layout pass, checks whether the view is now shown and has a navigable implicit default
 * focus, and if so moves focus to it while no real view holds focus.
 */
public final class ShownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener[] globalListeners;
    public final LazyLayoutView layoutView;
    public final Runnable[] pendingTasks;
    public final Runnable[] completionTasks;

    public ShownLayoutListener(View view,
                               LazyLayoutView layoutView,
                               ViewTreeObserver.OnGlobalLayoutListener[] globalListeners,
                               Runnable[] pendingTasks,
                               Runnable[] completionTasks) {
        this.view = view;
        this.layoutView = layoutView;
        this.globalListeners = globalListeners;
        this.pendingTasks = pendingTasks;
        this.completionTasks = completionTasks;
    }

    @Override
    public void onGlobalLayout() {
        Log.d("ViewUtils", "onGlobalLayoutListener is called");
        // While the view is hidden nothing happens, and the listener is left registered to retry
        // on the next layout.
        if (view.isShown()) {
            Log.d("ViewUtils", "The lazyLayoutView is shown");
            View implicitDefaultFocus = ViewUtils.getImplicitDefaultFocus(
                    view);
            Log.d("ViewUtils", "The implicitDefaultFocus of the lazyLayoutView is " + implicitDefaultFocus);
            // Once a navigable default focus exists, focus moves to it if no real view holds
            // focus, and the restore paths are cleaned up.
            if (ViewUtils.isNavigable(implicitDefaultFocus)) {
                View existingFocus = view.getRootView().findFocus();
                if (existingFocus == null || existingFocus instanceof FocusParkingView) {
                    implicitDefaultFocus.requestFocus();
                }
                Log.v("ViewUtils", "Focus restored after showing lazyLayoutView");
                ViewUtils.clearLazyLayoutTasks(layoutView,
                        globalListeners, pendingTasks, completionTasks);
            }
        }
    }
}
