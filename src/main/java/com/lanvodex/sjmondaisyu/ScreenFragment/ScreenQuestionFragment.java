/*
 * Shows the training progress counters (current question, total, correct and wrong) read from
 * shared preferences, and lets the user reset them. The counters are loaded into one SharedFlags
 * object per view creation. The reset handler changes that same object, writes it back through the
 * helper, and refreshes the four text views from it. The back key and the return button both lead
 * to the training setting screen, but only the back key pops the back stack up to navview.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvodex.sjmondaisyu.ResourceIds;
import com.lanvodex.sjmondaisyu.common.SharedFlags;
import com.lanvodex.sjmondaisyu.common.SharedPreferencesHelper;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

public class ScreenQuestionFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OnBackPressedCallback onBackPressedCallback_ScreenQuestionFragment = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Navigation.findNavController(requireView())
                        .navigate(ResourceIds.id.ScreenTrainingSettingFragment, null,
                                new NavOptions.Builder().setPopUpTo(ResourceIds.id.navview, true).build());
            }
        };

        // Registering with the fragment as owner stops this callback from receiving back presses
        // once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(ScreenQuestionFragment.this, onBackPressedCallback_ScreenQuestionFragment);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(ResourceIds.layout.fragment_screen_question, container, false);

        Button btn_return_ScreenTrainingSetting = view.findViewById(ResourceIds.id.ScreenQuestion_btn_return_ScreenTrainingSetting);
        TextView txt_question_numberof_current = view.findViewById(ResourceIds.id.ScreenQuestion_txt_question_numberof_current);
        TextView txt_question_numberof_all = view.findViewById(ResourceIds.id.ScreenQuestion_txt_question_numberof_all);
        TextView txt_question_numberof_correct = view.findViewById(ResourceIds.id.ScreenQuestion_txt_question_numberof_correct);
        TextView txt_question_numberof_wrong = view.findViewById(ResourceIds.id.ScreenQuestion_txt_question_numberof_wrong);
        Button btn_question_reset = view.findViewById(ResourceIds.id.ScreenQuestion_btn_question_reset);

        /**
         * SharedPreferenceオブジェクトの生成
         */
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(requireContext());
        // The flags are read once here and shared by reference with the reset listener. Changes
        // made elsewhere after this point show up only when the view is recreated.
        SharedFlags sharedFlags = sharedPreferencesHelper.SharedFlagsGet();

        // Unlike the back key, this path navigates without NavOptions, so the question screen
        // stays on the back stack.
        btn_return_ScreenTrainingSetting.setOnClickListener(ScreenQuestionFragment::onReturnClick);

        // Each value is turned into a String first, because TextView.setText(int) would treat a
        // number as a string resource id.
        txt_question_numberof_current.setText(String.valueOf(sharedFlags.getQuestion_current()));
        txt_question_numberof_all.setText(String.valueOf(sharedFlags.getQuestion_all()));
        txt_question_numberof_correct.setText(String.valueOf(sharedFlags.getQuestion_correct()));
        txt_question_numberof_wrong.setText(String.valueOf(sharedFlags.getQuestion_wrong()));

        // The listener captures the same sharedFlags instance used for display, so a reset changes
        // and saves exactly that object.
        btn_question_reset.setOnClickListener(v -> onResetClick(sharedFlags, sharedPreferencesHelper, txt_question_numberof_current, txt_question_numberof_all, txt_question_numberof_correct, txt_question_numberof_wrong, v));

        return view;
    }

    /**
     * Static entry point for QuestionWordClickListener branch 0. It forwards to the reset handler.
     */
    public static void reset(
            SharedFlags sharedFlags,
            SharedPreferencesHelper sharedPreferencesHelper,
            TextView current,
            TextView all,
            TextView correct,
            TextView wrong,
            View v
    ) {
        onResetClick(sharedFlags, sharedPreferencesHelper, current, all, correct, wrong, v);
    }

    private static void onReturnClick(View view) {
        navigateToTrainingSetting(view);
    }

    private static void navigateToTrainingSetting(View view) {
        Navigation.findNavController(view)
                .navigate(ResourceIds.id.ScreenTrainingSettingFragment, null, null);
    }

    private static void onResetClick(
            SharedFlags sharedFlags,
            SharedPreferencesHelper sharedPreferencesHelper,
            TextView current,
            TextView all,
            TextView correct,
            TextView wrong,
            View v
    ) {
        resetFlags(sharedFlags, sharedPreferencesHelper, current, all, correct, wrong);
    }

    /**
     * Order matters: initializeSharedFlags resets the values in memory, SharedFlagsSet persists
     * them, and the views are refreshed from the same object, so the screen and storage show the
     * same numbers.
     */
    private static void resetFlags(
            SharedFlags sharedFlags,
            SharedPreferencesHelper sharedPreferencesHelper,
            TextView current,
            TextView all,
            TextView correct,
            TextView wrong
    ) {
        sharedFlags.initializeSharedFlags();
        sharedPreferencesHelper.SharedFlagsSet(sharedFlags);

        current.setText(String.valueOf(sharedFlags.getQuestion_current()));
        all.setText(String.valueOf(sharedFlags.getQuestion_all()));
        correct.setText(String.valueOf(sharedFlags.getQuestion_correct()));
        wrong.setText(String.valueOf(sharedFlags.getQuestion_wrong()));
    }
}
