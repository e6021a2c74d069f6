/*
 * Binds the word-input layout by resolving seventeen child views by ID into final fields, among
 * them two text fields, six buttons, a container for two of those buttons, the tag spinner and a
 * switch. The inflate overloads build the tree from ResourceIds.layout.fragment_screen_word_input
 * and pass its root to bind. bind either returns a binding with every field set or throws with the
 * resource name of the first absent view. Callers use getRoot for the top FrameLayout and the
 * public fields for the widgets, and the class keeps no other state.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.sjmondaisyu.ResourceIds;

/**
 * 語句入力画面のレイアウトファイル
 */
public final class FragmentScreenWordInputBinding implements ViewBinding {
    /**
     * The FrameLayout that bind received. The cast at the constructor call means this layout's top
     * element must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 壁紙
     */
    @NonNull
    public final ImageView ScreenImgBackground;

    /**
     * 「図解確認」ボタン
     */
    @NonNull
    public final Button ScreenWordInputBtnImgexplanationCheck;

    /**
     * 「図解取得」ボタン
     */
    @NonNull
    public final Button ScreenWordInputBtnImgexplanationGet;

    /**
     * 「ホームへ戻る」ボタン
     */
    @NonNull
    public final Button ScreenWordInputBtnReturnScreenHome;

    /**
     * 「答えを他にしたい」ボタン
     */
    @NonNull
    public final Button ScreenWordInputBtnWordAnswerOther;

    /**
     * 「語句クリア」ボタン
     */
    @NonNull
    public final Button ScreenWordInputBtnWordClear;

    /**
     * 「語句保存」ボタン
     */
    @NonNull
    public final Button ScreenWordInputBtnWordSave;

    /**
     * 語句の説明
     */
    @NonNull
    public final EditText ScreenWordInputEditExplanation;

    /**
     * 語句名
     */
    @NonNull
    public final EditText ScreenWordInputEditWordname;

    /**
     * 「語句保存」ボタン・「語句クリア」ボタンをまとめたレイアウト
     */
    @NonNull
    public final LinearLayout ScreenWordInputLinearSaveandclearBtns;

    /**
     * タグ
     */
    @NonNull
    public final Spinner ScreenWordInputSpnTag;

    /**
     * 「説明」タイトル
     */
    @NonNull
    public final TextView ScreenWordInputTxtExplanationTitle;

    /**
     * 「タグ」タイトル
     */
    @NonNull
    public final TextView ScreenWordInputTxtTagTitle;

    /**
     * 「語句」タイトル
     */
    @NonNull
    public final TextView ScreenWordInputTxtWordnameTitle;

    /**
     * 語句数
     */
    @NonNull
    public final TextView ScreenWordInputTxtWordnumber;

    /**
     * 「語句数」タイトル
     */
    @NonNull
    public final TextView ScreenWordInputTxtWordnumberTitle;

    /**
     * 切り替えスイッチ（SwitchCompat）ウィジェット
     */
    @NonNull
    public final SwitchCompat switchCompat;

    /**
     * Only bind calls this. Six Button parameters and five TextView parameters sit side by side,
     * so reordering them here or in bind's call would compile and swap fields without any error.
     */
    private FragmentScreenWordInputBinding(@NonNull FrameLayout rootView,
                                           @NonNull ImageView ScreenImgBackground,
                                           @NonNull Button ScreenWordInputBtnImgexplanationCheck,
                                           @NonNull Button ScreenWordInputBtnImgexplanationGet,
                                           @NonNull Button ScreenWordInputBtnReturnScreenHome,
                                           @NonNull Button ScreenWordInputBtnWordAnswerOther,
                                           @NonNull Button ScreenWordInputBtnWordClear,
                                           @NonNull Button ScreenWordInputBtnWordSave,
                                           @NonNull EditText ScreenWordInputEditExplanation,
                                           @NonNull EditText ScreenWordInputEditWordname,
                                           @NonNull LinearLayout ScreenWordInputLinearSaveandclearBtns,
                                           @NonNull Spinner ScreenWordInputSpnTag,
                                           @NonNull TextView ScreenWordInputTxtExplanationTitle,
                                           @NonNull TextView ScreenWordInputTxtTagTitle,
                                           @NonNull TextView ScreenWordInputTxtWordnameTitle,
                                           @NonNull TextView ScreenWordInputTxtWordnumber,
                                           @NonNull TextView ScreenWordInputTxtWordnumberTitle,
                                           @NonNull SwitchCompat switchCompat) {
        this.rootView = rootView;
        this.ScreenImgBackground = ScreenImgBackground;
        this.ScreenWordInputBtnImgexplanationCheck = ScreenWordInputBtnImgexplanationCheck;
        this.ScreenWordInputBtnImgexplanationGet = ScreenWordInputBtnImgexplanationGet;
        this.ScreenWordInputBtnReturnScreenHome = ScreenWordInputBtnReturnScreenHome;
        this.ScreenWordInputBtnWordAnswerOther = ScreenWordInputBtnWordAnswerOther;
        this.ScreenWordInputBtnWordClear = ScreenWordInputBtnWordClear;
        this.ScreenWordInputBtnWordSave = ScreenWordInputBtnWordSave;
        this.ScreenWordInputEditExplanation = ScreenWordInputEditExplanation;
        this.ScreenWordInputEditWordname = ScreenWordInputEditWordname;
        this.ScreenWordInputLinearSaveandclearBtns = ScreenWordInputLinearSaveandclearBtns;
        this.ScreenWordInputSpnTag = ScreenWordInputSpnTag;
        this.ScreenWordInputTxtExplanationTitle = ScreenWordInputTxtExplanationTitle;
        this.ScreenWordInputTxtTagTitle = ScreenWordInputTxtTagTitle;
        this.ScreenWordInputTxtWordnameTitle = ScreenWordInputTxtWordnameTitle;
        this.ScreenWordInputTxtWordnumber = ScreenWordInputTxtWordnumber;
        this.ScreenWordInputTxtWordnumberTitle = ScreenWordInputTxtWordnumberTitle;
        this.switchCompat = switchCompat;
    }

