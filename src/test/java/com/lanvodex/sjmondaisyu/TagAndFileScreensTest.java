/*
 * Robolectric UI tests that start MainActivity, press a home button and then drive the tag-list
 * and file-import screens, checking rows, toasts and the tag and word tables. Every step goes
 * through click, which performs the click and drains the main looper so navigation and fragment
 * work has finished before the next assertion. pick answers the document picker that the select
 * button launched, and importFile builds on it to write, pick and start an import. tags and words
 * read the tables back so imports can be compared before and after. The expected values assume the
 * seed data asserted here: tags named "1" to "20" and one initial word row.
 */
package com.lanvodex.sjmondaisyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanvodex.sjmondaisyu.DataBase.Tag.TagDataBaseHelper;
import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenFileInputBinding;
import com.lanvodex.sjmondaisyu.databinding.FragmentScreenTagListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tag list and file import (issue 4), driven from MainActivity. A tall screen shows all 20 rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class TagAndFileScreensTest {

    // ---- job 1: tag list ----

    @Test
    public void tagListShowsTwentyRowsAndSavesRenamedTag() {
        // After open, the nav controller must already be on the tag list, which the next line
        // confirms.
        MainActivity activity = open(R.id.ScreenHome_btn_to_ScreenTagList);
        assertEquals(R.id.ScreenTagListFragment, destination(activity));
        // The binding is discarded; binding succeeds only if the current fragment's view contains
        // the layout's required ids.
        FragmentScreenTagListBinding.bind(fragmentView(activity));
        ListView list = activity.findViewById(R.id.ScreenTagList_list_taglist);
        // A ListView creates child views only for rows it lays out, so 20 children depend on the
        // tall screen qualifier on the class.
        assertEquals(20, list.getChildCount());
        // Position 19 is the twentieth row, whose seeded id and name are both "20".
        assertEquals("20", rowText(list, 19, R.id.TagListItem_txt_tagid));
        assertEquals("20", rowText(list, 19, R.id.TagListItem_edit_tag));

        ((TextView) row(list, 1).findViewById(R.id.TagListItem_edit_tag)).setText("英語");
        row(list, 1).findViewById(R.id.TagListItem_btn_tagsave).performClick();
        // The toast text ends in result code 16 for a successful tag save.
        assertEquals("タグ登録-正常終了-16", ShadowToast.getTextOfLatestToast());
        // Clearing row 2 only empties its edit field; nothing is written, which the spinner check
        // below relies on.
        row(list, 2).findViewById(R.id.TagListItem_btn_tagclear).performClick();
        assertEquals("", rowText(list, 2, R.id.TagListItem_edit_tag));

        // The word input and training setting spinners show the new name; the cleared row was not saved.
        for (int[] screen : new int[][]{{R.id.ScreenHome_btn_to_ScreenWordInput, R.id.ScreenWordInput_spn_tag},
                {R.id.ScreenHome_btn_to_ScreenTrainingSetting, R.id.ScreenTrainingSetting_spn_questionrange_tag_list}}) {
            // Navigating straight to home and idling recreates the home fragment, so its buttons
            // exist for the next click.
            nav(activity).navigate(R.id.ScreenHomeFragment);
            shadowOf(Looper.getMainLooper()).idle();
            click(activity, screen[0]);
            Spinner spinner = activity.findViewById(screen[1]);
            // Both spinners list the 20 table rows: position 1 has the saved name and position 2
            // still has "3", so the cleared row was not stored.
            assertEquals(20, spinner.getCount());
            assertEquals("英語", spinner.getItemAtPosition(1));
            assertEquals("3", spinner.getItemAtPosition(2));
            System.out.println("Job 1: tag spinner after rename: " + spinner.getItemAtPosition(0) + ", " + spinner.getItemAtPosition(1) + ", ...");
        }
    }

    @Test
    public void tagListPadsShortTableWithBlankRowsThatSaveNewTags() {
        // The activity is built without leaving home, so the table can be shortened before the tag
        // list reads it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (TagDataBaseHelper helper = new TagDataBaseHelper(activity); SQLiteDatabase db = helper.getWritableDatabase()) {
            // Keeps only ids 1 to 3, so 17 of the 20 rows the screen shows have no table entry.
            db.delete("TagTable", "id > ?", new String[]{"3"});
        }
        click(activity, R.id.ScreenHome_btn_to_ScreenTagList);
        ListView list = activity.findViewById(R.id.ScreenTagList_list_taglist);
        // The list still shows 20 rows, with ids 4 to 20 shown alongside empty names.
        assertEquals(20, list.getChildCount());
        assertEquals("3", rowText(list, 2, R.id.TagListItem_edit_tag));
        assertEquals("4", rowText(list, 3, R.id.TagListItem_txt_tagid));
        assertEquals("", rowText(list, 3, R.id.TagListItem_edit_tag));
        assertEquals("20", rowText(list, 19, R.id.TagListItem_txt_tagid));

        ((TextView) row(list, 5).findViewById(R.id.TagListItem_edit_tag)).setText("歴史");
        row(list, 5).findViewById(R.id.TagListItem_btn_tagsave).performClick();
        // Only four names exist now: the three kept rows and the new one, with no rows for the
        // blank ids 4 and 5.
        assertEquals(Arrays.asList("1", "2", "3", "歴史"), tags(activity));
        try (TagDataBaseHelper helper = new TagDataBaseHelper(activity); SQLiteDatabase db = helper.getReadableDatabase();
             Cursor c = db.rawQuery("SELECT id FROM TagTable WHERE tag = ?", new String[]{"歴史"})) {
            assertTrue(c.moveToFirst());
            // The new row takes the id the list row shows (6), not the next free id after 3 (which
            // would be 4).
            assertEquals(6, c.getInt(0));
        }
    }

    // ---- job 2: pick a file ----

    @Test
    public void selectButtonLaunchesPickerAndShowsPickedUri() {
        // The file-input screen starts with the overlay hidden and offers two kinds: word file
        // first, tag file second.
        MainActivity activity = open(R.id.ScreenHome_btn_to_ScreenFileInput);
        assertEquals(R.id.ScreenFileInputFragment, destination(activity));
        FragmentScreenFileInputBinding binding = FragmentScreenFileInputBinding.bind(fragmentView(activity));
        assertEquals(View.GONE, binding.overlay.getVisibility());
        Spinner kinds = binding.ScreenFileInputSpnFilekinds;
        assertEquals(2, kinds.getCount());
        assertEquals(Arrays.asList("単語ファイル", "タグファイル"), Arrays.asList(kinds.getItemAtPosition(0), kinds.getItemAtPosition(1)));
        // This URI is never opened here; only its text is expected to appear in the field.
        Uri uri = Uri.parse("content://com.example.docs/document/words.txt");

        // The picker must be an ACTION_OPEN_DOCUMENT request for text/plain, and an OK result puts
        // the URI's string in the field.
        ShadowActivity.IntentForResult launched = pick(activity, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, launched.intent.getAction());
        assertEquals("text/plain", launched.intent.getType());
        assertEquals(uri.toString(), uriField(activity).getText().toString());

        // A cancelled pick with no data leaves the earlier URI in place.
        pick(activity, Activity.RESULT_CANCELED, null);
        assertEquals(uri.toString(), uriField(activity).getText().toString());
        System.out.println("Job 2: picked " + uriField(activity).getText() + ", after cancel unchanged");
    }

    // ---- job 3: word file ----

    @Test
    public void wordFileAppendsRowsAndMalformedFileSavesNothing() throws Exception {
        // A six-column line gets tag 1 and a seventh column sets the tag, so the rows read
        // word|tag|explanation|other1-4|wronghis, e.g. "dog|7|犬|d1|d2|d3|d4|0"; new rows come
        // after the seeded first row.
        MainActivity activity = open(R.id.ScreenHome_btn_to_ScreenFileInput);
        importFile(activity, 0, "apple,りんご,a1,a2,a3,a4\ndog,犬,d1,d2,d3,d4,7\n");
        assertEquals("テキストファイル読込-正常終了-15", ShadowToast.getTextOfLatestToast());
        List<String> rows = words(activity);
        assertEquals(Arrays.asList("初期単語|1|初期説明|初期1|初期2|初期3|初期4|0",
                "apple|1|りんご|a1|a2|a3|a4|0", "dog|7|犬|d1|d2|d3|d4|0"), rows);

        // The second line has only four columns, so the whole file is rejected with code 14 and
        // even the valid "cat" line is not stored.
        importFile(activity, 0, "cat,猫,c1,c2,c3,c4\ncow,牛,c1,c2\n");
        assertEquals("ファイル内容が不正です。-14", ShadowToast.getTextOfLatestToast());
        assertEquals(rows, words(activity));
        System.out.println("Job 3: WordTable after import " + rows);
    }

    // ---- job 4: tag file ----

    @Test
    public void tagFileReplacesFirstTagsAndTwoColumnLineIsRejected() throws Exception {
        MainActivity activity = open(R.id.ScreenHome_btn_to_ScreenFileInput);
        // Three lines overwrite the names of tags 1 to 3, tag 4 keeps "4" and the table still has
        // 20 rows, so a tag import updates rows in place.
        importFile(activity, 1, "英語\n数学\n理科\n");
        assertEquals("テキストファイル読込-正常終了-15", ShadowToast.getTextOfLatestToast());
        List<String> tags = tags(activity);
        assertEquals(Arrays.asList("英語", "数学", "理科", "4"), tags.subList(0, 4));
        assertEquals(20, tags.size());

        // A line with two columns rejects the file, and "国語" on the valid first line is not
        // written either.
        importFile(activity, 1, "国語\n社会,地理\n");
        assertEquals("ファイル内容が不正です。-14", ShadowToast.getTextOfLatestToast());
        assertEquals(tags, tags(activity));
        System.out.println("Job 4: TagTable after import " + tags);
    }

    // ---- job 5: return button and back key ----

    @Test
    public void returnButtonAndBackKeyGoHome() {
        // Each pair is the home button that opens a screen and that screen's own return button.
        int[][] screens = {
                {R.id.ScreenHome_btn_to_ScreenTagList, R.id.ScreenTagList_btn_return_ScreenHome},
                {R.id.ScreenHome_btn_to_ScreenFileInput, R.id.ScreenFileInput_btn_return_ScreenHome}};
        for (int[] screen : screens) {
            MainActivity activity = open(screen[0]);
            click(activity, screen[1]);
            assertEquals(R.id.ScreenHomeFragment, destination(activity));

            // Reopens the screen so the back key is tested from the same place the return button
            // was.
            click(activity, screen[0]);
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.ScreenHomeFragment, destination(activity));
            // The back key pops the whole graph before opening home, so home is all that is left.
            assertNull(nav(activity).getPreviousBackStackEntry());
        }
    }

    // ---- rules the jobs rest on ----

    @Test
    public void wordFileColumnRules() throws Exception {
        MainActivity activity = open(R.id.ScreenHome_btn_to_ScreenFileInput);
        // Trailing empty fields still count as columns; tags 1 and 20 are the bounds.
        importFile(activity, 0, "w1,e1,,,,\nw2,e2,o,o,o,o, 20 \nw3,e3,o,o,o,o,1\n");
        assertEquals("テキストファイル読込-正常終了-15", ShadowToast.getTextOfLatestToast());
        List<String> rows = words(activity);
        // subList(1, 4) skips the seeded row and compares the three new rows.
        assertEquals(Arrays.asList("w1|1|e1|||||0", "w2|20|e2|o|o|o|o|0", "w3|1|e3|o|o|o|o|0"), rows.subList(1, 4));

        // Each bad line — tag 0, tag 21, a non-number, five columns, eight columns and an empty
        // line — follows a valid line, and neither line is stored.
        for (String bad : new String[]{"w,e,o,o,o,o,0", "w,e,o,o,o,o,21", "w,e,o,o,o,o,x", "w,e,o,o,o", "w,e,o,o,o,o,1,2", ""}) {
            importFile(activity, 0, "ok,e,o,o,o,o\n" + bad + "\n");
            assertEquals(bad, "ファイル内容が不正です。-14", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(rows, words(activity));
        // Rejected imports do not leave the overlay showing.
        assertEquals(View.GONE, activity.findViewById(R.id.overlay).getVisibility());
    }

    @Test
    public void tagFileLineRules() throws Exception {
        MainActivity activity = open(R.id.ScreenHome_btn_to_ScreenFileInput);
        // A trailing comma is dropped and a blank line gives an empty tag.
        importFile(activity, 1, "a,\n\nc\n");
        assertEquals(Arrays.asList("a", "", "c", "4"), tags(activity).subList(0, 4));

        // Only the first 20 lines are read, so a bad 21st line is never seen.
        StringBuilder many = new StringBuilder();
        // Lines t1 to t20 fill every tag, and "x,y" is the twenty-first line.
        for (int i = 1; i <= 20; i++) many.append("t").append(i).append('\n');
        importFile(activity, 1, many + "x,y\n");
        assertEquals("テキストファイル読込-正常終了-15", ShadowToast.getTextOfLatestToast());
        List<String> tags = tags(activity);
        // All 20 tags are now t1..t20, so the bad last line neither failed the import nor added a
        // row.
        assertEquals(20, tags.size());
        assertEquals("t20", tags.get(19));

        // A line that is only a comma is rejected, even though "a," is accepted, and the table is
        // unchanged.
        importFile(activity, 1, ",\n");
        assertEquals("ファイル内容が不正です。-14", ShadowToast.getTextOfLatestToast());
        assertEquals(tags, tags(activity));
    }

    @Test
    public void importWithoutUsableFileFailsAndClearEmptiesField() throws Exception {
        MainActivity activity = open(R.id.ScreenHome_btn_to_ScreenFileInput);
        List<String> before = words(activity);
        // Starting with no file picked shows the start toast (code 11) and then fails with code
        // 14.
        click(activity, R.id.ScreenFileInput_btn_fileinput_start);
        assertTrue(ShadowToast.showedToast("テキストファイル読込-開始-11"));
        assertEquals("ファイル内容が不正です。-14", ShadowToast.getTextOfLatestToast());

        // This file is never created, so the picked URI cannot be read and the import fails the
        // same way without touching WordTable.
        File missing = new File(activity.getCacheDir(), "missing.txt");
        pick(activity, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
        click(activity, R.id.ScreenFileInput_btn_fileinput_start);
        assertEquals("ファイル内容が不正です。-14", ShadowToast.getTextOfLatestToast());
        assertEquals(before, words(activity));

        // The clear button empties the URI field.
        click(activity, R.id.ScreenFileInput_btn_fileinput_clear);
        assertEquals("", uriField(activity).getText().toString());
        // A pick with no URI leaves the picked one in the field.
        pick(activity, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
        // An OK result whose intent has no data is ignored, so the field keeps the URI from the
        // pick before it.
        pick(activity, Activity.RESULT_OK, new Intent());
        assertEquals(Uri.fromFile(missing).toString(), uriField(activity).getText().toString());
        assertFalse(activity.findViewById(R.id.overlay).getVisibility() == View.VISIBLE);
    }

    // ---- helpers ----

    private static MainActivity open(int homeButton) {
        // setup() runs the activity through create, start and resume, so the nav host shows home
        // before the button is clicked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, homeButton);
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Draining the main looper lets posted navigation and fragment transactions finish before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NavController nav(Activity activity) {
        // HomeView is the nav host container; every screen change in these tests goes through its
        // controller.
        return Navigation.findNavController(activity, R.id.HomeView);
    }

    private static int destination(Activity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    private static View fragmentView(MainActivity activity) {
        // The primary navigation fragment of the nav host's child manager is the screen now shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.HomeView)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private static View row(ListView list, int position) {
        // getChildAt counts only laid-out rows, so the adapter position is offset by the first
        // visible one; with all 20 rows shown the offset is 0.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String rowText(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static TextView uriField(Activity activity) {
        return activity.findViewById(R.id.ScreenFileInput_txt_fileselect_uri);
    }

    /** Clicks the select button and answers the picker it launched. */
    private static ShadowActivity.IntentForResult pick(Activity activity, int resultCode, Intent data) {
        click(activity, R.id.ScreenFileInput_btn_fileselect);
        // This removes the recorded launch, so each pick sees only the intent its own click
        // started; assertNotNull fails when the button launched nothing.
        ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(launched);
        // Delivers the result as if the picker had returned, which routes it to the activity's
        // result handling.
        shadowOf(activity).receiveResult(launched.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
        return launched;
    }

    /** Writes the text to a file, picks it, chooses the file kind (0 word, 1 tag) and starts. */
    private static void importFile(Activity activity, int kind, String text) throws Exception {
        // A fresh temp file in the cache directory for each call keeps earlier imports' contents
        // from being reused.
        File file = File.createTempFile("import", ".txt", activity.getCacheDir());
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        pick(activity, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ((Spinner) activity.findViewById(R.id.ScreenFileInput_spn_filekinds)).setSelection(kind);
        click(activity, R.id.ScreenFileInput_btn_fileinput_start);
    }

    private static List<String> tags(Activity activity) {
        List<String> out = new ArrayList<>();
        try (TagDataBaseHelper helper = new TagDataBaseHelper(activity); SQLiteDatabase db = helper.getReadableDatabase();
             Cursor c = db.query("TagTable", null, null, null, null, null, null, null)) {
            while (c.moveToNext()) out.add(c.getString(1));
        }
        return out;
    }

    private static List<String> words(Activity activity) {
        List<String> out = new ArrayList<>();
        try (WordDataBaseHelper helper = new WordDataBaseHelper(activity); SQLiteDatabase db = helper.getReadableDatabase();
             Cursor c = db.rawQuery("SELECT word, tag, explanation, other1, other2, other3, other4, wronghis FROM WordTable ORDER BY id", null)) {
            while (c.moveToNext()) {
                List<String> cols = new ArrayList<>();
                // The eight selected columns are joined with "|" to match the expected strings;
                // ordering by id keeps insertion order.
                for (int i = 0; i < 8; i++) cols.add(c.getString(i));
                out.add(String.join("|", cols));
            }
        }
        return out;
    }
}
