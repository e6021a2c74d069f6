/*
 * Forwards a button click on the screen with five option buttons to one of two static navigation
 * methods on ScreenQuestionSelect3Fragment. Both methods receive the same fixed set of widgets and
 * shared flags, plus the clicked view. All references are final and set once in the constructor,
 * so each listener stays tied to the views it was built with; views inflated later need a new
 * listener.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvodex.sjmondaisyu.common.SharedFlags;

// ScreenQuestionSelect3Fragment のボタンリスナー（branch=0: showNextQuestion、それ以外: showPreviousQuestion）
public final class Question3ClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; onClick reads it on every click to pick the direction.
     */
    public final int branch;
    public final ScreenQuestionSelect3Fragment fragment;
    /**
     * Shared by the forward and back paths, so both listeners on one screen should be given the
     * same instance.
     */
    public final SharedFlags flags;
    public final Button returnButton;
    public final Button nextButton;
    public final ImageView imageView;
    public final TextView questionText;
    /**
     * The five options reach the target method in this order; swapping two constructor arguments
     * swaps which button the fragment treats as which option.
     */
    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    public final RadioButton option4;
    public final RadioButton option5;
    public final TextView currentText;
    public final TextView totalText;
    public final RadioGroup optionGroup;

    /**
     * Stores each argument as given, with no null checks.
     */
    public Question3ClickListener(
        ScreenQuestionSelect3Fragment fragment,
        SharedFlags sharedFlags,
        Button returnButton,
        Button nextButton,
        ImageView imageView,
        TextView questionText,
        RadioButton optionOne,
        RadioButton optionTwo,
        RadioButton optionThree,
        RadioButton optionFour,
        RadioButton optionFive,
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
        this.option5 = optionFive;
        this.currentText = currentText;
        this.totalText = totalText;
        this.optionGroup = answerOptionsGrp;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so any other branch value, negative ones included, goes to
        // showPreviousQuestion.
        switch (branch) {
            case 0:
                ScreenQuestionSelect3Fragment.showNextQuestion(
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
                    option5,
                    currentText,
                    totalText,
                    optionGroup,
                    view
                );
                break;
            default:
                // Takes the same argument list as showNextQuestion, so the two methods must keep
                // the same parameter order.
                ScreenQuestionSelect3Fragment.showPreviousQuestion(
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
                    option5,
                    currentText,
                    totalText,
                    optionGroup,
                    view
                );
                break;
        }
    }
}
