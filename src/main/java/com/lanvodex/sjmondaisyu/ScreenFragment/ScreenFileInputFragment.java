/*
 * Imports a user-picked plain-text file into the app's database, either as words or as tags
 * depending on the spinner choice. The picker button launches a document-open intent through an
 * activity-result launcher, and its callback writes the chosen URI into a text view and keeps read
 * permission on it. The import button then reads the URI back from that same text view and parses
 * every line into a list before it touches the database, so a malformed line stops the import
 * before anything is written. An overlay view is shown while the import runs and is hidden again
 * when it finishes or stops on an error.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.lanvodex.sjmondaisyu.DataBase.Tag.TagDataBaseHelper;
import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.List.Tag.TagListItem;
import com.lanvodex.sjmondaisyu.List.Word.WordListItem;
import com.lanvodex.sjmondaisyu.ResourceIds;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * CSVファイルインポート画面。
 *
 * <p>選択したファイルを読み込み、単語またはタグとしてアプリ内 DB に取り込む。
 * 失敗時は Toast で通知する。</p>
 */
public class ScreenFileInputFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back goes to the home screen and pops the back stack up to and including navview, so
        // pressing back from home does not lead here again.
        OnBackPressedCallback onBackPressedCallback_ScreenFileInputFragment = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Navigation.findNavController(requireView())
                        .navigate(ResourceIds.id.ScreenHomeFragment, null,
                                new NavOptions.Builder().setPopUpTo(ResourceIds.id.navview, true).build());
            }
        };

        // Because the fragment is passed as the lifecycle owner, the dispatcher drops this
        // callback once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(ScreenFileInputFragment.this, onBackPressedCallback_ScreenFileInputFragment);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(ResourceIds.layout.fragment_screen_file_input, container, false);
        final ToastHelper toastHelper = new ToastHelper();

        Button btn_return_ScreenHome = view.findViewById(ResourceIds.id.ScreenFileInput_btn_return_ScreenHome);
        Spinner spn_filekinds = view.findViewById(ResourceIds.id.ScreenFileInput_spn_filekinds);
        Button btn_fileselect = view.findViewById(ResourceIds.id.ScreenFileInput_btn_fileselect);
        TextView txt_fileselect_uri = view.findViewById(ResourceIds.id.ScreenFileInput_txt_fileselect_uri);
        Button btn_fileinput_start = view.findViewById(ResourceIds.id.ScreenFileInput_btn_fileinput_start);
        Button btn_fileinput_clear = view.findViewById(ResourceIds.id.ScreenFileInput_btn_fileinput_clear);
        View overlay = view.findViewById(ResourceIds.id.overlay);
        btn_return_ScreenHome.setOnClickListener(ScreenFileInputFragment::navigateHome);

        // registerForActivityResult must be called before the fragment reaches STARTED, and
        // onCreateView runs before that point. The callback fills txt_fileselect_uri, which
        // importFile later reads as its only source for the file location.
        ActivityResultLauncher<Intent> actionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> setPickedUri(txt_fileselect_uri, toastHelper, result));

        btn_fileselect.setOnClickListener(v -> openFilePicker(actionLauncher, toastHelper, v));

        btn_fileinput_start.setOnClickListener(v -> importFile(toastHelper, overlay, txt_fileselect_uri, spn_filekinds, v));

        btn_fileinput_clear.setOnClickListener(v -> clearUriText(txt_fileselect_uri, v));

        return view;
    }

    /**
     * Static entry point for FragmentActionListener kind 0. It forwards to setPickedUri.
     */
    public static void handlePickedFile(ScreenFileInputFragment f, TextView textView, ToastHelper toastHelper, ActivityResult result) {
        f.setPickedUri(textView, toastHelper, result);
    }

    /**
     * Static entry point for MultiScreenClickListener branch 0. It forwards to importFile.
     */
    public static void handleFileInput(ScreenFileInputFragment f, ToastHelper toastHelper, View view_back, TextView txt_fileselect_uri, Spinner spn_filekinds, View v) {
        f.importFile(toastHelper, view_back, txt_fileselect_uri, spn_filekinds, v);
    }

    private static void navigateHome(View view) {
        Navigation.findNavController(view)
                .navigate(ResourceIds.id.ScreenHomeFragment, null, null);
    }

    /**
     * Accepts the picker result only when the intent carries a URI and the result code is
     * RESULT_OK. A cancelled picker returns no data and ends in message 15.
     * takePersistableUriPermission keeps read access after this session, so the URI stored in the
     * text view can still be opened later. If the grant is refused, the exception is caught and
     * message 15 is shown, although the text has already been set.
     */
    private void setPickedUri(
            TextView textView,
            ToastHelper toastHelper,
            ActivityResult result
    ) {
        try {
            Intent data = result.getData();
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null && result.getResultCode() == Activity.RESULT_OK) {
                    textView.setText(uri.toString());
                    requireContext()
                            .getContentResolver()
                            .takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else  {
                    toastHelper.toastOutput(getContext(),15);
                }
            } else  {
                toastHelper.toastOutput(getContext(),15);
            }
        } catch (Exception e) {
            toastHelper.toastOutput(getContext(),15);
        }
    }

    private void openFilePicker(
            ActivityResultLauncher<Intent> actionLauncher,
            ToastHelper toastHelper,
            View view
    ) {
        try {
            // ACTION_OPEN_DOCUMENT returns a URI whose read permission can be made persistable,
            // which setPickedUri depends on. The MIME type limits the picker to text/plain
            // documents.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("text/plain");
            actionLauncher.launch(intent);
        } catch (Exception e) {
            toastHelper.toastOutput(getContext(),13);
        }

    }

    /**
     * Works in two passes: it parses the whole file into a list, then saves the list. Any failure
     * while reading, such as a URI that can't be opened, a wrong field count or a non-numeric
     * seventh field, lands in the same catch and shows message 14.
     */
    @SuppressLint("Recycle")
    private void importFile(
            ToastHelper toastHelper,
            View view_back,
            TextView txt_fileselect_uri,
            Spinner spn_filekinds,
            View v
    ) {
        /**
         * インポート中表示
         */
        toastHelper.toastOutput(getContext(), 11);
        view_back.setVisibility(View.VISIBLE);

        /**
         * 選択されたファイルのパスの取得
         */
        String filepath;
        if (txt_fileselect_uri.getText() != null) {
            try {
                Uri selectedFileUri = Uri.parse(txt_fileselect_uri.getText().toString());
                filepath = selectedFileUri.toString();
            } catch (Exception e) {
                toastHelper.toastOutput(getContext(),13);
                view_back.setVisibility(View.GONE);
                return;
            }
        } else {
            /**
             * URIが取得できない場合
             */
            toastHelper.toastOutput(getContext(),12);
            view_back.setVisibility(View.GONE);
            return;
        }

        /**
         * 選択されたファイルの項目が、単語ファイルかタグファイルのどちらかによって、処理を変える
         * ファイルの読み込み
         */
        String spn_filekinds_select = (String)spn_filekinds.getSelectedItem();
        // The switch matches the spinner's displayed string literally, so a spinner entry whose
        // text differs from these labels goes to the default branch. getSelectedItem() must not be
        // null here, because switching on a null String throws NullPointerException.
        switch (spn_filekinds_select) {
            case "単語ファイル" -> {
                List<WordListItem> wordContainerList = new ArrayList<>();
                try (BufferedReader br = new BufferedReader(new InputStreamReader(requireContext().getContentResolver().openInputStream(Uri.parse(filepath))))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        // A limit of -1 keeps trailing empty fields, so a line ending in a comma
                        // still counts them. For example, "a,b,c,d,e," splits into six fields, not
                        // five.
                        String[] row = line.split(",", -1);

                        /** 7列目（1〜20）あり */
                        if (row.length == 7 && Integer.parseInt(row[6].trim()) >= 1 && Integer.parseInt(row[6].trim()) <= 20) {
                                // A seven-field row uses its trimmed seventh field as the tag
                                // number, which must be from 1 to 20. For example, "...,3" stores
                                // tag 3. A seven-field row holding 0 or 21 fails the range check,
                                // also fails the six-field test, and aborts the whole import.
                                // Non-numeric text makes parseInt throw.
                                wordContainerList.add(new WordListItem(0, Integer.parseInt(row[6].trim()), row));
                        /** 6列のみ */
                        } else if (row.length == 6) {
                            // A six-field row has no tag field, so it is given tag 1.
                            wordContainerList.add(new WordListItem(0,1, row));
                        } else {
                            // Any other field count ends parsing; the exception is caught below
                            // and shown as message 14.
                            throw new Exception();
                        }
                    }
                } catch (Exception e) {
                    toastHelper.toastOutput(getContext(),14);
                    view_back.setVisibility(View.GONE);
                    return;
                }

                // Rows are saved one at a time in file order. At the first wordSave that returns
                // false, the loop stops with message 7, and rows saved before it stay in the
                // database. try-with-resources closes the helper on every path out of the block.
                try (WordDataBaseHelper wordDataBaseHelper = new WordDataBaseHelper(getContext())) {
                    for (int count = 0; count < wordContainerList.size(); count++) {
                        if (!wordDataBaseHelper.wordSave(
                                null,
                                wordContainerList.get(count).getWord(),
                                wordContainerList.get(count).getTag(),
                                wordContainerList.get(count).getExplanation(),
                                wordContainerList.get(count).getOthers(),
                                0
                        )) {
                            toastHelper.toastOutput(getContext(), 7);
                            view_back.setVisibility(View.GONE);
                            return;
                        }
                    }
                }

                toastHelper.toastOutput(getContext(),15);
                view_back.setVisibility(View.GONE);
            }
            case "タグファイル" -> {
                List<TagListItem> tagContainerList = new ArrayList<>();
                /**
                 * ファイルからデータを読み込む。
                 */
                try (BufferedReader br = new BufferedReader(new InputStreamReader(requireContext().getContentResolver().openInputStream(Uri.parse(filepath))))) {
                    int count = 0;
                    String line;
                    // Reading stops once 20 tags are collected, and later lines are ignored rather
                    // than rejected. The 21st line is still read before the count check ends the
                    // loop.
                    while ((line = br.readLine()) != null && count < 20) {
                        // Without a limit, trailing empty strings are dropped. So "noun," gives
                        // one field and is accepted, while "noun,verb" gives two and aborts. An
                        // empty line splits into one empty field and is also accepted.
                        String[] row = line.split(",");
                        if (row.length != 1) {
                            throw new Exception();
                        } else {
                            // The pre-increment numbers tags by line position from 1 to 20, so the
                            // first line becomes id 1.
                            tagContainerList.add(new TagListItem(++count, row));
                        }
                    }
                } catch (Exception e) {
                    toastHelper.toastOutput(getContext(), 14);
                    view_back.setVisibility(View.GONE);
                    return;
                }

                /**
                 * データをDBに保存する。
                 * 同じIDのタグは置き換える。
                 */
                try (TagDataBaseHelper tagDataBaseHelper = new TagDataBaseHelper(requireContext());
                     SQLiteDatabase db = tagDataBaseHelper.getWritableDatabase()) {
                    // With CONFLICT_REPLACE, an incoming row that conflicts with an existing row
                    // replaces it. Importing three tags writes ids 1 to 3, and this loop leaves
                    // any other ids untouched.
                    for (int count = 0; count < tagContainerList.size(); count++) {
                        ContentValues values = new ContentValues();
                        values.put("id", tagContainerList.get(count).getId());
                        values.put("tag", tagContainerList.get(count).getTag());
                        db.insertWithOnConflict("TagTable", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                } catch (SQLException e) {
                    // Only SQLException is caught here, and it shows the same message 14 as a
                    // parse failure.
                    toastHelper.toastOutput(getContext(), 14);
                    view_back.setVisibility(View.GONE);
                    return;
                }

                toastHelper.toastOutput(getContext(), 15);
                view_back.setVisibility(View.GONE);
            }
            default -> {
                /** Spinner ItemNotFound */
                toastHelper.toastOutput(getContext(),12);
                // Reached when the selection matches neither label. The overlay is hidden and
                // message 12 is shown.
                view_back.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clearing the field removes the only record of the picked URI inside this screen, so the
     * picker has to be used again before importing.
     */
    private static void clearUriText(TextView textView, View v) {
        textView.setText("");
    }
}
