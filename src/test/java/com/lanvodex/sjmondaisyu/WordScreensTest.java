/*
 * Drives the app's word screens end to end under Robolectric: home navigation, the word input
 * screen with its other-answers and picture dialogs, the word list with tag saving, search and
 * delete mode, and data surviving a database version change. Each test gets a freshly set-up
 * MainActivity. It acts through view clicks, SearchView submits and back presses. It then checks
 * the current navigation destination, the latest toast, the rows laid out in a ListView and
 * WordTable read straight from SQLite. Words that a test only needs as data are written through
 * WordDataBaseHelper instead of the UI.
 */
package com.lanvodex.sjmondaisyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanvodex.sjmondaisyu.DataBase.Tag.TagDataBaseHelper;
import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.Dialog.PictureDialog;
import com.lanvodex.sjmondaisyu.databinding.DialogAnswerOtherSettingBinding;
import com.lanvodex.sjmondaisyu.databinding.DialogCommonPictureBinding;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenWordInputBinding;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenWordListBinding;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenWordListSearchedBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The expected ids assume WordTable holds only the row with id 1 (word 初期単語, tag 1) when a test
 * begins, so words added by a test get ids 2, 3 and so on.
 */
@RunWith(RobolectricTestRunner.class)
public class WordScreensTest {
    /**
     * Toast expected after the input screen's save, checked both for a new row and for an
     * overwrite of a loaded row.
     */
    private static final String SAVED = "単語登録-正常終了-6";
    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the nav host already
        // shows the home screen when a test starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeButtonsOpenWordInputAndWordList() {
        click(R.id.ScreenHome_btn_to_ScreenWordInput);
        assertEquals(R.id.ScreenWordInputFragment, screen());
        // A new word reaches the input screen with the id argument "NULL" rather than a row id.
        assertEquals("NULL", current().requireArguments().getString("id"));
        assertNotNull(FragmentScreenWordInputBinding.bind(current().requireView()));

        back();
        assertEquals(R.id.ScreenHomeFragment, screen());
        click(R.id.ScreenHome_btn_to_ScreenWordList);
        assertEquals(R.id.ScreenWordListFragment, screen());
        assertNotNull(FragmentScreenWordListBinding.bind(current().requireView()));

