/*
 * Routes clicks from ScreenQuestionSelectFragment's buttons to its static handlers through one
 * listener class. Each instance carries the fragment, the shared flags and a payload, and its kind
 * decides which handler runs and what type the payload is cast to before the call.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvodex.sjmondaisyu.common.SharedFlags;
import com.lanvodex.sjmondaisyu.common.SharedPreferencesHelper;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

// 画面フラグメントのクリックリスナー
public final class ClickListeners {

    // ScreenQuestionSelectFragment のボタンリスナー（kind=8: saveProgress、kind=9: openPictureDialog）
    public static final class ActionClickListener implements View.OnClickListener {
        /**
         * Fixed at construction, and only 8 and 9 do anything: with any other value a click falls
         * through the switch as a no-op.
         */
        public final int kind;
        public final Fragment fragment;
        public final SharedFlags flags;
        /**
         * Its runtime type must match kind, because onClick casts it unchecked; a mismatch
         * surfaces as a ClassCastException on the click, not when the listener is built.
         */
        public final Object payload;

        public ActionClickListener(Fragment fragment, SharedFlags flags, Object payload, int kind) {
            this.kind = kind;
            this.fragment = fragment;
            this.flags = flags;
            this.payload = payload;
        }

        @Override
        public final void onClick(View view) {
            // For both kinds, fragment must be a ScreenQuestionSelectFragment, since it is cast
            // before the handler is called.
            switch (kind) {
                case 8:
                    ScreenQuestionSelectFragment.saveProgress((ScreenQuestionSelectFragment) fragment, flags, (SharedPreferencesHelper) payload, view);
                    break;
                case 9:
                    ScreenQuestionSelectFragment.openPictureDialog((ScreenQuestionSelectFragment) fragment, flags, (ToastHelper) payload, view);
                    break;
            }
        }
    }
}
