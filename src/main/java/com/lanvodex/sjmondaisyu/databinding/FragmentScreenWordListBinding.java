/*
 * Binds the word-list layout by resolving eight child views: a background image, two
 * saved-word-count TextViews, three buttons, the ListView of words and a SearchView. The inflate
 * overloads build the tree from ResourceIds.layout.fragment_screen_word_list and pass its root to
 * bind. bind checks the IDs in a fixed order and either builds the binding through the private
 * constructor or throws with the name of the first missing ID.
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
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.sjmondaisyu.ResourceIds;

/**
 * 語句一覧画面のレイアウトファイル
 */
public final class FragmentScreenWordListBinding implements ViewBinding {
    /**
     * Set once from the view bind received, which must be a FrameLayout for the cast at
     * construction to succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 背景の画像
     */
    @NonNull
    public final ImageView ScreenImgBackground;

    /**
     * 保存済み語句数のテキスト
     */
    @NonNull
    public final TextView ScreenWordInputTxtSaveWordNumberOF;

    /**
     * 保存済み語句数のタイトルテキスト
     */
    @NonNull
    public final TextView ScreenWordInputTxtSaveWordNumberOFTitle;

    /**
     * 削除モードを切り替えるボタン
     */
    @NonNull
    public final Button ScreenWordListBtnDeleteMode;

    /**
     * 「←ホームへ戻る」ボタン
     */
    @NonNull
    public final Button ScreenWordListBtnReturnScreenHome;

    /**
     * 選択した語句を削除するボタン
     */
    @NonNull
    public final Button ScreenWordListBtnSelectDelete;

    /**
     * 語句のリスト。
     */
    @NonNull
    public final ListView ScreenWordListListWordlist;

    /**
     * 語句の検索UI。
     */
    @NonNull
    public final SearchView ScreenWordListSearchToScreenWordListSearched;

    /**
     * Only reachable through bind, so all eight view fields are non-null. The two TextView
     * parameters and the three Button parameters must stay in the same order as bind's arguments.
     */
    private FragmentScreenWordListBinding(@NonNull FrameLayout rootView,
                                          @NonNull ImageView ScreenImgBackground,
                                          @NonNull TextView ScreenWordInputTxtSaveWordNumberOF,
                                          @NonNull TextView ScreenWordInputTxtSaveWordNumberOFTitle,
                                          @NonNull Button ScreenWordListBtnDeleteMode,
                                          @NonNull Button ScreenWordListBtnReturnScreenHome,
                                          @NonNull Button ScreenWordListBtnSelectDelete,
                                          @NonNull ListView ScreenWordListListWordlist,
                                          @NonNull SearchView ScreenWordListSearchToScreenWordListSearched) {
        this.rootView = rootView;
        this.ScreenImgBackground = ScreenImgBackground;
        this.ScreenWordInputTxtSaveWordNumberOF = ScreenWordInputTxtSaveWordNumberOF;
        this.ScreenWordInputTxtSaveWordNumberOFTitle = ScreenWordInputTxtSaveWordNumberOFTitle;
        this.ScreenWordListBtnDeleteMode = ScreenWordListBtnDeleteMode;
        this.ScreenWordListBtnReturnScreenHome = ScreenWordListBtnReturnScreenHome;
        this.ScreenWordListBtnSelectDelete = ScreenWordListBtnSelectDelete;
        this.ScreenWordListListWordlist = ScreenWordListListWordlist;
        this.ScreenWordListSearchToScreenWordListSearched = ScreenWordListSearchToScreenWordListSearched;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 語句一覧画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenWordListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment by delegating to the three-argument overload.
        return inflate(inflater, null, false);
    }

    /**
     * 語句一覧画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenWordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that root is the inflated layout itself and not the parent. Attaching is
        // handled just below.
        View root = inflater.inflate(ResourceIds.layout.fragment_screen_word_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 語句一覧画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenWordListBinding bind(@NonNull View rootView) {
        int id;
        // Each check breaks out of this block on a null lookup, and only a run with no break
        // reaches the constructor call.
        missingId: {
            id = ResourceIds.id.Screen_img_background;
            ImageView ScreenImgBackground = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenImgBackground == null) {
                break missingId;
            }

            // These two count labels use IDs with the ScreenWordInput_ prefix, yet bind looks them
            // up in this layout's tree. The word-list layout must therefore contain views carrying
            // exactly these IDs.
            id = ResourceIds.id.ScreenWordInput_txt_saveWordNumberOF;
            TextView ScreenWordInputTxtSaveWordNumberOF = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputTxtSaveWordNumberOF == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_txt_saveWordNumberOF_title;
            TextView ScreenWordInputTxtSaveWordNumberOFTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputTxtSaveWordNumberOFTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordList_btn_deleteMode;
            Button ScreenWordListBtnDeleteMode = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordListBtnDeleteMode == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordList_btn_return_ScreenHome;
            Button ScreenWordListBtnReturnScreenHome = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordListBtnReturnScreenHome == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordList_btn_select_delete;
            Button ScreenWordListBtnSelectDelete = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordListBtnSelectDelete == null) {
                break missingId;
            }

            // The word ListView is found like the other views. bind sets no adapter on it.
            id = ResourceIds.id.ScreenWordList_list_wordlist;
            ListView ScreenWordListListWordlist = (ListView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordListListWordlist == null) {
                break missingId;
            }

            // The cast is to android.widget.SearchView, so the layout must use the platform
            // SearchView or a subclass of it. The appcompat SearchView is not such a subclass and
            // would fail this cast.
            id = ResourceIds.id.ScreenWordList_search_to_ScreenWordListSearched;
            SearchView ScreenWordListSearchToScreenWordListSearched = (SearchView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordListSearchToScreenWordListSearched == null) {
                break missingId;
            }

            // Reached only when all eight lookups return views. The root is cast to FrameLayout
            // here.
            return new FragmentScreenWordListBinding((FrameLayout) rootView, ScreenImgBackground,
                    ScreenWordInputTxtSaveWordNumberOF, ScreenWordInputTxtSaveWordNumberOFTitle,
                    ScreenWordListBtnDeleteMode, ScreenWordListBtnReturnScreenHome,
                    ScreenWordListBtnSelectDelete, ScreenWordListListWordlist,
                    ScreenWordListSearchToScreenWordListSearched);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding with a missing field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
