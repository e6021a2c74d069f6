/*
 * Shows every row of the tag table in a list, padded with blank rows so the list never has fewer
 * than 20 entries. onCreate registers a back handler that pops the back stack up to R.id.navview
 * and opens the home screen, while the return button goes home without popping. onCreateView
 * inflates the layout, reads the tags once through a short-lived database helper, builds the items
 * and posts the adapter to the main looper. A failure while reading the database is rethrown, so
 * view creation fails instead of showing a partial list.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvodex.sjmondaisyu.DataBase.Tag.TagDataBaseHelper;
import com.lanvodex.sjmondaisyu.List.Tag.TagListAdapter;
import com.lanvodex.sjmondaisyu.List.Tag.TagListItem;
import com.lanvodex.sjmondaisyu.R;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import java.util.ArrayList;

public class ScreenTagListFragment extends Fragment {

    // ホーム画面に戻る
    public static void navigateHome(@NonNull View v) {
        // Navigates with no NavOptions, so this screen stays on the back stack below home, unlike
        // the back-button path.
        Navigation.findNavController(v)
                .navigate(R.id.ScreenHomeFragment, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 戻るボタンの処理
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // ホーム画面へ遷移
                        NavController navController = Navigation.findNavController(requireView());
                        // popUpTo with inclusive true removes entries up to and including
                        // R.id.navview before home is pushed.
                        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.navview, true).build();
                        navController.navigate(R.id.ScreenHomeFragment, null, navOptions);
                    }
                }
        );
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // レイアウトをセット
        View view = inflater.inflate(R.layout.fragment_screen_tag_list, container, false);

        // ボタンイベントセット：ホーム画面に戻る
        Button ScreenTagList_btn_return_ScreenHome = view.findViewById(R.id.ScreenTagList_btn_return_ScreenHome);
        ScreenTagList_btn_return_ScreenHome.setOnClickListener(v -> navigateHome(v));

        // リストビュー取得
        ListView ScreenTagList_list_taglist = view.findViewById(R.id.ScreenTagList_list_taglist);

        // データベースからタグを取得し、リストビューに表示
        // タグデータベースヘルパーの生成
        try (TagDataBaseHelper tagDbHelper = new TagDataBaseHelper(requireContext())) {

            // タグデータベースのオープン
            SQLiteDatabase tagDb = tagDbHelper.getReadableDatabase();

            // The nested try blocks do what try-with-resources would: on a failure the cursor and
            // then the database are closed, and close errors are added as suppressed to the first
            // error before it is rethrown.
            try {
                // データベースからタグを取得
                Cursor cursor = tagDb.query("TagTable", null, null, null, null, null, null, null);

                try {
                    // リストアイテムのArrayListの作成
                    ArrayList<TagListItem> tagList = new ArrayList<TagListItem>();

                    // カーソルからデータを取り出し、リストアイテムのArrayListに追加
                    if (cursor.moveToFirst()) {
                        do {
                            TagListItem tagListItem = new TagListItem();
                            // Columns are read by position: index 0 as the integer ID and index 1
                            // as the tag text, so the table must keep that column order.
                            tagListItem.setId(cursor.getInt(0));
                            tagListItem.setTag(cursor.getString(1));

                            tagList.add(tagListItem);
                        } while (cursor.moveToNext());
                    }

                    // リストアイテムのArrayListが20件未満なら、空白データを加える
                    if (tagList.size() < 20) {
                        // Example: with 3 stored tags, i runs from 3 to 19 and adds 17 blank items
                        // with IDs 4 to 20. With 20 or more tags nothing is added. Padding IDs
                        // follow the row count, not the largest stored ID.
                        int listsize = tagList.size();

                        for (int i = listsize; i < 20; i++) {
                            TagListItem tagListItem = new TagListItem();
                            tagListItem.setId(i + 1); // 1から
                            tagListItem.setTag("");

                            tagList.add(tagListItem);
                        }
                    }

                    // リストビューアダプターの作成
                    TagListAdapter tagListAdapter = new TagListAdapter(getContext(), tagList, R.layout.list_item_tag);

                    // メインスレッドでリストビューにセット
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs later from the main looper's queue, after onCreateView has
                            // already returned the view.
                            ScreenTagList_list_taglist.setAdapter(tagListAdapter);
                        }
                    });
                } catch (Throwable t) {
                    if (cursor != null) {
                        try { cursor.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                    }
                    throw t;
                }

                // Reached only when reading succeeded; the cursor is closed before the database,
                // the reverse of the order in which they were opened.
                cursor.close();
            } catch (Throwable t) {
                if (tagDb != null) {
                    try { tagDb.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                }
                throw t;
            }

            tagDb.close();
        } catch (Exception e) {
            // Wrapping the error in a RuntimeException makes a database failure abort view
            // creation instead of leaving the list empty.
            throw new RuntimeException(e);
        }

        return view;
    }
}
