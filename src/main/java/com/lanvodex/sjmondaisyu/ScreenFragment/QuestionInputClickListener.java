/*
 * Forwards a button click on the typed-answer question screen to a static navigation method on
 * ScreenQuestionInputFragment. An EditText for the answer takes the place of option buttons, and
 * it is passed with the image, question text, counters and both buttons. All references are final,
 * so each listener stays bound to the views and flags it was built with.
 */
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
    /**
     * Shared by both directions, so the forward and back listeners on one screen should receive
     * the same instance.
     */
    public final SharedFlags flags;
    public final Button returnButton;
    public final Button nextButton;
    public final ImageView imageView;
    public final TextView questionText;
    public final TextView currentText;
    public final TextView totalText;
    /**
     * Passed as a live widget rather than its text, so the target method sees whatever is typed
     * when the click happens.
     */
    public final EditText inputField;

    /**
     * Stores each argument as given and makes no null checks.
     */
    public QuestionInputClickListener(
        ScreenQuestionInputFragment fragment,
        SharedFlags flags,
        Button returnButton,
        Button nextButton,
        ImageView imageView,
        TextView questionText,
        TextView currentText,
        TextView totalText,
        EditText inputField,
        int branch) {
        this.branch = branch;
        this.fragment = fragment;
        this.flags = flags;
        this.returnButton = returnButton;
        this.nextButton = nextButton;
        this.imageView = imageView;
        this.questionText = questionText;
        this.currentText = currentText;
        this.totalText = totalText;
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so any other branch value goes to showPreviousQuestion.
        switch (branch) {
            case 0: {
                ScreenQuestionInputFragment.showNextQuestion(
                    this.fragment,
                    this.flags,
                    this.returnButton,
                    this.nextButton,
                    this.imageView,
                    this.questionText,
                    this.currentText,
                    this.totalText,
                    this.inputField,
                    view
                );

                break;
            }
            default: {
                // Same arguments in the same order as the forward call, so both methods must keep
                // matching parameter lists.
                ScreenQuestionInputFragment.showPreviousQuestion(
                    this.fragment,
                    this.flags,
                    this.returnButton,
                    this.nextButton,
                    this.imageView,
                    this.questionText,
                    this.currentText,
                    this.totalText,
                    this.inputField,
                    view
                );

                break;
            }
        }
    }
}
