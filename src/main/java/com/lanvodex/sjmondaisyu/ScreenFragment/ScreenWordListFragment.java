/*
 * Shows every row of WordTable in a list, lets the user tick rows and delete them, and searches
 * the loaded words by text or tag name before handing matches to the search-results screen.
 * onCreateView reads the table into word_data once, attaches the adapter through a post to the
 * main looper, and wires the buttons. The delete-mode button shows checkboxes only when word_data
 * has entries. The select-delete button hides them and runs updateListView, which deletes the
 * ticked ids and re-navigates to this screen so the list is rebuilt from the database. Each search
 * submit reads TagTable afresh and passes four parallel lists to the results screen in a Bundle.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.lanvodex.sjmondaisyu.DataBase.Tag.TagDataBaseHelper;
import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.List.Tag.TagListItem;
import com.lanvodex.sjmondaisyu.List.Word.WordListAdapter;
import com.lanvodex.sjmondaisyu.List.Word.WordListItem;
import com.lanvodex.sjmondaisyu.R;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ScreenWordListFragment extends Fragment {
    private ListView ScreenWordList_list_wordlist;
    private Button ScreenWordList_btn_deleteMode;
    private Button ScreenWordList_btn_select_delete;
    private WordListAdapter adapter;
    private List<Boolean> checkedStates;
    /**
     * Filled once per view creation, in cursor order; search and delete mode read it, and
     * deletions do not remove entries from it but reload the screen instead.
     */
    private ArrayList<WordListItem> word_data;  // 取得した全データを一時的に格納する変数

    // 削除モードボタンのリスナーから呼ばれる
    public static void enterDeleteMode(ScreenWordListFragment fragment, ToastHelper helper, View view) {
        // Delegates to the private instance method, so callers must pass a fragment whose view and
        // buttons have been created.
        fragment.enterDeleteMode(helper, view);
    }

    /**
     * Goes to the home destination with no arguments or options, using the controller found from
     * the clicked view.
     */
    private static void openHome(@NonNull View view) { Navigation.findNavController(view).navigate(R.id.ScreenHomeFragment, null, null); }

    // 削除のチェックボックスを表示する関数
    private void enterDeleteMode(@NonNull ToastHelper helper, @NonNull View view) {
        // Non-empty word_data means the cursor had rows, which is the only case in which the
        // adapter gets created; with no words, toast code 31 is shown and the buttons stay as they
        // were.
        if (word_data != null && !word_data.isEmpty()) {
            ScreenWordList_btn_deleteMode.setVisibility(View.GONE);
            ScreenWordList_btn_select_delete.setVisibility(View.VISIBLE);
            adapter.setShowCheckBoxes(true);
        }
        else helper.toastOutput(this.getContext(), 31);
    }

    // 削除のチェックボックスを非表示にする関数
    private void exitDeleteMode(@NonNull View view) {
        // The buttons swap back and the checkboxes hide before updateListView reads the ticked
        // ids, so deletion runs after delete mode has visibly ended.
        ScreenWordList_btn_deleteMode.setVisibility(View.VISIBLE);
        ScreenWordList_btn_select_delete.setVisibility(View.GONE);
        adapter.setShowCheckBoxes(false);
        updateListView();
    }

    // 選択された単語を削除してListViewを更新する関数
    @SuppressLint("NotifyDataSetChanged")
    private void updateListView() {
        ArrayList<Integer> id_list; // 削除対象の単語IDリスト
        id_list = adapter.getDeleteIDs(); // 削除対象単語ID取得
        // A null list skips deletion entirely; an empty list runs no deletes and skips the
        // re-navigation, leaving only the adapter refresh below.
        if (id_list != null) {  // 対象が存在するときのみ削除処理
            // Each id opens its own helper and writable database and closes both at the end of the
            // try block; an id that matches no row deletes nothing.
            for (int i=0; i<id_list.size(); i++) {
                try (WordDataBaseHelper helper = new WordDataBaseHelper(getContext());
                     SQLiteDatabase db = helper.getWritableDatabase()) {
                    db.delete("WordTable", "id = ?", new String[]{String.valueOf(id_list.get(i))});
                }
            }
            // Called once after the deletions, with this screen's own id.
            if (!id_list.isEmpty()) Navigation.findNavController(requireView()).navigate(R.id.ScreenWordListFragment, null, null);
        }
        // Runs in every case, including when nothing was ticked, so the list redraws after the
        // checkboxes are switched off.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen_word_list, container, false);

        // 変数(レイアウトと関連づけ)
        Button ScreenWordList_btn_return_ScreenHome = view.findViewById(R.id.ScreenWordList_btn_return_ScreenHome);
        ScreenWordList_btn_deleteMode = view.findViewById(R.id.ScreenWordList_btn_deleteMode);
        TextView ScreenWordInput_txt_saveWordNumberOF = view.findViewById(R.id.ScreenWordInput_txt_saveWordNumberOF);
        SearchView ScreenWordList_search_to_ScreenWordListSearched = view.findViewById(R.id.ScreenWordList_search_to_ScreenWordListSearched);
        ScreenWordList_list_wordlist = view.findViewById(R.id.ScreenWordList_list_wordlist);
        ScreenWordList_btn_select_delete = view.findViewById(R.id.ScreenWordList_btn_select_delete);

        // 変数
        ScreenWordList_list_wordlist.setTextFilterEnabled(true);
        // One helper is shared by the search listener, the load failure path and the delete-mode
        // button.
        ToastHelper helper = new ToastHelper();
        // Reset on each view creation, so re-navigating here after a deletion starts from an empty
        // list before the database read below.
        word_data = new ArrayList<>(); // 全レコードを一時的に格納する変数

        // ホーム画面に戻る
        ScreenWordList_btn_return_ScreenHome.setOnClickListener(v->openHome(v));

        // 単語帳検索画面に遷移
        ScreenWordList_search_to_ScreenWordListSearched.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit shows toast code 10, the same code used when nothing matches;
                // returning false lets the SearchView carry out its own default submit handling.
                if (query.isEmpty()) {
                    // 入力が空の場合
                    helper.toastOutput(getContext(), 10);
                    return false;
                }
                ArrayList<Integer> id_data = new ArrayList<>();
                // These locals shadow the field of the same name, so the loaded words are reached
                // below only through ScreenWordListFragment.this.
                ArrayList<String> word_data = new ArrayList<>();;
                ArrayList<Integer> tag_data = new ArrayList<>();;
                ArrayList<String> explanation_data = new ArrayList<>();;
                Bundle bundle;
                // The prefix check is exact and case-sensitive, so "Tag:noun" searches tags while
                // "tag:noun" is searched as an ordinary word.
                boolean serchTag = query.startsWith("Tag:"); // タグ検索フラグ
                ArrayList<TagListItem> tag_list; // DBから取得したタグ情報を格納するリスト

                // DBから全タグ情報を読み込み、タグリストに格納する。
                tag_list = new ArrayList<>();
                // TagTable is read on every submit, taking column 0 as the tag id and column 1 as
                // its name, in the table's row order.
                try (TagDataBaseHelper helper_tag = new TagDataBaseHelper(getContext());
                     SQLiteDatabase db = helper_tag.getReadableDatabase();
                     Cursor cursor = db.query("TagTable", null, null, null, null, null, null)) {
                    // カーソルが先頭行, 次の行に移動する。次が無ければfalseを返す。
                    if (cursor.moveToFirst()) {
                        do {
                            // 現在の行の1列目(タグID)と2列目(タグ名)を取得
                            tag_list.add(new TagListItem(cursor.getInt(0), cursor.getString(1)));
                        }
                        while (cursor.moveToNext()); // 取得を全て繰り返す
                    }
                }

                // 単語検索のためのリストを作成する
                for (int i=0; i<ScreenWordListFragment.this.word_data.size(); i++) {
                    if (serchTag) {
                        // タグ検索(Tag:)があった場合向けの処理
                        String tag_name = query.substring(4); // タグ検索前の文字列を削除し、タグ名のみの文字列を作成する
                        // The word's tag number minus one is used as a position in tag_list, so
                        // tag number n must be the nth row read from TagTable; the match is a
                        // substring test, so "Tag:no" also matches a tag named "noun".
                        if (tag_list.get(ScreenWordListFragment.this.word_data.get(i).getTag()-1).getTag().contains(tag_name)) { // タグが一致する場合
                            // 表示できるように情報を格納する
                            id_data.add(ScreenWordListFragment.this.word_data.get(i).getId());
                            word_data.add(ScreenWordListFragment.this.word_data.get(i).getWord());
                            tag_data.add(ScreenWordListFragment.this.word_data.get(i).getTag());
                            explanation_data.add(ScreenWordListFragment.this.word_data.get(i).getExplanation());
                        }
                    }
                    else {
                        // 単語検索向けの処理
                        if (ScreenWordListFragment.this.word_data.get(i).getWord()!=null // 単語が存在する場合のみ処理する
                                && ScreenWordListFragment.this.word_data.get(i).getWord().contains(query)) {  // 単語が一致する場合
                            // 表示できるように情報を格納する
                            id_data.add(ScreenWordListFragment.this.word_data.get(i).getId());
                            word_data.add(ScreenWordListFragment.this.word_data.get(i).getWord());
                            tag_data.add(ScreenWordListFragment.this.word_data.get(i).getTag());
                            explanation_data.add(ScreenWordListFragment.this.word_data.get(i).getExplanation());
                        }
                    }
                }

                // 該当する単語が存在しない場合
                if (id_data.isEmpty()) {
                    helper.toastOutput(getContext(), 10);
                    return false;
                }

                // 単語が存在する場合は、それらを持って単語帳検索結果画面に遷移
                bundle = new Bundle();  // 検索IDと単語のリストをBundleに追加
                bundle.putIntegerArrayList("ids", id_data);
                bundle.putStringArrayList("words", word_data);
                bundle.putIntegerArrayList("tags", tag_data);
                bundle.putStringArrayList("explanations", explanation_data);
                // Pops the back stack down to this list screen, keeping it, before pushing the
                // results, so repeated searches do not pile up result screens.
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.ScreenWordListFragment, false).build();
                // 検索バーからビュー階層をたどり、最初に見つかったNavControllerで遷移する
                FragmentActivity activity = requireActivity();
                int viewId = ScreenWordList_search_to_ScreenWordListSearched.getId();
                NavController navController = Navigation.findNavController(activity, viewId);
                if (navController == null) {
                    throw new IllegalStateException("Activity " + activity
                            + " does not have a NavController set on " + viewId);
                }
                // Returning false afterwards, as every branch does, leaves the SearchView's
                // default submit handling in place.
                navController.navigate(R.id.ScreenWordListSearchedFragment, bundle, navOptions);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text only removes the ListView's text filter; typing never sets
                // one, so results appear only on submit.
                if (newText == null || newText.isEmpty()) {  // テキストがない場合
                    ScreenWordList_list_wordlist.clearTextFilter();
                }
                return false;
            }
        });

        // DBから取得した単語を一時的な単語データに順次格納
        try (WordDataBaseHelper helper_word = new WordDataBaseHelper(getContext());
             SQLiteDatabase db = helper_word.getReadableDatabase();
             Cursor cursor = db.query("WordTable", null, null, null,
                    null,null, null, null)) {
            // The cursor is walked by row count from the first row, reading id, word, tag number
            // and explanation from columns 0 to 3. An empty table skips both the loop and the
            // adapter creation, leaving the list without an adapter.
            if (cursor.moveToFirst()) {
                for (int i=0; i < cursor.getCount(); i++) {
                    WordListItem word = new WordListItem();
                    // 現在の行の1列目(カラムインデックス0)から、Intとして値を取得します。
                    word.setId(cursor.getInt(0));
                    // 現在の行の2列目(カラムインデックス1)から、Stringとして値を取得します。
                    word.setWord(cursor.getString(1));
                    // 現在の行の3列目(カラムインデックス2)から、Intとして値を取得します。
                    word.setTag(cursor.getInt(2));
                    // 現在の行の4列目(カラムインデックス3)から、Stringとして値を取得します。
                    word.setExplanation(cursor.getString(3));
                    word_data.add(word);
                    cursor.moveToNext();
                }
                // The adapter is attached in a post to the main looper, so it runs after
                // onCreateView returns, while the word count below is set at once from word_data.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new WordListAdapter(getActivity(), word_data, R.layout.list_item_word);
                        ScreenWordList_list_wordlist.setAdapter(adapter);
                    }
                });
            }
        } catch(Exception e) {
            // Any failure while reading shows toast code 18 and then rethrows, so the view is
            // never returned.
            helper.toastOutput(getContext(), 18);
            throw new RuntimeException(e);
        }

        // 事前に存在する単語数表示
        ScreenWordInput_txt_saveWordNumberOF.setText(String.valueOf(word_data.size()));

        // 選択削除のボタンクリックに対する処理。
        ScreenWordList_btn_deleteMode.setOnClickListener(v->{
            enterDeleteMode(helper, v);
        });

        // 選択削除のボタンクリックに対する処理。
        ScreenWordList_btn_select_delete.setOnClickListener(v->{
            // チェックされた単語を削除し、削除モードを終了する
            exitDeleteMode(v);
        });

        return view;
    }
}
