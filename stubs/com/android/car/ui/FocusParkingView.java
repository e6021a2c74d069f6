// Stand-in for com.android.car.ui.FocusParkingView of the Car UI library (not served here): the
// view that holds focus when no real view should have it. Here a plain focusable view.
package com.android.car.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FocusParkingView extends View {
    public FocusParkingView(Context context) {
        this(context, null);
    }

    public FocusParkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }
}
