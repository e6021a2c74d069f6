/*
 * Routes one button click to a static handler on one of four fragment classes, chosen by a branch
 * number fixed when the listener is built. The two constructors put differently typed objects into
 * the same loosely typed fields, and onClick casts them back, so the branch and the field contents
 * must always agree.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvodex.sjmondaisyu.common.SharedFlags;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

// 複数フラグメント共通のボタンリスナー（タイプ別ブランチ）
public final class MultiScreenClickListener implements View.OnClickListener {

    /**
     * 0 means file input, 1 and 2 the second and third selection screens, and any other value the
     * plain selection screen.
     */
    public final int branch;
    public final Fragment fragment;
    public final View target;
    public final View panel;
    /**
     * Holds a Spinner for branch 0 and a SharedFlags for the other branches, just as target holds
     * a TextView or a RadioGroup.
     */
    public final Object flags;
    public final ToastHelper helper;

    public MultiScreenClickListener(ScreenFileInputFragment fragment, ToastHelper toastHelper, View panel, TextView target, Spinner fileKinds) {
        branch = 0;
        this.fragment = fragment;
        helper = toastHelper;
        this.panel = panel;
        this.target = target;
        this.flags = fileKinds;
    }

    /**
     * Meant for the answer-check branches: with branch 0, onClick would cast the stored RadioGroup
     * to TextView and the SharedFlags to Spinner, and throw.
     */
    public MultiScreenClickListener(Fragment fragment, RadioGroup radioGroup, View view, SharedFlags flags, ToastHelper helper, int branch) {
        this.branch = branch;
        this.fragment = fragment;
        this.target = radioGroup;
        this.panel = view;
        this.flags = flags;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed through unchanged as the last argument in every branch.
        switch (branch) {
            case 0: {
                ScreenFileInputFragment.handleFileInput((ScreenFileInputFragment) fragment, helper, panel, (TextView) target, (Spinner) flags, view);
                return;
            }
            case 1: {
                ScreenQuestionSelect2Fragment.checkAnswer((ScreenQuestionSelect2Fragment) fragment, (RadioGroup) target, panel, (SharedFlags) flags, helper, view);
                return;
            }
            case 2: {
                ScreenQuestionSelect3Fragment.checkAnswer((ScreenQuestionSelect3Fragment) fragment, (RadioGroup) target, panel, (SharedFlags) flags, helper, view);
                return;
            }
            default: {
                ScreenQuestionSelectFragment.checkAnswer((ScreenQuestionSelectFragment) fragment, (RadioGroup) target, panel, (SharedFlags) flags, helper, view);
                return;
            }
        }
    }
}
