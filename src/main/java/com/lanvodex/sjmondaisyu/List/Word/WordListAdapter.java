/*
 * Binds WordListItem rows to a layout that shows id, word, a tag spinner, revise and save buttons
 * and a selection checkbox. Each getView call reads every TagTable row into the spinner, selects
 * the word's tag by position, and wires the buttons to the static helpers saveWordTag and
 * openWordInput. A delete mode, switched by setShowCheckBoxes, shows the checkboxes and hides both
 * buttons; checking a row adds its id to deleteIDs, which the caller fetches through getDeleteIDs.
 * Tags map to spinner positions as tag minus one when shown and position plus one when saved.
 */
package com.lanvodex.sjmondaisyu.List.Word;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.lanvodex.sjmondaisyu.DataBase.Tag.TagDataBaseHelper;
import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.ResourceIds;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.util.ArrayList;

public class WordListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<WordListItem> data;
    private final int resource;
    private final LayoutInflater inflater;
    /**
     * Ids of checked rows, in the order they were checked; kept across getView calls, and only the
     * checkbox listener adds or removes entries.
     */
    private ArrayList<Integer> deleteIDs = new ArrayList<>();
    /**
     * Delete-mode flag, read by every getView call.
     */
    private boolean showCheckBoxes = false;


    public WordListAdapter(Context context, ArrayList<WordListItem> data, int resource) {
        super();
        this.context = context;
        this.data = data;
        this.resource = resource;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final WordListItem wordItem = (WordListItem) getItem(position);

        // Reuses the recycled row when one is given; otherwise it inflates a new one with no
        // parent.
        View wordItemView = (convertView != null) ? convertView : inflater.inflate(resource, null);

        // Find views
        TextView txt_wordid = wordItemView.findViewById(ResourceIds.id.WordListItem_txt_wordid);
        TextView txt_word = wordItemView.findViewById(ResourceIds.id.WordListItem_txt_word);
        Spinner spn_wordtag = wordItemView.findViewById(ResourceIds.id.WordListItem_spn_wordtag);
        Button btn_wordrevision = wordItemView.findViewById(ResourceIds.id.WordListItem_btn_wordrevision);
        Button btn_wordsave = wordItemView.findViewById(ResourceIds.id.WordListItem_btn_wordsave);
        CheckBox checkBox = wordItemView.findViewById(ResourceIds.id.checkBox);

        // Reset onCheckedChangeListener to avoid unwanted listener triggers
        checkBox.setOnCheckedChangeListener(null);
        // Removing the old listener first (it may belong to another item bound to this recycled
        // view) means restoring the state here neither edits deleteIDs nor adds a duplicate id.
        checkBox.setChecked(wordItem.isChecked());

        // Set visibility and properties based on showCheckBoxes flag
        if (showCheckBoxes) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            // Leaving delete mode clears the item's flag, so the box starts unchecked when the
            // mode is turned on again.
            wordItem.setChecked(false);
            checkBox.setVisibility(View.GONE);
        }

        btn_wordrevision.setVisibility(showCheckBoxes ? View.GONE : View.VISIBLE);
        btn_wordsave.setVisibility(showCheckBoxes ? View.GONE : View.VISIBLE);

        // Load data from the database and set values
        ArrayList<Integer> idList = new ArrayList<>();
        ArrayList<String> tagList = new ArrayList<>();
        ToastHelper toastHelper = new ToastHelper();

        // Set initial values for word and wordid fields
        txt_wordid.setText(String.valueOf(wordItem.getId()));
        txt_word.setText(wordItem.getWord());

        // Load Spinner data from TagDataBaseHelper
        try (SQLiteOpenHelper tagHelper = new TagDataBaseHelper(wordItemView.getContext());
             SQLiteDatabase tagDb = tagHelper.getReadableDatabase();
             Cursor cursor = tagDb.query("TagTable", null, null, null, null, null, null, null)) {

            // Read the data from the cursor and populate the lists
            if (cursor.moveToFirst()) {
                // Column 0 is taken as the tag id and column 1 as its text, in the query's default
                // row order, and spinner positions follow that order.
                do {
                    int idTag = cursor.getInt(0);
                    String tag = cursor.getString(1);
                    idList.add(idTag);
                    tagList.add(tag);
                } while (cursor.moveToNext());
            }

            // Set the Spinner adapter with the tagList
            ArrayAdapter<String> adapter = new ArrayAdapter<>(wordItemView.getContext(),
                    android.R.layout.simple_spinner_dropdown_item, tagList);
            spn_wordtag.setAdapter(adapter);
        } catch (SQLException e) {
            toastHelper.toastOutput(context.getApplicationContext(), 19);
            // After the toast, the failure is rethrown unchecked, so getView does not return a
            // row.
            throw new RuntimeException(e);
        }

        // Set spinner selection based on wordItem's tag
        spn_wordtag.setSelection(wordItem.getTag() - 1);

        // Set click listeners
        btn_wordrevision.setOnClickListener(v -> openWordInput(wordItem, v));
        btn_wordsave.setOnClickListener(v -> saveWordTag(spn_wordtag, wordItem, toastHelper, v));

        // Handle checkbox checked changes
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Keeping the item's flag in step lets a later rebind restore the box from wordItem.
            wordItem.setChecked(isChecked);
            if (!isChecked) {
                // If checkbox is unchecked, remove wordItem.getId() from deleteIDs
                for (int i = 0; i < deleteIDs.size(); i++) {
                    // The Integer from the list is unboxed for this comparison, and only the first
                    // matching entry is removed.
                    if (deleteIDs.get(i) == wordItem.getId()) {
                        deleteIDs.remove(i);
                        break;
                    }
                }
            } else {
                // If checkbox is checked, add wordItem.getId() to deleteIDs
                deleteIDs.add(wordItem.getId());
            }
        });

        return wordItemView;
    }

    /**
     * Returns the live list rather than a copy, or null when nothing is checked, so callers must
     * test for null rather than for an empty list.
     */
    public ArrayList<Integer> getDeleteIDs() {
        if (deleteIDs != null && !deleteIDs.isEmpty()) {
            return deleteIDs;
        } else {
            return null;
        }
    }

    public void setShowCheckBoxes(boolean showCheckBoxes) {
        this.showCheckBoxes = showCheckBoxes;
        // Redraws the visible rows so that each getView applies the new visibility of the checkbox
        // and buttons.
        notifyDataSetChanged(); // Notify the adapter to refresh the list
    }

    /**
     * Updates only the tag column of the WordTable row whose id matches the item. Database errors
     * are not caught here and propagate to the click listener.
     */
    public static void saveWordTag(Spinner spn_wordtag, WordListItem wordItem, ToastHelper toastHelper, View view) {
        try (SQLiteOpenHelper helper = new WordDataBaseHelper(view.getContext());
             SQLiteDatabase db = helper.getWritableDatabase()) {
            ContentValues values = new ContentValues();
            // This is the inverse of the display mapping: tag 3 is shown at position 2, and saving
            // with position 2 selected stores 3.
            values.put("tag", spn_wordtag.getSelectedItemPosition() + 1);
            db.update("WordTable", values, "id = ?", new String[]{String.valueOf(wordItem.getId())});
            toastHelper.toastOutput(view.getContext(), 20);
        }
    }

    /**
     * Passes the word id as a string under key "id" to the word input destination, using the nav
     * controller found from the clicked view.
     */
    public static void openWordInput(WordListItem wordItem, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(wordItem.getId()));
        Navigation.findNavController(view).navigate(ResourceIds.id.ScreenWordInputFragment, bundle, null);
    }

}
