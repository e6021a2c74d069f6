/*
 * Routes an activity result to one of two static handlers chosen by the kind given at
 * construction. Kind 0 goes to the file-input screen's picked-file handler, and any other value
 * goes to the word-input screen's picked-image handler; the stored fragment and view are cast to
 * the types each handler expects.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.lanvodex.sjmondaisyu.common.ToastHelper;

public final class FragmentActionListener implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Fragment fragment;
    public final TextView view;
    public final ToastHelper helper;

    public FragmentActionListener(Fragment fragment, TextView view, ToastHelper helper, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
        this.helper = helper;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The casts assume the fragment and view match the kind, so a mismatch throws
        // ClassCastException only when the result arrives.
        switch (kind) {
            case 0: {
                ScreenFileInputFragment.handlePickedFile((ScreenFileInputFragment) fragment, view, helper, result);
                break;
            }
            default: {
                ScreenWordInputFragment.handlePickedImage((ScreenWordInputFragment) fragment, (EditText) view, helper, result);
                break;
            }
        }
    }
}
