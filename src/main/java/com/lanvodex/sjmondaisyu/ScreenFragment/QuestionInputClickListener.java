package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvodex.sjmondaisyu.common.SharedFlags;

// ScreenQuestionInputFragment のボタンリスナー（branch=0: showNextQuestion、それ以外: showPreviousQuestion）
public final class QuestionInputClickListener implements View.OnClickListener {

    public final int branch;                       // 0=showNextQuestion、それ以外=showPreviousQuestion
    public final ScreenQuestionInputFragment fragment;
    public final SharedFlags flags;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView imageView;
    public final TextView questionText;
    public final TextView answerText;
    public final TextView hintText;
    public final EditText inputField;

    /**
     * The same nine views and flags feed both directions, so this one set must work for both next
     * and previous navigation.
     */
    public QuestionInputClickListener(
        ScreenQuestionInputFragment fragment,
        SharedFlags flags,
        Button primaryButton,
        Button secondaryButton,
        ImageView imageView,
        TextView questionText,
        TextView answerText,
        TextView hintText,
        EditText inputField,
        int branch) {
        this.branch = branch;
        this.fragment = fragment;
        this.flags = flags;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.questionText = questionText;
        this.answerText = answerText;
        this.hintText = hintText;
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View view) {
        // Any branch other than 0, including negative values, falls through to
        // showPreviousQuestion.
        switch (branch) {
            case 0: {
                // Fields are passed in constructor order, with the clicked view last.
                ScreenQuestionInputFragment.showNextQuestion(
                    this.fragment,
                    this.flags,
                    this.primaryButton,
                    this.secondaryButton,
                    this.imageView,
                    this.questionText,
                    this.answerText,
                    this.hintText,
                    this.inputField,
                    view
                );

                break;
            }
            default: {
                ScreenQuestionInputFragment.showPreviousQuestion(
                    this.fragment,
                    this.flags,
                    this.primaryButton,
                    this.secondaryButton,
                    this.imageView,
                    this.questionText,
                    this.answerText,
                    this.hintText,
                    this.inputField,
                    view
                );

                break;
            }
        }
    }
}
