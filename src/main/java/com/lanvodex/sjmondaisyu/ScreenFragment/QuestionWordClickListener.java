/*
 * Sends a click to one of two unrelated static handlers, one on ScreenQuestionFragment and one on
 * ScreenWordInputFragment, through a single listener class. The fields are typed loosely so both
 * argument sets fit, and onClick casts each field to what the chosen handler expects.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvodex.sjmondaisyu.common.SharedFlags;
import com.lanvodex.sjmondaisyu.common.SharedPreferencesHelper;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

// 問題画面と単語入力画面で共用するクリックリスナー（branch=0: ScreenQuestionFragment、それ以外: ScreenWordInputFragment）
public final class QuestionWordClickListener implements View.OnClickListener {

    public final int branch;  // 0=ScreenQuestionFragment、それ以外=ScreenWordInputFragment
    public final Object owner;
    public final Object source;
    public final View anchor;
    /**
     * EditText and SwitchCompat both extend TextView, so the word-input branch can store them in
     * these two fields.
     */
    public final TextView firstView;
    public final TextView secondView;
    /**
     * A TextView for branch 0 and a ToastHelper for any other branch.
     */
    public final Object extra;

    public QuestionWordClickListener(
        Object owner, Object source,
        View anchor, TextView firstView, TextView secondView,
        Object extra, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.source = source;
        this.anchor = anchor;
        this.firstView = firstView;
        this.secondView = secondView;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Each cast must match what the caller passed for this branch, or a ClassCastException is
        // thrown when the button is clicked.
        switch (branch) {
            case 0: {
                ScreenQuestionFragment.reset(
                    (SharedFlags) owner,
                    (SharedPreferencesHelper) source,
                    (TextView) anchor,
                    firstView,
                    secondView,
                    (TextView) extra,
                    view);
                return;
            }
            default: {
                ScreenWordInputFragment.clearWordInput(
                    (ScreenWordInputFragment) owner,
                    (EditText) source,
                    (Spinner) anchor,
                    (EditText) firstView,
                    (SwitchCompat) secondView,
                    (ToastHelper) extra,
                    view);
                return;
            }
        }
    }
}
