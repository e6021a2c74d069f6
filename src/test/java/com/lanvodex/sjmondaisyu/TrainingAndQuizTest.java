/*
 * Robolectric tests that drive MainActivity from home through training setting, the typed quiz,
 * the 3-, 4- and 5-choice quizzes, the result screen and the picture dialog. The static helpers
 * carry every step: click and idle drain the main looper after each action, at and content read
 * the current destination and view, and home navigates straight back so each round starts from the
 * home button. words replaces WordTable before a scenario and column reads WordTable or
 * QuestionTable afterwards, so the tests can compare stored answers with what was shown. Saved
 * setting choices and quiz progress persist between rounds within a test, which several assertions
 * depend on.
 */
package com.lanvodex.sjmondaisyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.lanvodex.sjmondaisyu.DataBase.Question.QuestionDataBaseHelper;
import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.common.SharedPreferencesHelper;
import com.lanvodex.sjmondaisyu.databinding.DialogCorrectBinding;
import com.lanvodex.sjmondaisyu.databinding.DialogResizePictureBinding;
import com.lanvodex.sjmondaisyu.databinding.DialogWrongBinding;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenQuestionBinding;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenQuestionInputBinding;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenQuestionSelect2Binding;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenQuestionSelect3Binding;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenQuestionSelectBinding;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenTrainingSettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Training setting, the typed and choice quizzes, the result screen and the picture dialog, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class TrainingAndQuizTest {
    /** The mode buttons: typed, then 3, 4 and 5 choices. */
    static final int[] MODES = {R.id.ScreenTrainingSetting_rb_questionmode_input, R.id.ScreenTrainingSetting_rb_questionmode_select_3,
            R.id.ScreenTrainingSetting_rb_questionmode_select_4, R.id.ScreenTrainingSetting_rb_questionmode_select_5};

    /** Job through the app: home → training setting. */
    @Test
    public void homeButtonOpensTrainingSetting() {
        // Fresh settings default to all words, typed answers and registered order, with the tag
        // spinner disabled while the all-words range is chosen.
        MainActivity a = start();
        click(a, R.id.ScreenHome_btn_to_ScreenTrainingSetting);
        assertEquals(R.id.ScreenTrainingSettingFragment, at(a));
        FragmentScreenTrainingSettingBinding b = FragmentScreenTrainingSettingBinding.bind(content(a));
        assertTrue(b.ScreenTrainingSettingRbQuestionrangeAll.isChecked());
        assertTrue(b.ScreenTrainingSettingRbQuestionmodeInput.isChecked());
        assertTrue(b.ScreenTrainingSettingRbQuestionorderRegistered.isChecked());
        assertFalse(b.ScreenTrainingSettingSpnQuestionrangeTagList.isEnabled());
    }


    /** Job 1: the settings are saved and shown again; start, restart, return and back. */
    @Test
    public void trainingSettingSavesChoicesStartsAndResumes() {
        MainActivity a = start();
        // With no rows, words only empties WordTable, so start stays on the setting screen with
        // code 31.
        words(a);
        click(a, R.id.ScreenHome_btn_to_ScreenTrainingSetting);
        click(a, R.id.ScreenTrainingSetting_btn_training_start);
        assertEquals("単語が登録されていません。-31", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.ScreenTrainingSettingFragment, at(a));

        // One word that has never been wrong: with the wrong-only switch on, start gives code 37,
        // and restart gives code 29 because no quiz was saved yet.
        words(a, new String[]{"犬", "いぬ", "", "", "", "0"});
        click(a, R.id.switch_compat_wrongQuestions);
        click(a, R.id.ScreenTrainingSetting_btn_training_start);
        assertEquals("間違えた問題はありません。-37", ShadowToast.getTextOfLatestToast());
        click(a, R.id.ScreenTrainingSetting_btn_training_restart);
        assertEquals("前回の出題データがありません。-29", ShadowToast.getTextOfLatestToast());

        // The word is now marked wrong; it has the default tag 1, and the third tag chosen below
        // has no words, so the range falls back to all words.
        words(a, new String[]{"犬", "いぬ", "", "", "", "1"});
        click(a, R.id.ScreenTrainingSetting_rb_questionrange_tag);
        Spinner tags = a.findViewById(R.id.ScreenTrainingSetting_spn_questionrange_tag_list);
        // Choosing the tag range enables the tag spinner.
        assertTrue(tags.isEnabled());
        tags.setSelection(2);
        click(a, R.id.ScreenTrainingSetting_rb_questionmode_select_4);
        click(a, R.id.ScreenTrainingSetting_rb_questionorder_random);
        click(a, R.id.ScreenTrainingSetting_btn_training_start);
        // The 4-choice mode opens ScreenQuestionSelect2Fragment.
        assertEquals(R.id.ScreenQuestionSelect2Fragment, at(a));

        // Ends the quiz to reach the result screen, then returns through training setting to home.
        click(a, R.id.ScreenQuestionSelect_btn_end);
        click(a, R.id.ScreenQuestion_btn_return_ScreenTrainingSetting);
        click(a, R.id.ScreenTrainingSetting_btn_return_ScreenHome);
        assertEquals(R.id.ScreenHomeFragment, at(a));
        click(a, R.id.ScreenHome_btn_to_ScreenTrainingSetting);
        // Reopening the setting screen shows every choice made above, so they were saved and
        // restored.
        FragmentScreenTrainingSettingBinding b = FragmentScreenTrainingSettingBinding.bind(content(a));
        assertTrue(b.ScreenTrainingSettingRbQuestionrangeTag.isChecked());
        assertEquals(2, b.ScreenTrainingSettingSpnQuestionrangeTagList.getSelectedItemPosition());
        assertTrue(b.ScreenTrainingSettingRbQuestionmodeSelect4.isChecked());
        assertTrue(b.ScreenTrainingSettingRbQuestionorderRandom.isChecked());
        assertTrue(b.switchCompatWrongQuestions.isChecked());

        // Restart resumes the saved 4-choice quiz; two back presses then go to training setting
        // and then home.
        click(a, R.id.ScreenTrainingSetting_btn_training_restart);
        assertEquals(R.id.ScreenQuestionSelect2Fragment, at(a));
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.ScreenTrainingSettingFragment, at(a));
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.ScreenHomeFragment, at(a));
    }

    /** Jobs 2 and 4: the typed quiz from question to result, then the result screen. */
    @Test
    public void typedQuizCountsAnswersSavesAndShowsTheResult() {
        MainActivity a = start();
        // 鳥 already has wronghis 1 and is never answered, so its flag must survive the quiz.
        words(a, new String[]{"犬", "いぬ", "", "", "", "0"}, new String[]{"猫", "ねこ", "", "", "", "0"},
                new String[]{"鳥", "とり", "", "", "", "1"});
        click(a, R.id.ScreenHome_btn_to_ScreenTrainingSetting);
        click(a, R.id.ScreenTrainingSetting_btn_training_start);
        // Default settings give the typed quiz: the explanation is the question, and the word is
        // the expected answer.
        assertEquals(R.id.ScreenQuestionInputFragment, at(a));
        FragmentScreenQuestionInputBinding q = FragmentScreenQuestionInputBinding.bind(content(a));
        assertEquals("いぬ", q.commonTxt.getText().toString());
        assertEquals("1", q.ScreenQuestionInputTxtCurrent.getText().toString());
        assertEquals("3", q.ScreenQuestionInputTxtAll.getText().toString());
        // The return button is hidden on the first question.
        assertEquals(View.INVISIBLE, q.ScreenQuestionInputBtnReturn.getVisibility());

        // Checking with an empty answer shows code 30 and no dialog.
        click(a, R.id.ScreenQuestionInput_btn_check);
        assertEquals("回答を入力してください。-30", ShadowToast.getTextOfLatestToast());
        q.ScreenQuestionInputEditUserAnswer.setText("犬");
        click(a, R.id.ScreenQuestionInput_btn_check);
        assertDialog(true);
        // Next moves to ねこ and clears the answer field.
        click(a, R.id.ScreenQuestionInput_btn_next);
        assertEquals("ねこ", q.commonTxt.getText().toString());
        assertEquals("", q.ScreenQuestionInputEditUserAnswer.getText().toString());
        q.ScreenQuestionInputEditUserAnswer.setText("犬");
        click(a, R.id.ScreenQuestionInput_btn_check);
        assertDialog(false);
        click(a, R.id.ScreenQuestionInput_btn_next);
        assertEquals("3", q.ScreenQuestionInputTxtCurrent.getText().toString());
        // On the last question, next is hidden; return goes back one question and shows next
        // again.
        assertEquals(View.INVISIBLE, q.ScreenQuestionInputBtnNext.getVisibility());
        click(a, R.id.ScreenQuestionInput_btn_return);
        assertEquals("ねこ", q.commonTxt.getText().toString());
        assertEquals(View.VISIBLE, q.ScreenQuestionInputBtnNext.getVisibility());

        click(a, R.id.ScreenQuestionInput_btn_end);
        assertEquals(R.id.ScreenQuestionFragment, at(a));
        // Worked result: 犬 was answered right (0), 猫 wrong (1) and 鳥 was unanswered and keeps 1,
        // and both tables show the same flags.
        try (QuestionDataBaseHelper h = new QuestionDataBaseHelper(a)) {
            assertEquals(List.of("犬:0", "猫:1", "鳥:1"),
                    column(h.getReadableDatabase(), "SELECT word || ':' || wronghis FROM QuestionTable ORDER BY id"));
        }
        try (WordDataBaseHelper h = new WordDataBaseHelper(a)) {
            assertEquals(List.of("犬:0", "猫:1", "鳥:1"),
                    column(h.getReadableDatabase(), "SELECT word || ':' || wronghis FROM WordTable ORDER BY id"));
        }

        FragmentScreenQuestionBinding r = FragmentScreenQuestionBinding.bind(content(a));
        // The result reads current 2 of all 3, with 1 right and 1 wrong; current is 2 because
        // return moved back before ending.
        assertEquals("2/3 1 1", r.ScreenQuestionTxtQuestionNumberofCurrent.getText() + "/"
                + r.ScreenQuestionTxtQuestionNumberofAll.getText() + " " + r.ScreenQuestionTxtQuestionNumberofCorrect.getText()
                + " " + r.ScreenQuestionTxtQuestionNumberofWrong.getText());
        // Reset shows "1/1 0 0" and sets both stored flags to 0, so a later restart finds nothing
        // to resume (code 29).
        click(a, R.id.ScreenQuestion_btn_question_reset);
        assertEquals("1/1 0 0", r.ScreenQuestionTxtQuestionNumberofCurrent.getText() + "/"
                + r.ScreenQuestionTxtQuestionNumberofAll.getText() + " " + r.ScreenQuestionTxtQuestionNumberofCorrect.getText()
                + " " + r.ScreenQuestionTxtQuestionNumberofWrong.getText());
        assertEquals(0, new SharedPreferencesHelper(a).SharedFlagsGet().getQuestion_correct());
        assertEquals(0, new SharedPreferencesHelper(a).SharedFlagsGet().getQuestion_existence());
        click(a, R.id.ScreenQuestion_btn_return_ScreenTrainingSetting);
        assertEquals(R.id.ScreenTrainingSettingFragment, at(a));
        click(a, R.id.ScreenTrainingSetting_btn_training_restart);
        assertEquals("前回の出題データがありません。-29", ShadowToast.getTextOfLatestToast());
    }


    /** Job 3: the 3-, 4- and 5-choice quizzes, each checked, saved and resumed. */
    @Test
    public void choiceQuizzesOfferAlternativesCountSaveAndResume() {
        MainActivity a = start();
        int[] modes = {R.id.ScreenTrainingSetting_rb_questionmode_select_3,
                R.id.ScreenTrainingSetting_rb_questionmode_select_4, R.id.ScreenTrainingSetting_rb_questionmode_select_5};
        int[] screens = {R.id.ScreenQuestionSelectFragment, R.id.ScreenQuestionSelect2Fragment, R.id.ScreenQuestionSelect3Fragment};
        int[] buttons = {R.id.ScreenQuestionSelect_rb_answer_1, R.id.ScreenQuestionSelect_rb_answer_2,
                R.id.ScreenQuestionSelect_rb_answer_3, R.id.ScreenQuestionSelect_rb_answer_4, R.id.ScreenQuestionSelect_rb_answer_5};
        List<String> all = List.of("犬", "猫", "鳥", "馬");
        // Round m uses m + 3 choices: 3, 4 and then 5.
        for (int m = 0; m < 3; m++) {
            // Rewriting the words each round resets the wronghis flags left by the previous round;
            // 犬 has the alternative 狼, and 猫 has 虎, 獅子 and 豹.
            words(a, new String[]{"犬", "いぬ", "狼", "", "", "0"}, new String[]{"猫", "ねこ", "虎", "獅子", "豹", "0"},
                    new String[]{"鳥", "とり", "", "", "", "0"}, new String[]{"馬", "うま", "", "", "", "0"});
            click(a, R.id.ScreenHome_btn_to_ScreenTrainingSetting);
            click(a, modes[m]);
            click(a, R.id.ScreenTrainingSetting_btn_training_start);
            assertEquals(screens[m], at(a));
            View root = content(a);
            RadioGroup group = m == 0 ? FragmentScreenQuestionSelectBinding.bind(root).ScreenQuestionSelectRbgAnswerGroup
                    : m == 1 ? FragmentScreenQuestionSelect2Binding.bind(root).ScreenQuestionSelectRbgAnswerGroup
                    : FragmentScreenQuestionSelect3Binding.bind(root).ScreenQuestionSelectRbgAnswerGroup;
            // The answer group has one radio button per choice.
            assertEquals(m + 3, group.getChildCount());
            assertEquals("いぬ", text(a, R.id.common_txt));
            List<String> choices = choices(a, buttons, m + 3);
            assertTrue(choices.contains("犬") && choices.contains("狼"));
            // Every choice is the answer, one of its listed alternatives or another word: for 犬
            // that is 狼 or one of the four words.
            for (String c : choices) assertTrue(m + ":" + c, c.equals("狼") || all.contains(c));

            // Checking with nothing selected shows code 28.
            click(a, R.id.ScreenQuestionSelect_btn_check);
            assertEquals("選択肢を選択してから、回答してください。-28", ShadowToast.getTextOfLatestToast());
            choose(a, buttons, m + 3, "犬");
            click(a, R.id.ScreenQuestionSelect_btn_check);
            assertDialog(true);
            click(a, R.id.ScreenQuestionSelect_btn_next);
            assertEquals("ねこ", text(a, R.id.common_txt));
            assertEquals("2", text(a, R.id.ScreenQuestionSelect_txt_current));
            // Moving on clears the radio selection (-1).
            assertEquals(-1, group.getCheckedRadioButtonId());
            choices = choices(a, buttons, m + 3);
            // min(3, m + 3) is always 3 here, so 猫, 虎 and 獅子 must all appear; with 3 choices they
            // are the whole list.
            assertTrue(choices.containsAll(List.of("猫", "虎", "獅子").subList(0, Math.min(3, m + 3))));
            choose(a, buttons, m + 3, "虎");
            click(a, R.id.ScreenQuestionSelect_btn_check);
            assertDialog(false);

            click(a, R.id.ScreenQuestionSelect_btn_end);
            assertEquals(R.id.ScreenQuestionFragment, at(a));
            // One right (犬) and one wrong (虎 for ねこ); only 猫 is marked in WordTable.
            assertEquals("1", text(a, R.id.ScreenQuestion_txt_question_numberof_correct));
            assertEquals("1", text(a, R.id.ScreenQuestion_txt_question_numberof_wrong));
            try (WordDataBaseHelper h = new WordDataBaseHelper(a)) {
                assertEquals(List.of("犬:0", "猫:1", "鳥:0", "馬:0"),
                        column(h.getReadableDatabase(), "SELECT word || ':' || wronghis FROM WordTable ORDER BY id"));
            }
            try (QuestionDataBaseHelper h = new QuestionDataBaseHelper(a)) {
                // QuestionTable keeps all four questions even though only two were answered, which
                // is what restart resumes from.
                assertEquals(List.of("犬", "猫", "鳥", "馬"),
                        column(h.getReadableDatabase(), "SELECT word FROM QuestionTable ORDER BY id"));
            }

            // Back from the result screen goes to training setting.
            a.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertEquals(R.id.ScreenTrainingSettingFragment, at(a));
            // Restart resumes at question 2 of 4 with ねこ, and return goes back to the first
            // question, where the return button is hidden.
            click(a, R.id.ScreenTrainingSetting_btn_training_restart);
            assertEquals(screens[m], at(a));
            assertEquals("ねこ", text(a, R.id.common_txt));
            assertEquals("2", text(a, R.id.ScreenQuestionSelect_txt_current));
            assertEquals("4", text(a, R.id.ScreenQuestionSelect_txt_all));
            click(a, R.id.ScreenQuestionSelect_btn_return);
            assertEquals("いぬ", text(a, R.id.common_txt));
            assertEquals(View.INVISIBLE, a.findViewById(R.id.ScreenQuestionSelect_btn_return).getVisibility());
            home(a);
        }
    }

    /** Job 5: a content:// explanation shows as the picture; tapping it opens the resize dialog. */
    @Test
    public void pictureExplanationOpensTheResizeDialog() {
        MainActivity a = start();
        // A 200×100 PNG is served at a content URI through Robolectric's content resolver, so the
        // quiz can load it as a picture.
        Bitmap bmp = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://com.lanvodex.pictures/1");
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        // The explanation is the URI, so the question is shown as an image instead of text.
        words(a, new String[]{"犬", uri.toString(), "", "", "", "0"});
        click(a, R.id.ScreenHome_btn_to_ScreenTrainingSetting);
        click(a, R.id.ScreenTrainingSetting_rb_questionmode_select_3);
        click(a, R.id.ScreenTrainingSetting_btn_training_start);
        ImageView picture = a.findViewById(R.id.common_img);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.common_txt).getVisibility());
        // The image's drawable keeps the bitmap's width of 200.
        assertEquals(200, picture.getDrawable().getIntrinsicWidth());

        picture.performClick();
        idle();
        // The dialog is taken as the second fragment of the activity's manager, after the nav
        // host.
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().getFragments().get(1);
        // The dialog's views are bound through the parent of zoomLayout.
        DialogResizePictureBinding b = DialogResizePictureBinding.bind((View) dialog.getDialog().findViewById(R.id.zoomLayout).getParent());
        DisplayMetrics screen = a.getResources().getDisplayMetrics();
        // The starting zoom fits the whole picture on screen: on a 320×470 px screen it is
        // min(1.6, 4.7) = 1.6.
        float fit = Math.min(screen.widthPixels / 200f, screen.heightPixels / 100f);
        assertEquals(fit, b.zoomLayout.getZoom(), 0.01f);
        assertEquals(200, b.resizeImg.getDrawable().getIntrinsicWidth());
        b.rotateButton.performClick();
        // Each rotate click adds 90 degrees; idling 200 ms lets the rotation finish before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(90f, b.resizeImg.getRotation(), 0f);
        b.rotateButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(180f, b.resizeImg.getRotation(), 0f);
    }

    /** Rules of every mode: a tag narrows the words, an empty tag falls back to all, wrong-only keeps wrong words, random order is what is stored. */
    @Test
    public void everyModeAppliesRangeWrongOnlyAndOrder() {
        MainActivity a = start();
        // 犬 and 鳥 are wrong, 猫 and 馬 are not; 犬 and 猫 have tag 1, 鳥 and 馬 tag 2; spinner position
        // p shows tag p + 1.
        words(a, new String[]{"犬", "いぬ", "", "", "", "1", "1"}, new String[]{"猫", "ねこ", "", "", "", "0", "1"},
                new String[]{"鳥", "とり", "", "", "", "1", "2"}, new String[]{"馬", "うま", "", "", "", "0", "2"});
        for (int m = 0; m < 4; m++) {
            int all = m == 0 ? R.id.ScreenQuestionInput_txt_all : R.id.ScreenQuestionSelect_txt_all;
            // Position 1 is tag 2, which has 2 words, starting with とり.
            assertEquals("tag 2, mode " + m, "2 とり", startQuiz(a, MODES[m], 1, false, all));
            // Position 2 is tag 3, which has no words, so all 4 are used, starting with いぬ.
            assertEquals("empty tag 3", "4 いぬ", startQuiz(a, MODES[m], 2, false, all));
            // Wrong-only in tag 2 leaves only 鳥; over all words it leaves 犬 and 鳥.
            assertEquals("wrong only in tag 2", "1 とり", startQuiz(a, MODES[m], 1, true, all));
            assertEquals("wrong only, all words", "2 いぬ", startQuiz(a, MODES[m], -1, true, all));

            // The previous call left range all and wrong-only on; with random order, the first
            // question shown must match the first QuestionTable row, so the stored order is the
            // shown order.
            click(a, R.id.ScreenHome_btn_to_ScreenTrainingSetting);
            click(a, R.id.ScreenTrainingSetting_rb_questionorder_random);
            click(a, R.id.ScreenTrainingSetting_btn_training_start);
            try (QuestionDataBaseHelper h = new QuestionDataBaseHelper(a)) {
                assertEquals(text(a, R.id.common_txt),
                        column(h.getReadableDatabase(), "SELECT explanation FROM QuestionTable ORDER BY id").get(0));
            }
            home(a);
        }
    }

    /** Wrong-only counts the wrong words of the words the quiz will use: the chosen tag's, or all when the tag has none. */
    @Test
    public void wrongOnlyChecksTheChosenTagsWords() {
        MainActivity a = start();
        words(a, new String[]{"犬", "いぬ", "", "", "", "1", "1"}, new String[]{"猫", "ねこ", "", "", "", "0", "2"});
        // Tag 3 is empty, so the quiz falls back to all words, and wrong-only finds 犬.
        assertEquals("1 いぬ", startQuiz(a, R.id.ScreenTrainingSetting_rb_questionmode_input, 2, true, R.id.ScreenQuestionInput_txt_all));

        click(a, R.id.ScreenHome_btn_to_ScreenTrainingSetting);
        click(a, R.id.ScreenTrainingSetting_rb_questionrange_tag);
        ((Spinner) a.findViewById(R.id.ScreenTrainingSetting_spn_questionrange_tag_list)).setSelection(1);
        click(a, R.id.ScreenTrainingSetting_btn_training_start); // the switch is still on
        assertEquals("間違えた問題はありません。-37", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.ScreenTrainingSettingFragment, at(a));
    }

    /** A new quiz whose view is made again before it is saved keeps its questions once. */
    @Test
    public void recreatedViewOfANewQuizKeepsItsTotal() {
        MainActivity a = start();
        words(a, new String[]{"犬", "いぬ", "", "", "", "0"}, new String[]{"猫", "ねこ", "", "", "", "0"});
        for (int m = 0; m < 4; m++) {
            click(a, R.id.ScreenHome_btn_to_ScreenTrainingSetting);
            click(a, MODES[m]);
            click(a, R.id.ScreenTrainingSetting_btn_training_start);
            // Detaching and reattaching the quiz fragment destroys and recreates its view before
            // anything is saved.
            FragmentManager fm = a.getSupportFragmentManager().findFragmentById(R.id.HomeView).getChildFragmentManager();
            Fragment quiz = fm.getPrimaryNavigationFragment();
            fm.beginTransaction().detach(quiz).commitNow();
            fm.beginTransaction().attach(quiz).commitNow();
            // The total stays 2 after the view is rebuilt; it would read 4 if the questions were
            // added again.
            assertEquals("mode " + m, "2", text(a, m == 0 ? R.id.ScreenQuestionInput_txt_all : R.id.ScreenQuestionSelect_txt_all));
            home(a);
        }
    }

    // ---- helpers ----

    /** Sets range (tag spinner position, or -1 for all words), wrong-only and mode, starts, and returns the total and first question shown. */
    static String startQuiz(MainActivity a, int mode, int tagPosition, boolean wrongOnly, int totalId) {
        click(a, R.id.ScreenHome_btn_to_ScreenTrainingSetting);
        // -1 selects the all-words range; any other value selects the tag range and that spinner
        // position.
        click(a, tagPosition < 0 ? R.id.ScreenTrainingSetting_rb_questionrange_all : R.id.ScreenTrainingSetting_rb_questionrange_tag);
        if (tagPosition >= 0) ((Spinner) a.findViewById(R.id.ScreenTrainingSetting_spn_questionrange_tag_list)).setSelection(tagPosition);
        // The switch state persists between visits, so it is toggled only when it differs from
        // wrongOnly.
        if (((Checkable) a.findViewById(R.id.switch_compat_wrongQuestions)).isChecked() != wrongOnly) click(a, R.id.switch_compat_wrongQuestions);
        click(a, mode);
        // Registered order makes the first question predictable.
        click(a, R.id.ScreenTrainingSetting_rb_questionorder_registered);
        click(a, R.id.ScreenTrainingSetting_btn_training_start);
        // Reads the total and the first question text before leaving the quiz.
        String shown = text(a, totalId) + " " + text(a, R.id.common_txt);
        // Returns home so the next call can start from the home button.
        home(a);
        return shown;
    }

    static void home(MainActivity a) {
        // Navigates to home from whatever screen is shown.
        Navigation.findNavController(a, R.id.HomeView).navigate(R.id.ScreenHomeFragment);
        idle();
    }


    static List<String> choices(MainActivity a, int[] buttons, int n) {
        List<String> out = new ArrayList<>();
        // Reads the labels of the first n answer buttons.
        for (int i = 0; i < n; i++) out.add(text(a, buttons[i]));
        return out;
    }

    static void choose(MainActivity a, int[] buttons, int n, String answer) {
        for (int i = 0; i < n; i++) {
            // Clicks the first button whose label is the answer; the AssertionError fails the test
            // when no label matches.
            if (text(a, buttons[i]).equals(answer)) {
                click(a, buttons[i]);
                return;
            }
        }
        throw new AssertionError("no choice " + answer);
    }


    /** The latest dialog shows the correct (true) or wrong (false) layout; it is then closed. */
    static void assertDialog(boolean correct) {
        // The dialog must be showing; its root is reached through the parent of the correct or
        // wrong text view before binding.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        String shown = correct
                ? DialogCorrectBinding.bind((View) d.findViewById(R.id.correct).getParent()).correct.getText().toString()
                : DialogWrongBinding.bind((View) d.findViewById(R.id.wrong).getParent()).wrong.getText().toString();
        assertEquals(correct ? "正解" : "不正解", shown);
        // Dismissing it lets the next check find the next dialog rather than this one.
        d.dismiss();
        idle();
    }

    static MainActivity start() {
        // Creates, starts and resumes a new MainActivity, which opens on home.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(MainActivity a, int id) {
        // Idling after the click lets navigation and dialogs settle before the caller asserts.
        a.findViewById(id).performClick();
        idle();
    }

    static int at(MainActivity a) {
        return Navigation.findNavController(a, R.id.HomeView).getCurrentDestination().getId();
    }

    /** The root view of the screen now shown. */
    static View content(MainActivity a) {
        // The current screen is the primary navigation fragment of the HomeView nav host's child
        // manager.
        return a.getSupportFragmentManager().findFragmentById(R.id.HomeView)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Replaces all words with the given rows {word, explanation, other1, other2, other3, wronghis[, tag]}. */
    static void words(Context c, String[]... rows) {
        try (WordDataBaseHelper h = new WordDataBaseHelper(c)) {
            // Every existing word is deleted first, so each call defines the whole table.
            h.getWritableDatabase().delete("WordTable", null, null);
            for (String[] r : rows) {
                // The tag defaults to 1 when a row has only six fields; the fourth alternative is
                // always empty.
                h.wordSave(null, r[0], r.length > 6 ? Integer.parseInt(r[6]) : 1, r[1], new String[]{r[2], r[3], r[4], ""}, Integer.parseInt(r[5]));
            }
        }
    }

    static List<String> column(SQLiteDatabase db, String sql) {
        List<String> out = new ArrayList<>();
        // Collects the first column of each result row as a string.
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }
}
