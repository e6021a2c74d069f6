/*
 * Forwards a button click on the screen with four option buttons to one of two static navigation
 * methods on ScreenQuestionSelect2Fragment. Both methods get the same fixed set of widgets and
 * shared flags, plus the view that was clicked. Every reference is final and set in the
 * constructor, so a listener keeps pointing at the views it was built with; if the fragment
 * inflates new views, it needs new listeners.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvodex.sjmondaisyu.common.SharedFlags;

// ScreenQuestionSelect2Fragment のボタンリスナー（branch=0: nextQuestion、それ以外: previousQuestion）
public final class Question2ClickListener implements View.OnClickListener {

    /**
     * Read only in onClick; there is no way to change direction after construction.
     */
    public final int branch;
    public final ScreenQuestionSelect2Fragment fragment;
    /**
     * Shared by both navigation paths, so a listener for going forward and one for going back on
     * the same screen should receive the same instance.
     */
    public final SharedFlags flags;
    public final Button returnButton;
    public final Button nextButton;
    public final ImageView imageView;
    public final TextView questionText;
    /**
     * The four options go to the target method in this order; swapping two constructor arguments
     * swaps which button the fragment treats as which option.
     */
    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    public final RadioButton option4;
    public final TextView currentText;
    public final TextView totalText;
    public final RadioGroup optionGroup;

    /**
     * Each argument is stored as given, and no null checks are made here.
     */
    public Question2ClickListener(
        ScreenQuestionSelect2Fragment fragment,
        SharedFlags sharedFlags,
        Button returnButton,
        Button nextButton,
        ImageView imageView,
        TextView questionText,
        RadioButton optionOne,
        RadioButton optionTwo,
        RadioButton optionThree,
        RadioButton optionFour,
        TextView currentText,
        TextView totalText,
        RadioGroup answerOptionsGrp,
        int branch
    ) {
        this.branch = branch;
        this.fragment = fragment;
        this.flags = sharedFlags;
        this.returnButton = returnButton;
        this.nextButton = nextButton;
        this.imageView = imageView;
        this.questionText = questionText;
        this.option1 = optionOne;
        this.option2 = optionTwo;
        this.option3 = optionThree;
        this.option4 = optionFour;
        this.currentText = currentText;
        this.totalText = totalText;
        this.optionGroup = answerOptionsGrp;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so any other branch value, negative ones included, takes the
        // previous-question path.
        switch (branch) {
            case 0:
                ScreenQuestionSelect2Fragment.nextQuestion(
                    fragment,
                    flags,
                    returnButton,
                    nextButton,
                    imageView,
                    questionText,
                    option1,
                    option2,
                    option3,
                    option4,
                    currentText,
                    totalText,
                    optionGroup,
                    view
                );
                break;
            default:
                // Gets exactly the same argument list as the forward call, so both methods must
                // keep matching parameter orders.
                ScreenQuestionSelect2Fragment.previousQuestion(
                    fragment,
                    flags,
                    returnButton,
                    nextButton,
                    imageView,
                    questionText,
                    option1,
                    option2,
                    option3,
                    option4,
                    currentText,
                    totalText,
                    optionGroup,
                    view
                );
                break;
        }
    }
}
