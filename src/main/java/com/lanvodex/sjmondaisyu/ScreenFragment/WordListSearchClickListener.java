/*
 * Forwards a click, together with the fragment the listener was built for, to one of two static
 * methods on ScreenWordListSearchedFragment.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.view.View;

// ScreenWordListSearchedFragment のボタンリスナー（branch=0: openWordList、それ以外: exitDeleteMode）
public final class WordListSearchClickListener implements View.OnClickListener {

    public final int branch;
    /**
     * Final, so a listener always acts on the fragment it was created with.
     */
    public final ScreenWordListSearchedFragment fragment;

    public WordListSearchClickListener(ScreenWordListSearchedFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                ScreenWordListSearchedFragment.openWordList(fragment, view);
                break;
            default:
                ScreenWordListSearchedFragment.exitDeleteMode(fragment, view);
                break;
        }
    }
}