        // Arguments restored after the process is killed hold a "NULL" that is another String
        // object: return and back still go home.
        Bundle restored = new Bundle();
        // new String gives an instance distinct from the literal, so only an equals comparison
        // with "NULL", not ==, still sees a new word.
        restored.putString("id", new String("NULL"));
        Navigation.findNavController(activity, R.id.HomeView).navigate(R.id.ScreenWordInputFragment, restored);
        idle();
        click(R.id.ScreenWordInput_btn_return_ScreenHome);
        assertEquals(R.id.ScreenHomeFragment, screen());
        Navigation.findNavController(activity, R.id.HomeView).navigate(R.id.ScreenWordInputFragment, restored);
        idle();
        back();
        assertEquals(R.id.ScreenHomeFragment, screen());
    }

    /** Job 1: a new word with a tag, explanation, other choices and the wrong switch. */
    @Test
    public void newWordIsSavedWithTagAnswersAndWrongFlag() {
        click(R.id.ScreenHome_btn_to_ScreenWordInput);
        Spinner tags = view(R.id.ScreenWordInput_spn_tag);
        // Twenty tag entries; position 19 is the last and shows "20".
        assertEquals(20, tags.getCount());
        assertEquals("20", tags.getItemAtPosition(19));
        type(R.id.ScreenWordInput_edit_wordname, "りんご");
        // Spinner position 4 is the fifth tag, which the saved row below stores as tag 5.
        tags.setSelection(4);
        type(R.id.ScreenWordInput_edit_explanation, "赤い果物");
        ((SwitchCompat) view(R.id.switch_compat)).setChecked(true);

        View dialog = openOthersDialog();
        assertNotNull(DialogAnswerOtherSettingBinding.bind(dialog));
        for (int i = 0; i < 3; i++) {
            ((EditText) dialog.findViewById(OTHERS[i])).setText("apple" + i);
        }
        dialog.findViewById(R.id.DialogAnswerOtherSetting_btn_save).performClick();
        // The dialog's save shows its own toast ending in -26; close then dismisses the dialog,
        // and idle lets that finish before the input screen is used again.
        assertEquals("選択肢登録-正常終了-26", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.DialogAnswerOtherSetting_btn_close).performClick();
        idle();

        click(R.id.ScreenWordInput_btn_word_save);
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
        // Columns are id, word, tag, explanation, four other answers and the switch: id 2 follows
        // the seeded row, position 4 became tag 5, the fourth answer was left blank, and the
        // checked switch is stored as 1.
        assertEquals("2|りんご|5|赤い果物|apple0|apple1|apple2||1", rows().get(1));
        assertEquals("", text(R.id.ScreenWordInput_edit_wordname));
        // After a save the form resets: the name is emptied and the spinner returns to position 0.
        assertEquals(0, tags.getSelectedItemPosition());

        type(R.id.ScreenWordInput_edit_wordname, "書きかけ");
        click(R.id.ScreenWordInput_btn_word_clear);
        assertEquals("入力情報をクリアしました。-8", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.ScreenWordInput_edit_wordname));
        // Clear writes nothing: the table still holds the seeded row and the one saved above.
        assertEquals(2, rows().size());

        click(R.id.ScreenWordInput_btn_return_ScreenHome);
        assertEquals(R.id.ScreenHomeFragment, screen());
    }

    /** The dialog's fields start from the answers held; clear only empties them, and the answers
     *  are kept for the next new word after a save. */
    @Test
    public void otherAnswersDialogClearsFieldsAndAnswersCarryOver() {
        click(R.id.ScreenHome_btn_to_ScreenWordInput);
        // Only the first and fourth fields are filled, so the saved rows show blanks between "a"
        // and "d".
        View dialog = openOthersDialog();
        ((EditText) dialog.findViewById(OTHERS[0])).setText("a");
        ((EditText) dialog.findViewById(OTHERS[3])).setText("d");
        dialog.findViewById(R.id.DialogAnswerOtherSetting_btn_save).performClick();
        dialog.findViewById(R.id.DialogAnswerOtherSetting_btn_close).performClick();
        idle();

        dialog = openOthersDialog();
        // Reopening starts the fields from the answers held, not empty.
        assertEquals("a", ((EditText) dialog.findViewById(OTHERS[0])).getText().toString());
        // Clear empties the fields only; closing without another save leaves the held answers as
        // they were.
        dialog.findViewById(R.id.DialogAnswerOtherSetting_btn_clear).performClick();
        for (int id : OTHERS) {
            assertEquals("", ((EditText) dialog.findViewById(id)).getText().toString());
        }
        dialog.findViewById(R.id.DialogAnswerOtherSetting_btn_close).performClick();
        idle();

        type(R.id.ScreenWordInput_edit_wordname, "一");
        click(R.id.ScreenWordInput_btn_word_save);
        type(R.id.ScreenWordInput_edit_wordname, "二");
        click(R.id.ScreenWordInput_btn_word_save);
        List<String> rows = rows();
        // Both words carry "a" and "d", so the held answers outlive the dialog's clear and the
        // first save; tag 1 comes from position 0, the explanation is empty and the switch is 0.
        assertEquals("2|一|1||a|||d|0", rows.get(1));
        assertEquals("3|二|1||a|||d|0", rows.get(2));
    }

    /** Job 2: a row's revision button loads it; save overwrites that row; return and back. */
    @Test
    public void revisionLoadsARowAndSaveOverwritesIt() {
        addWord("りんご", 3, "赤い");
        addWord("みかん", 4, "黄色");
        click(R.id.ScreenHome_btn_to_ScreenWordList);
        row(list(R.id.ScreenWordList_list_wordlist), "りんご").findViewById(R.id.WordListItem_btn_wordrevision).performClick();
        idle();
        assertEquals(R.id.ScreenWordInputFragment, screen());
        // The revision button passes the row's id as a string in the same "id" argument that
        // carries "NULL" for a new word.
        assertEquals("2", current().requireArguments().getString("id"));
        assertEquals("2", text(R.id.ScreenWordInput_txt_wordnumber));
        assertEquals("りんご", text(R.id.ScreenWordInput_edit_wordname));
        assertEquals("赤い", text(R.id.ScreenWordInput_edit_explanation));
        Spinner tags = view(R.id.ScreenWordInput_spn_tag);
        // Tag 3 appears at position 2, so position is tag minus one.
        assertEquals(2, tags.getSelectedItemPosition());

        type(R.id.ScreenWordInput_edit_wordname, "青りんご");
        // Position 6 will be stored as tag 7.
        tags.setSelection(6);
        click(R.id.ScreenWordInput_btn_word_save);
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
        List<String> rows = rows();
        // Still three rows: the save overwrote id 2 rather than inserting, and the other row is
        // untouched.
        assertEquals(3, rows.size());
        assertEquals("2|青りんご|7|赤い|||||0", rows.get(1));
        assertEquals("3|みかん|4|黄色|||||0", rows.get(2));

        click(R.id.ScreenWordInput_btn_return_ScreenHome);
        // Return leads back to the list the screen was opened from, not to home.
        assertEquals(R.id.ScreenWordListFragment, screen());
        row(list(R.id.ScreenWordList_list_wordlist), "みかん").findViewById(R.id.WordListItem_btn_wordrevision).performClick();
        idle();
        back();
        assertEquals(R.id.ScreenWordListFragment, screen());
        back();
        assertEquals(R.id.ScreenHomeFragment, screen());
    }

    /** Job 3: the picker's image fills the explanation and is shown; failures show 9. */
    @Test
    public void pickedImageFillsExplanationAndOpensPicture() {
        click(R.id.ScreenHome_btn_to_ScreenWordInput);
        ShadowActivity shadow = shadowOf(activity);
        click(R.id.ScreenWordInput_btn_imgexplanation_get);
        // getNextStartedActivityForResult takes the launched intent off the shadow's queue, so
        // each later pick reads the intent of its own launch.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // receiveResult routes the result to whatever started this intent for a result.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        idle();
        // The picked URI's text becomes the explanation, and the picture dialog opens on it.
        assertEquals(image.toString(), text(R.id.ScreenWordInput_edit_explanation));
        assertNotNull(DialogCommonPictureBinding.bind(pictureView()));
        dismissPicture();

        // The check button opens the picture dialog again from the URI in the field.
        click(R.id.ScreenWordInput_btn_imgexplanation_check);
        assertNotNull(pictureView());
        dismissPicture();

        click(R.id.ScreenWordInput_btn_imgexplanation_get);
        // A cancelled pick shows the toast ending in -9.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("画像表示-終了-9", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion cannot pass on the toast left by the cancel.
        ShadowToast.reset();
        click(R.id.ScreenWordInput_btn_imgexplanation_get);
        // RESULT_OK without data also shows -9, and the explanation keeps the earlier URI.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("画像表示-終了-9", ShadowToast.getTextOfLatestToast());
        assertEquals(image.toString(), text(R.id.ScreenWordInput_edit_explanation));
    }

    /** Job 4: the list shows every row and the count; a row's tag is saved. */
    @Test
    public void wordListShowsEveryRowAndSavesATag() {
        addWord("りんご", 3, "赤い");
        addWord("みかん", 4, "黄色");
        click(R.id.ScreenHome_btn_to_ScreenWordList);
        // The count includes the seeded row.
        assertEquals("3", text(R.id.ScreenWordInput_txt_saveWordNumberOF));
        ListView list = list(R.id.ScreenWordList_list_wordlist);
        // Each entry is id, word and the spinner's selected tag name; for tags not renamed that
        // name is the number.
        assertEquals(List.of("1 初期単語 1", "2 りんご 3", "3 みかん 4"), shown(list));

        View row = row(list, "みかん");
        ((Spinner) row.findViewById(R.id.WordListItem_spn_wordtag)).setSelection(11);
        row.findViewById(R.id.WordListItem_btn_wordsave).performClick();
        // The row's save changes only its tag; the explanation and the remaining columns keep
        // their values.
        assertEquals("単語-タグ保存‐正常終了-20", ShadowToast.getTextOfLatestToast());
        assertEquals("3|みかん|12|黄色|||||0", rows().get(2));
    }

    /** An app update that raises the database versions keeps the words and the tag names. */
    @Test
    public void wordsAndTagNamesOutliveADatabaseUpgrade() {
        addWord("りんご", 3, "赤い");
        // The tag is renamed directly in TagTable; try-with-resources closes the database and
        // helper so the next open checks the stored version again.
        try (TagDataBaseHelper helper = new TagDataBaseHelper(activity); SQLiteDatabase db = helper.getWritableDatabase()) {
            db.execSQL("UPDATE TagTable SET tag = ? WHERE id = ?", new Object[]{"果物", 3});
            // On the next open, SQLiteOpenHelper compares this stored version with the helper's
            // own and runs its upgrade or downgrade callback when they differ.
            db.setVersion(199);
        }
        try (WordDataBaseHelper helper = new WordDataBaseHelper(activity); SQLiteDatabase db = helper.getWritableDatabase()) {
            // With the seeded row gone, a path that seeds the table again would show up as an
            // extra row below.
            db.delete("WordTable", "id = ?", new String[]{"1"});
            db.setVersion(299);
        }
        click(R.id.ScreenHome_btn_to_ScreenWordList);
        // The list shows the renamed tag 果物, so the tag name came through the version change.
        assertEquals(List.of("2 りんご 果物"), shown(list(R.id.ScreenWordList_list_wordlist)));
        assertEquals(List.of("2|りんご|3|赤い|||||0"), rows());
    }

    /** Job 5: word and Tag: searches open the results with just the matches; no hit shows 10. */
    @Test
    public void searchOpensResultsWithJustTheMatches() {
        addWord("りんご", 3, "赤い");
        addWord("青りんご", 13, "青い");
        addWord("みかん", 4, "黄色");
        click(R.id.ScreenHome_btn_to_ScreenWordList);
        // A submitted query moves to the results screen.
        search("りんご");
        assertEquals(R.id.ScreenWordListSearchedFragment, screen());
        assertNotNull(FragmentScreenWordListSearchedBinding.bind(current().requireView()));
        // Matching is by containment: 青りんご contains りんご, and みかん is left out.
        assertEquals(List.of("2 りんご 3", "3 青りんご 13"), shown(list(R.id.ScreenWordListSearched_list_SearchedWordList)));
        click(R.id.ScreenWordListSearched_btn_return_ScreenWordList);
        assertEquals(R.id.ScreenWordListFragment, screen());

        // Only みかん has a tag name containing 4; the seeded row's tag is 1.
        search("Tag:4");
        assertEquals(List.of("4 みかん 4"), shown(list(R.id.ScreenWordListSearched_list_SearchedWordList)));
        back();
        // With no match the screen stays on the list and the toast ending in -10 is shown.
        search("ぶどう");
        assertEquals("キーワードに一致する単語がありませんでした。-10", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.ScreenWordListFragment, screen());
    }

    /** A tag name matches by containment ("3" is in "13"); "Tag:" alone matches every word; an
     *  empty submit shows 10 and stays. */
    @Test
    public void tagSearchMatchesTagNamesContainingTheQuery() {
        addWord("りんご", 3, "赤い");
        addWord("青りんご", 13, "青い");
        click(R.id.ScreenHome_btn_to_ScreenWordList);
        search("Tag:3");
        // 13 contains 3, so 青りんご matches too; the seeded row's tag 1 does not.
        assertEquals(List.of("2 りんご 3", "3 青りんご 13"), shown(list(R.id.ScreenWordListSearched_list_SearchedWordList)));
        back();
        search("Tag:");
        // An empty tag query matches all three rows, the seeded row included.
        assertEquals(3, list(R.id.ScreenWordListSearched_list_SearchedWordList).getAdapter().getCount());
        back();

        SearchView searchView = view(R.id.ScreenWordList_search_to_ScreenWordListSearched);
        // SearchView ignores an empty submit from setQuery, so the listener is read from
        // SearchView's private field and called directly.
        SearchView.OnQueryTextListener listener = ReflectionHelpers.getField(searchView, "mOnQueryChangeListener");
        // Reset so only a toast from this submit can satisfy the check below.
        ShadowToast.reset();
        listener.onQueryTextSubmit("");
        idle();
        assertEquals("キーワードに一致する単語がありませんでした。-10", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.ScreenWordListFragment, screen());
    }

    /** Job 6: delete mode on the list and on the results deletes just the ticked rows. */
    @Test
    public void deleteModeRemovesExactlyTheTickedRows() {
        addWord("りんご", 3, "赤い");
        addWord("みかん", 4, "黄色");
        addWord("ぶどう", 5, "紫");
        addWord("青りんご", 13, "青い");
        click(R.id.ScreenHome_btn_to_ScreenWordList);
        click(R.id.ScreenWordList_btn_deleteMode);
        // Delete mode swaps the buttons: the delete button appears and the mode button is hidden.
        assertEquals(View.VISIBLE, view(R.id.ScreenWordList_btn_select_delete).getVisibility());
        assertEquals(View.GONE, view(R.id.ScreenWordList_btn_deleteMode).getVisibility());
        ListView list = list(R.id.ScreenWordList_list_wordlist);
        // The seeded row can be deleted like any other.
        tick(row(list, "初期単語"));
        tick(row(list, "ぶどう"));
        click(R.id.ScreenWordList_btn_select_delete);
        assertEquals(R.id.ScreenWordListFragment, screen());
        // Ids are not renumbered after a delete: 青りんご keeps id 5.
        assertEquals(List.of("2 りんご 3", "3 みかん 4", "5 青りんご 13"), shown(list(R.id.ScreenWordList_list_wordlist)));
        assertEquals(3, rows().size());
        back(); // one list screen was pushed for the two deletions, not one per row
        back();
        assertEquals(R.id.ScreenHomeFragment, screen());
        click(R.id.ScreenHome_btn_to_ScreenWordList);

        search("りんご");
        // The results screen uses the same delete-mode and delete button ids as the list screen.
        click(R.id.ScreenWordList_btn_deleteMode);
        tick(row(list(R.id.ScreenWordListSearched_list_SearchedWordList), "青りんご"));
        click(R.id.ScreenWordList_btn_select_delete);
        // Deleting from the results lands on the list screen, which shows the remaining rows.
        assertEquals(R.id.ScreenWordListFragment, screen());
        assertEquals(List.of("2 りんご 3", "3 みかん 4"), shown(list(R.id.ScreenWordList_list_wordlist)));
    }

    /** A row ticked then unticked is kept; delete with nothing ticked deletes nothing; with no
     *  words, delete mode shows 31. */
    @Test
    public void untickedRowsStayAndAnEmptyListShows31() {
        addWord("りんご", 3, "赤い");
        click(R.id.ScreenHome_btn_to_ScreenWordList);
        click(R.id.ScreenWordList_btn_deleteMode);
        ListView list = list(R.id.ScreenWordList_list_wordlist);
        tick(row(list, "りんご"));
        // A second tick clears the first.
        tick(row(list, "りんご"));
        click(R.id.ScreenWordList_btn_select_delete);
        assertEquals(2, rows().size());
        // Delete with nothing ticked still ends delete mode: the mode button is visible again.
        assertEquals(View.VISIBLE, view(R.id.ScreenWordList_btn_deleteMode).getVisibility());

        try (WordDataBaseHelper helper = new WordDataBaseHelper(activity);
             SQLiteDatabase db = helper.getWritableDatabase()) {
            // A null where clause removes every row, the seeded one included.
            db.delete("WordTable", null, null);
        }
        click(R.id.ScreenWordList_btn_return_ScreenHome);
        // Leaving and reopening makes the list load again from the now empty table.
        click(R.id.ScreenHome_btn_to_ScreenWordList);
        assertEquals("0", text(R.id.ScreenWordInput_txt_saveWordNumberOF));
        // With no rows the list gets no adapter at all.
        assertNull(((ListView) view(R.id.ScreenWordList_list_wordlist)).getAdapter());
        click(R.id.ScreenWordList_btn_deleteMode);
        assertEquals("単語が登録されていません。-31", ShadowToast.getTextOfLatestToast());
        // Delete mode is not entered, so the delete button stays hidden.
        assertEquals(View.GONE, view(R.id.ScreenWordList_btn_select_delete).getVisibility());
    }

    /**
     * The four other-answer fields in order; index 0 to 3 match the four answer columns that
     * follow the explanation.
     */
    private static final int[] OTHERS = {R.id.DialogAnswerOtherSetting_edit_other_1,
            R.id.DialogAnswerOtherSetting_edit_other_2, R.id.DialogAnswerOtherSetting_edit_other_3,
            R.id.DialogAnswerOtherSetting_edit_other_4};

    private void idle() {
        // Runs everything queued on the main looper, including posted navigation and fragment
        // work, so assertions see the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private void back() {
        // Going through the dispatcher lets back callbacks registered by the navigation host and
        // fragments handle the press as a system back would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    private <T extends View> T view(int id) {
        // The cast to T is unchecked; asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private int screen() {
        // HomeView is the nav host container, so its controller's current destination is the
        // screen shown.
        NavController nav = Navigation.findNavController(activity, R.id.HomeView);
        return nav.getCurrentDestination().getId();
    }

    private Fragment current() {
        // The primary navigation fragment of the nav host's child manager is the destination
        // fragment shown, whose arguments and view the tests read.
        return activity.getSupportFragmentManager().findFragmentById(R.id.HomeView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void search(String query) {
        ((SearchView) view(R.id.ScreenWordList_search_to_ScreenWordListSearched)).setQuery(query, true);
        idle();
    }

    /** The root of the open AnswerOtherSettingDialog's layout. */
    private View openOthersDialog() {
        click(R.id.ScreenWordInput_btn_word_answer_other);
        // The dialog is found by the tag "dialog_basic" in the activity's fragment manager.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_basic");
        // The explanation text's parent is taken as the layout root, which holds only while that
        // text is a direct child of the root.
        return (View) dialog.requireDialog().findViewById(R.id.DialogAnswerOtherSetting_txt_explanation).getParent();
    }

    private View pictureView() {
        // Returns the first PictureDialog found among the activity's fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureDialog) {
                return (View) ((PictureDialog) f).requireDialog().findViewById(R.id.CommonPictureDialog_img_picture).getParent();
            }
        }
        // Null when no picture dialog is open, so callers can assert on its presence.
        return null;
    }

    private void dismissPicture() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Dismisses every PictureDialog, and idle completes the removal so a later
            // pictureView() cannot find the old one.
            if (f instanceof PictureDialog) ((PictureDialog) f).dismiss();
        }
        idle();
    }

    /** Lays the list out so that its rows exist as views. */
    private ListView list(int id) {
        ListView list = view(id);
        int exactly = View.MeasureSpec.EXACTLY;
        // A ListView under test has no child views until it is measured and laid out; the exact
        // 1080 by 4000 size gives room for the few rows these tests add, and rows below that
        // height would not exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(4000, exactly));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(ListView list, String word) {
        // Children are only the rows laid out, so the index is not an adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (word.equals(((TextView) row.findViewById(R.id.WordListItem_txt_word)).getText().toString())) {
                return row;
            }
        }
        // Fails the test, naming the word when no laid-out row shows it.
        throw new AssertionError("no row " + word);
    }

    private static void tick(View row) {
        View box = row.findViewById(R.id.checkBox);
        // The box is visible only in delete mode, so this catches a tick made outside it.
        assertEquals(View.VISIBLE, box.getVisibility());
        box.performClick();
    }

    /** Each row as "id word tag". */
    private static List<String> shown(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // getSelectedItem gives the tag entry shown, which is the tag's name.
            out.add(((TextView) row.findViewById(R.id.WordListItem_txt_wordid)).getText() + " "
                    + ((TextView) row.findViewById(R.id.WordListItem_txt_word)).getText() + " "
                    + ((Spinner) row.findViewById(R.id.WordListItem_spn_wordtag)).getSelectedItem());
        }
        return out;
    }

    private void addWord(String word, int tag, String explanation) {
        try (WordDataBaseHelper helper = new WordDataBaseHelper(activity)) {
            // A null id asks for a new row, new String[4] passes four null other answers and 0
            // leaves the switch off; wordSave returns true when it succeeds.
            assertTrue(helper.wordSave(null, word, tag, explanation, new String[4], 0));
        }
    }

    /** WordTable rows in id order, columns joined with "|". */
    private List<String> rows() {
        List<String> out = new ArrayList<>();
        try (WordDataBaseHelper helper = new WordDataBaseHelper(activity);
             SQLiteDatabase db = helper.getReadableDatabase();
             Cursor c = db.rawQuery("SELECT * FROM WordTable ORDER BY id", null)) {
            while (c.moveToNext()) {
                List<String> cols = new ArrayList<>();
                // A SQL NULL would come back as null and be joined as the text "null", so expected
                // strings with empty fields mean empty text is stored there.
                for (int i = 0; i < c.getColumnCount(); i++) cols.add(c.getString(i));
                out.add(String.join("|", cols));
            }
        }
        return out;
    }
}
