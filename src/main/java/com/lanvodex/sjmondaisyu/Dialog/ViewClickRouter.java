/*
 * Routes a view click to a static handler on one of several fragment types, chosen by the selector
 * and passing along the fragment and payload given at construction.
 */
package com.lanvodex.sjmondaisyu.Dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lanvodex.sjmondaisyu.ScreenFragment.ScreenHomeFragment;
import com.lanvodex.sjmondaisyu.ScreenFragment.ScreenWordListFragment;
import com.lanvodex.sjmondaisyu.ScreenFragment.ScreenWordListSearchedFragment;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.io.File;
import java.util.ArrayList;

public final class ViewClickRouter implements View.OnClickListener {
    public final int selector;
    public final Fragment fragment;
    public final Object payload;

    public ViewClickRouter(Fragment fragment, Object payload, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // Each case casts fragment and payload to the types its handler expects, so a mismatched
        // pair throws ClassCastException on click; any selector other than 0 to 2 falls to the
        // default case.
        switch (selector) {
            case 0:
                ResizePictureDialog.rotateImage((ResizePictureDialog) fragment, (ImageView) payload, v);
                break;
            case 1:
                ScreenHomeFragment.onFileClick((ScreenHomeFragment) fragment, (File) payload, v);
                break;
            case 2:
                ScreenWordListFragment.enterDeleteMode((ScreenWordListFragment) fragment, (ToastHelper) payload, v);
                break;
            default:
                ScreenWordListSearchedFragment.enterDeleteMode((ScreenWordListSearchedFragment) fragment, (ArrayList) payload, v);
                break;
        }
    }
}