    /**
     * Returns the root stored at construction, typed as FrameLayout rather than the View declared
     * by ViewBinding.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 語句登録画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenWordInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * 語句登録画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenWordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout's own root and not the
        // parent. The parent, when given, is used only to build layout parameters for that root.
        View root = inflater.inflate(ResourceIds.layout.fragment_screen_word_input, parent, false);
        if (attachToParent) {
            // Attaching here needs a non-null parent, because addView is called on it directly
            // when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 語句登録画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenWordInputBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the throw after it can report which ID failed.
        int id;
        // A break from any check leaves the block and skips the constructor call. Falling through
        // every check reaches the return at the end.
        missingId: {
            // Checked first, so a layout missing several views reports the background ID before
            // any other.
            id = ResourceIds.id.Screen_img_background;
            ImageView ScreenImgBackground = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenImgBackground == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_btn_imgexplanation_check;
            Button ScreenWordInputBtnImgexplanationCheck = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputBtnImgexplanationCheck == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_btn_imgexplanation_get;
            Button ScreenWordInputBtnImgexplanationGet = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputBtnImgexplanationGet == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_btn_return_ScreenHome;
            Button ScreenWordInputBtnReturnScreenHome = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputBtnReturnScreenHome == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_btn_word_answer_other;
            Button ScreenWordInputBtnWordAnswerOther = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputBtnWordAnswerOther == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_btn_word_clear;
            Button ScreenWordInputBtnWordClear = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputBtnWordClear == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_btn_word_save;
            Button ScreenWordInputBtnWordSave = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputBtnWordSave == null) {
                break missingId;
            }

            // The two EditText fields come after all six buttons. The cast assumes they are
            // EditText, so a plain TextView with this ID gives ClassCastException rather than the
            // missing-view message.
            id = ResourceIds.id.ScreenWordInput_edit_explanation;
            EditText ScreenWordInputEditExplanation = (EditText) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputEditExplanation == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_edit_wordname;
            EditText ScreenWordInputEditWordname = (EditText) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputEditWordname == null) {
                break missingId;
            }

            // This LinearLayout is required as a view in its own right. bind does not check that
            // the save and clear buttons found earlier sit inside it.
            id = ResourceIds.id.ScreenWordInput_linear_saveandclear_btns;
            LinearLayout ScreenWordInputLinearSaveandclearBtns = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputLinearSaveandclearBtns == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_spn_tag;
            Spinner ScreenWordInputSpnTag = (Spinner) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputSpnTag == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_txt_explanation_title;
            TextView ScreenWordInputTxtExplanationTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputTxtExplanationTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_txt_tag_title;
            TextView ScreenWordInputTxtTagTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputTxtTagTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_txt_wordname_title;
            TextView ScreenWordInputTxtWordnameTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputTxtWordnameTitle == null) {
                break missingId;
            }

            // The word count and its title are separate IDs, so a layout that keeps only one of
            // the two fails on the other.
            id = ResourceIds.id.ScreenWordInput_txt_wordnumber;
            TextView ScreenWordInputTxtWordnumber = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputTxtWordnumber == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenWordInput_txt_wordnumber_title;
            TextView ScreenWordInputTxtWordnumberTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenWordInputTxtWordnumberTitle == null) {
                break missingId;
            }

            // Last lookup. If it fails, every other view was found, and the error names
            // switch_compat.
            id = ResourceIds.id.switch_compat;
            SwitchCompat switchCompat = (SwitchCompat) ViewUtils.findChildViewById(id, rootView);
            if (switchCompat == null) {
                break missingId;
            }

            // Reached only after all seventeen checks pass. rootView is cast to FrameLayout only
            // at this point.
            return new FragmentScreenWordInputBinding((FrameLayout) rootView, ScreenImgBackground,
                    ScreenWordInputBtnImgexplanationCheck, ScreenWordInputBtnImgexplanationGet,
                    ScreenWordInputBtnReturnScreenHome, ScreenWordInputBtnWordAnswerOther,
                    ScreenWordInputBtnWordClear, ScreenWordInputBtnWordSave,
                    ScreenWordInputEditExplanation, ScreenWordInputEditWordname,
                    ScreenWordInputLinearSaveandclearBtns, ScreenWordInputSpnTag,
                    ScreenWordInputTxtExplanationTitle, ScreenWordInputTxtTagTitle,
                    ScreenWordInputTxtWordnameTitle, ScreenWordInputTxtWordnumber,
                    ScreenWordInputTxtWordnumberTitle, switchCompat);
        }
        // Converts the int ID saved before the break into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the first missing ID in lookup order. Later views were never
        // searched, so others may be missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
