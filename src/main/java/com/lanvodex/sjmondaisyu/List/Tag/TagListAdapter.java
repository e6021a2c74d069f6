/*
 * Binds a list of TagListItem objects to rows inflated from a given layout, each showing a tag id
 * and an editable tag text. getView reuses or inflates the row, then posts the binding to the main
 * looper, so the text and button listeners are set on a later message-loop pass after the view has
 * been returned. The save button writes the shown id and edited text into TagTable through
 * TagDataBaseHelper, replacing on conflict, and reports success or failure by toast. The clear
 * button only empties the text field.
 */
package com.lanvodex.sjmondaisyu.List.Tag;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvodex.sjmondaisyu.DataBase.Tag.TagDataBaseHelper;
import com.lanvodex.sjmondaisyu.ResourceIds;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.util.ArrayList;

public class TagListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show up on the next
     * refresh; getCount, getItem and getItemId all read it by position.
     */
    private final ArrayList<TagListItem> data;
    private final int resource;
    private final LayoutInflater inflater;


    public TagListAdapter(Context context, ArrayList<TagListItem> data, int resource) {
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
        // The row id is the tag's own id rather than its position, so list callbacks that receive
        // an id get the tag id.
        return data.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final TagListItem tagItem = (TagListItem) getItem(position);

        View tagItemView;
        if (convertView != null) {
            tagItemView = convertView;
        } else {
            // Inflated with no parent, so layout params on the row's root element are not applied
            // against the list.
            tagItemView = inflater.inflate(resource, null);
        }

        ToastHelper toastHelper = new ToastHelper();
        Handler handler = new Handler(Looper.getMainLooper());
        // The binding runs later on the main thread, so until this message is handled the row
        // keeps whatever text it had from its last use.
        handler.post(new Runnable() {
            @Override
            public void run() {
                TextView txt_tagid = tagItemView.findViewById(ResourceIds.id.TagListItem_txt_tagid);
                EditText edit_tag = tagItemView.findViewById(ResourceIds.id.TagListItem_edit_tag);
                txt_tagid.setText(String.valueOf(tagItem.getId()));
                edit_tag.setText(tagItem.getTag());

                Button btn_tagsave = tagItemView.findViewById(ResourceIds.id.TagListItem_btn_tagsave);
                btn_tagsave.setOnClickListener(v -> {

                    try (SQLiteOpenHelper helper = new TagDataBaseHelper(tagItemView.getContext())) {
                        try (SQLiteDatabase db = helper.getWritableDatabase()) {

                            ContentValues values = new ContentValues();
                            // The id is read back from the label, which was set from tagItem just
                            // above; text that is not a number would throw NumberFormatException
                            // and end in the failure toast.
                            values.put("id", Integer.parseInt(txt_tagid.getText().toString()));
                            values.put("tag", edit_tag.getText().toString());
                            // CONFLICT_REPLACE makes this an upsert: a row that clashes on a
                            // unique key is removed and this one is inserted, so saving an
                            // existing tag overwrites it.
                            db.insertWithOnConflict("TagTable", null, values, SQLiteDatabase.CONFLICT_REPLACE);

                            toastHelper.toastOutput(context.getApplicationContext(), 16);
                        }
                    } catch (Exception e) {
                        // Any exception from opening the database, parsing the id or writing lands
                        // here and shows the failure toast instead of propagating.
                        toastHelper.toastOutput(context.getApplicationContext(), 17);
                    }

                });

                Button btn_tagclear = tagItemView.findViewById(ResourceIds.id.TagListItem_btn_tagclear);
                // Clearing only changes the field, and nothing is written until save is pressed.
                btn_tagclear.setOnClickListener(v -> edit_tag.setText(""));
            }
        });

        return tagItemView;
    }

}
