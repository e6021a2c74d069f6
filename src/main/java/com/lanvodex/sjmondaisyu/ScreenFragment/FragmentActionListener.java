package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.lanvodex.sjmondaisyu.common.ToastHelper;

/**
 * A single listener for two callbacks, chosen by kind. Fragment and view must match the chosen
 * handler, or the casts below throw ClassCastException.
 */
public final /* synthetic */ class FragmentActionListener implements ActivityResultCallback<ActivityResult> {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Fragment fragment;
    public final /* synthetic */ TextView view;
    public final /* synthetic */ ToastHelper helper;

    public /* synthetic */ FragmentActionListener(Fragment fragment, TextView view, ToastHelper helper, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
        this.helper = helper;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        switch (kind) {
            // Kind 0 needs a ScreenFileInputFragment.
            case 0: {
                Fragment fragment = this.fragment;
                TextView textView = this.view;
                ToastHelper toastHelper = this.helper;
                ScreenFileInputFragment.handlePickedFile((ScreenFileInputFragment) fragment, textView, toastHelper, (ActivityResult) o);
                break;
            }
            // Every other kind needs a ScreenWordInputFragment, and its view must be an EditText.
            default: {
                Fragment fragment = this.fragment;
                TextView textView = this.view;
                ToastHelper toastHelper = this.helper;
                ScreenWordInputFragment.handlePickedImage((ScreenWordInputFragment) fragment, (EditText) textView, toastHelper, (ActivityResult) o);
                break;
            }
        }
    }
}
