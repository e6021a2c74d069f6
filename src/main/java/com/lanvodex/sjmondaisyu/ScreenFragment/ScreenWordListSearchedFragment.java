/*
 * Displays the word matches passed in as four index-aligned argument lists ("ids", "words",
 * "tags", "explanations"), rebuilding one item per id, and offers the same tick-and-delete flow as
 * the full list. The adapter is attached through a post to the main looper. The delete-mode button
 * shows checkboxes only when results exist, and the select-delete button hides them and deletes
 * the ticked ids from WordTable one at a time. After any deletion, and from the back button, it
 * returns to the word list with the back stack popped down to home, so the full list is rebuilt
 * from the database.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.List.Word.WordListAdapter;
import com.lanvodex.sjmondaisyu.List.Word.WordListItem;
import com.lanvodex.sjmondaisyu.R;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.util.ArrayList;
import java.util.Objects;

public class ScreenWordListSearchedFragment extends Fragment {
    Button ScreenWordListSearched_btn_deleteMode;
    Button ScreenWordListSearched_btn_select_delete;
    /**
     * Created in setupAdapter once the posted task runs, and read by both delete-mode handlers.
     */
    WordListAdapter adapter;

    // 戻るボタンのリスナーから呼ばれる
    public static void openWordList(ScreenWordListSearchedFragment fragment, View view) {
        fragment.openWordList(view);
    }

    // 削除モードボタンのリスナーから呼ばれる
    public static void enterDeleteMode(ScreenWordListSearchedFragment fragment, ArrayList<WordListItem> word_data, View view) {
        fragment.enterDeleteMode(word_data, view);
    }

    // 選択削除ボタンのリスナーから呼ばれる
    public static void exitDeleteMode(ScreenWordListSearchedFragment fragment, View view) {
        fragment.exitDeleteMode(view);
    }

    /**
     * Pops back to the home destination, keeping it, then pushes the word list so that screen is
     * recreated and reads WordTable again; the passed view is ignored in favour of this fragment's
     * own root view.
     */
    private void openWordList(@NonNull View view) { Navigation.findNavController(requireView()).navigate(R.id.ScreenWordListFragment, null, new NavOptions.Builder().setPopUpTo(R.id.ScreenHomeFragment, false).build()); }

    private void setupAdapter(ArrayList<WordListItem> word_data, ListView listView) {
        adapter = new WordListAdapter(getActivity(), word_data, R.layout.list_item_word);
        listView.setAdapter(adapter);
    }

    // 削除のチェックボックスを表示する関数
    private void enterDeleteMode(ArrayList<WordListItem> word_data, @NonNull View view) {
        // word_data is the list built from the arguments in onCreateView; with no entries, toast
        // code 31 is shown and the buttons stay unchanged.
        if (word_data != null && !word_data.isEmpty()) {
            ScreenWordListSearched_btn_deleteMode.setVisibility(View.GONE);
            ScreenWordListSearched_btn_select_delete.setVisibility(View.VISIBLE);
            adapter.setShowCheckBoxes(true);
        }
        else new ToastHelper().toastOutput(this.getContext(), 31);
    }

    // 削除のチェックボックスを非表示にする関数
    private void exitDeleteMode(@NonNull View view) {
        // The buttons swap back and the checkboxes hide before the ticked ids are read and
        // deleted.
        ScreenWordListSearched_btn_deleteMode.setVisibility(View.VISIBLE);
        ScreenWordListSearched_btn_select_delete.setVisibility(View.GONE);
        adapter.setShowCheckBoxes(false);
        updateListView();
    }

    // 選択された単語を削除してListViewを更新する関数
    @SuppressLint("NotifyDataSetChanged")
    private void updateListView() {
        ArrayList<Integer> id_list; // 削除対象の単語IDリスト
        id_list = adapter.getDeleteIDs(); // 削除対象単語ID取得
        // A null list skips deletion; an empty list deletes nothing and stays on this screen.
        if (id_list != null) {  // 対象が存在するときのみ削除処理
            for (int i=0; i<id_list.size(); i++) {
                // Each id gets its own helper and writable database, both closed when the try
                // block ends.
                try (WordDataBaseHelper helper = new WordDataBaseHelper(getContext());
                     SQLiteDatabase db = helper.getWritableDatabase()) {
                    db.delete("WordTable", "id = ?", new String[]{String.valueOf(id_list.get(i))});
                }
            }
            // Back to the word list, once after the deletions.
            if (!id_list.isEmpty()) openWordList(requireView());
        }
        // Runs in every case; after a deletion the screen has already asked to navigate back to
        // the word list.
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen_word_list_searched, container, false);

        Button ScreenWordListSearched_btn_return_ScreenWordList = view.findViewById(R.id.ScreenWordListSearched_btn_return_ScreenWordList);
        // Both buttons are looked up with the full list screen's view ids, so this screen's layout
        // must use those same ids.
        ScreenWordListSearched_btn_deleteMode = view.findViewById(R.id.ScreenWordList_btn_deleteMode);
        ScreenWordListSearched_btn_select_delete = view.findViewById(R.id.ScreenWordList_btn_select_delete);
        ListView ScreenWordListSearched_list_SearchedWordList = view.findViewById(R.id.ScreenWordListSearched_list_SearchedWordList);
        ArrayList<WordListItem> word_data = new ArrayList<>();

        // 単語帳画面に戻る
        ScreenWordListSearched_btn_return_ScreenWordList.setOnClickListener(this::openWordList);

        // 受け取った検索結果の単語情報をadapterのデータとして格納し、リストビューに表示
        Bundle arguments = Objects.requireNonNull(getArguments());
        ArrayList<Integer> id_data = arguments.getIntegerArrayList("ids");
        ArrayList<String> word_list = arguments.getStringArrayList("words");
        ArrayList<Integer> tag_list = arguments.getIntegerArrayList("tags");
        ArrayList<String> explanation_list = arguments.getStringArrayList("explanations");
        for (int i=0; i < Objects.requireNonNull(id_data).size(); i++) {
            WordListItem item = new WordListItem();  //　リスト要素オブジェクト作成
            item.setId(id_data.get(i)); //　ID格納
            item.setWord(Objects.requireNonNull(word_list).get(i)); // 単語格納
            item.setTag(Objects.requireNonNull(tag_list).get(i));  // タグ番号格納
            item.setExplanation(Objects.requireNonNull(explanation_list).get(i));   //　説明格納
            word_data.add(item); // 単語データに要素格納
        }
        // メインスレッドでのListViewへのデータセット処理
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posting defers attaching the adapter until after onCreateView returns, so the adapter
        // field stays null until then.
        mainHandler.post(() -> setupAdapter(word_data, ScreenWordListSearched_list_SearchedWordList));

        // 選択削除のボタンクリックに対する処理。
        ScreenWordListSearched_btn_deleteMode.setOnClickListener(v->{
            enterDeleteMode(word_data, v);
        });

        // 選択削除のボタンクリックに対する処理。
        ScreenWordListSearched_btn_select_delete.setOnClickListener(v->{
            // チェックされた単語を削除し、削除モードを終了する
            exitDeleteMode(v);
        });

        return view;
    }
}
