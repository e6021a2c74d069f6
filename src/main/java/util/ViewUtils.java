package util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.focus.FocusCandidateFilter;
import app.focus.LazyLayoutView;

import com.android.car.ui.FocusParkingView;

/**
 * View lookups shared by the binding classes, and the focus rules app.focus rests on.
 */
public final class ViewUtils {
    private ViewUtils() {}

    /**
     * The view with the given id in rootView's tree (rootView itself included), or null.
     */
    public static View findViewById(int id, View rootView) {
        return rootView.findViewById(id);
    }

    /**
     * The view with the given id below one of rootView's direct children, or null. rootView itself
     * is not matched, nor is any view when rootView is not a ViewGroup.
     */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Whether focus may go to view: a focusable view other than a FocusParkingView, which only
     * holds focus while no real view has it. Null is not focusable.
     */
    public static boolean isFocusable(View view) {
        return view != null && view.isFocusable() && !(view instanceof FocusParkingView);
    }

    /**
     * Whether view can take focus now: focusable, enabled and shown.
     */
    public static boolean isAvailable(View view) {
        return isFocusable(view) && view.isEnabled() && view.isShown();
    }

    /**
     * Whether navigation can reach view: available, with some of it visible on screen. Null is
     * not navigable.
     */
    public static boolean isNavigable(View view) {
        return isAvailable(view) && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Whether view lays out lazily (a LazyLayoutView).
     */
    public static boolean isLazyLayout(View view) {
        return view instanceof LazyLayoutView;
    }

    /**
     * The view below view that focus goes to when none is marked focused by default: the first
     * selected available view, else the first available one; null when there is none.
     */
    public static View getImplicitDefaultFocus(View view) {
        View selected = findCandidate(view, new FocusCandidateFilter(2, null), false);
        return selected != null ? selected : findCandidate(view, new FocusCandidateFilter(1, null), false);
    }

    /**
     * Moves focus to the first view in root's tree (root itself only if includeRoot) that
     * FocusCandidateFilter(mode, excluded) accepts and that takes focus. With preferDefault, a view
     * focused by default is tried before those. Returns whether a view took focus.
     */
    public static boolean requestFocusIn(View root, int mode, View excluded, boolean includeRoot, boolean preferDefault) {
        if (preferDefault && focusFirst(root, new FocusCandidateFilter(3, excluded), includeRoot)) {
            return true;
        }
        return focusFirst(root, new FocusCandidateFilter(mode, excluded), includeRoot);
    }

    /**
     * Cancels every lazy-layout restore path and empties its slots: the global layout listeners
     * (registered on layoutView), the pending tasks (posted to layoutView) and the completion
     * tasks (added to layoutView as layout-complete listeners).
     */
    public static void clearLazyLayoutTasks(LazyLayoutView layoutView,
                                            ViewTreeObserver.OnGlobalLayoutListener[] globalListeners,
                                            Runnable[] pendingTasks,
                                            Runnable[] completionTasks) {
        View view = layoutView instanceof View ? (View) layoutView : null;
        for (int i = 0; i < globalListeners.length; i++) {
            if (globalListeners[i] != null && view != null && view.getViewTreeObserver().isAlive()) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(globalListeners[i]);
            }
            globalListeners[i] = null;
        }
        for (int i = 0; i < pendingTasks.length; i++) {
            if (pendingTasks[i] != null && view != null) {
                view.removeCallbacks(pendingTasks[i]);
            }
            pendingTasks[i] = null;
        }
        for (int i = 0; i < completionTasks.length; i++) {
            if (completionTasks[i] != null) {
                layoutView.removeOnLayoutCompleteListener(completionTasks[i]);
            }
            completionTasks[i] = null;
        }
    }

    private static boolean focusFirst(View view, FocusCandidateFilter filter, boolean includeSelf) {
        if (includeSelf && filter.test(view) && view.requestFocus()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (focusFirst(group.getChildAt(i), filter, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View findCandidate(View view, FocusCandidateFilter filter, boolean includeSelf) {
        if (includeSelf && filter.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findCandidate(group.getChildAt(i), filter, true);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
