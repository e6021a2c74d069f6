/*
 * Binds the layout that shows search results by looking up five children: a background image, a
 * delete-mode button, a delete-selected button, a button back to the word list, and the result
 * ListView. The inflate overloads create the tree from
 * ResourceIds.layout.fragment_screen_word_list_searched and hand its root to bind. bind returns a
 * fully populated binding or throws, naming the first absent ID.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.sjmondaisyu.ResourceIds;

/**
 * Holds the root and the five views found by bind, and nothing else.
 */
public final class FragmentScreenWordListSearchedBinding implements ViewBinding {
    /**
     * Always the view passed to bind, cast to FrameLayout when the binding is constructed.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 背景の画像
     */
    @NonNull
    public final ImageView ScreenImgBackground;

    /**
     * 削除モードを切り替えるボタン
     */
    @NonNull
    public final Button ScreenWordListBtnDeleteMode;

    /**
     * 選択した語句を削除するボタン
     */
    @NonNull
    public final Button ScreenWordListBtnSelectDelete;

    /**
     * 語句一覧画面へ戻るボタン
     */
    @NonNull
    public final Button ScreenWordListSearchedBtnReturnScreenWordList;

    /**
     * 検索で見つかった語句のリスト
     */
    @NonNull
    public final ListView ScreenWordListSearchedListSearchedWordList;

    /**
     * Private, so every instance comes from bind with all five views non-null. The three Button
     * parameters must keep the order used in bind's call.
     */
    private FragmentScreenWordListSearchedBinding(@NonNull FrameLayout rootView,
                                                  @NonNull ImageView ScreenImgBackground,
                                                  @NonNull Button ScreenWordListBtnDeleteMode,
                                                  @NonNull Button ScreenWordListBtnSelectDelete,
                                                  @NonNull Button ScreenWordListSearchedBtnReturnScreenWordList,
                                                  @NonNull ListView ScreenWordListSearchedListSearchedWordList) {
        this.rootView = rootView;
        this.ScreenImgBackground = ScreenImgBackground;
        this.ScreenWordListBtnDeleteMode = ScreenWordListBtnDeleteMode;
        this.ScreenWordListBtnSelectDelete = ScreenWordListBtnSelectDelete;
        this.ScreenWordListSearchedBtnReturnScreenWordList = ScreenWordListSearchedBtnReturnScreenWordList;
        this.ScreenWordListSearchedListSearchedWordList = ScreenWordListSearchedListSearchedWordList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 語句検索結果画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenWordListSearchedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    /**
     * 語句検索結果画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenWordListSearchedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the layout's own top view. The parent only
        // supplies layout parameters.
        View root = inflater.inflate(ResourceIds.layout.fragment_screen_word_list_searched, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 語句検索結果画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenWordListSearchedBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below. id keeps the ID that failed.
        missingId: {
            id = ResourceIds.id.Screen_img_background;
            ImageView ScreenImgBackground = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenImgBackground == null) {
                break missingId;
            }

            // These two buttons use the same IDs as the word-list binding,
            // ScreenWordList_btn_deleteMode and ScreenWordList_btn_select_delete. Each lookup is
            // given this binding's own rootView, so the layout for search results must carry its
            // own views with these IDs.
            id = ResourceIds.id.ScreenWordList_btn_deleteMode;
            Button ScreenWordListBtnDeleteMode = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordListBtnDeleteMode == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordList_btn_select_delete;
            Button ScreenWordListBtnSelectDelete = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordListBtnSelectDelete == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordListSearched_btn_return_ScreenWordList;
            Button ScreenWordListSearchedBtnReturnScreenWordList = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordListSearchedBtnReturnScreenWordList == null) {
                break missingId;
            }

            // The result ListView is the last lookup. A failure here means the other four views
            // were all found.
            id = ResourceIds.id.ScreenWordListSearched_list_SearchedWordList;
            ListView ScreenWordListSearchedListSearchedWordList = (ListView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordListSearchedListSearchedWordList == null) {
                break missingId;
            }

            // Reached only when all five lookups return views. rootView is cast to FrameLayout
            // here.
            return new FragmentScreenWordListSearchedBinding((FrameLayout) rootView,
                    ScreenImgBackground, ScreenWordListBtnDeleteMode, ScreenWordListBtnSelectDelete,
                    ScreenWordListSearchedBtnReturnScreenWordList,
                    ScreenWordListSearchedListSearchedWordList);
        }
        // Runs only after a break and resolves the failing int ID to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing view, because the checks stop at the first
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
