package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups shared by the binding classes.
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
}
