package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvodex.sjmondaisyu.common.SharedFlags;

// ScreenQuestionSelectFragment のボタンリスナー（branch=0: nextQuestion、それ以外: previousQuestion）
public final class QuestionSelectClickListener implements View.OnClickListener {

    public final int branch;
    public final ScreenQuestionSelectFragment fragment;
    public final SharedFlags flags;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView imageView;
    public final TextView titleText;
    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    public final TextView promptText;
    public final TextView counterText;
    public final RadioGroup optionGroup;

    /**
     * Argument names differ from field names. nextBtn becomes primaryButton, prevBtn becomes
     * secondaryButton, questionNumberLabel becomes titleText, submitResultDisplay becomes
     * promptText and questionText becomes counterText. Keep this mapping when adding parameters.
     */
    public QuestionSelectClickListener(
        ScreenQuestionSelectFragment fragment,
        SharedFlags sharedFlags,
        Button nextBtn,
        Button prevBtn,
        ImageView imageView,
        TextView questionNumberLabel,
        RadioButton optionOne,
        RadioButton optionTwo,
        RadioButton optionThree,
        TextView submitResultDisplay,
        TextView questionText,
        RadioGroup answerOptionsGrp,
        int branch
    ) {
        this.branch = branch;
        this.fragment = fragment;
        this.flags = sharedFlags;
        this.primaryButton = nextBtn;
        this.secondaryButton = prevBtn;
        this.imageView = imageView;
        this.titleText = questionNumberLabel;
        this.option1 = optionOne;
        this.option2 = optionTwo;
        this.option3 = optionThree;
        this.promptText = submitResultDisplay;
        this.counterText = questionText;
        this.optionGroup = answerOptionsGrp;
    }

    @Override
    public final void onClick(View view) {
        // Branch 0 moves forward; every other value, including negatives, moves back.
        switch (branch) {
            case 0:
                // Both handlers take the same thirteen arguments in the same order, with three
                // options and the clicked view last.
                ScreenQuestionSelectFragment.nextQuestion(
                    fragment,
                    flags,
                    primaryButton,
                    secondaryButton,
                    imageView,
                    titleText,
                    option1,
                    option2,
                    option3,
                    promptText,
                    counterText,
                    optionGroup,
                    view
                );
                break;
            default:
                ScreenQuestionSelectFragment.previousQuestion(
                    fragment,
                    flags,
                    primaryButton,
                    secondaryButton,
                    imageView,
                    titleText,
                    option1,
                    option2,
                    option3,
                    promptText,
                    counterText,
                    optionGroup,
                    view
                );
                break;
        }
    }
}
