/*
 * Binds the question input layout, R.layout.fragment_screen_question_input, into one object
 * holding fourteen child views plus the FrameLayout root. Both inflate overloads end in bind. bind
 * looks up each view by ID in a fixed order, stops at the first null and throws a
 * NullPointerException naming that ID. If every lookup succeeds, it passes all the references to
 * the private constructor, so each public final field is non-null and getRoot gives the inflated
 * root.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.sjmondaisyu.R;

/**
 * 問題入力画面のレイアウトとコンポーネントをバインドするクラス。
 * {@link R.layout#fragment_screen_question_input}に対応します。
 *
 * このクラスは問題入力画面のレイアウトファイル（fragment_screen_question_input.xml）に紐づくViewBindingであり、
 * 画面上のビューコンポーネントを直接参照するためのインスタンスを提供します。
 *
 * レイアウトに関する情報
 * ・画面の背景画像
 * ・入力欄　<br>
 * ・共通の画像と共通のテキスト
 * ・チェックボタン
 * ・次ボタン
 * ・終了ボタン
 * ・戻るボタン　<br>　<br>
 * ・問題の現在進行。　<br>
 */
public final class FragmentScreenQuestionInputBinding implements ViewBinding {

    /** インフレートして得られたViewRootへの参照 */
    @NonNull
    private final FrameLayout rootView;

    /** 画面の背景画像 */
    @NonNull
    public final ImageView ScreenImgBackground;

    /** チェックボタン */
    @NonNull
    public final Button ScreenQuestionInputBtnCheck;

    /** 終了ボタン */
    @NonNull
    public final Button ScreenQuestionInputBtnEnd;

    /** 次ボタン */
    @NonNull
    public final Button ScreenQuestionInputBtnNext;

    /** 戻るボタン */
    @NonNull
    public final Button ScreenQuestionInputBtnReturn;

    /** 解答入力欄 */
    @NonNull
    public final EditText ScreenQuestionInputEditUserAnswer;

    /** ボタンの行 */
    @NonNull
    public final LinearLayout ScreenQuestionInputLineBtns;

    /** 現在進行の行 */
    @NonNull
    public final LinearLayout ScreenQuestionInputLineTxts;

    /** 全問題数 */
    @NonNull
    public final TextView ScreenQuestionInputTxtAll;

    /** 現在進行 */
    @NonNull
    public final TextView ScreenQuestionInputTxtCurrent;

    /** 現在進行の「/」 */
    @NonNull
    public final TextView ScreenQuestionInputTxtSlash;

    /** 共通画像 */
    @NonNull
    public final ImageView commonImg;

    /** 共通テキスト */
    @NonNull
    public final TextView commonTxt;

    /** スクロールビュー */
    @NonNull
    public final ScrollView scrollView;

    /**
     * コンストラクタ。
     * ViewBindingの初期化を行い、レイアウト内の各コンポーネントをフィールドにバインドします。
     *
     * @param rootView インフレートされたルートビュー
     * @param screenImgBackground 画面の背景画像
     * @param screenQuestionInputBtnCheck チェックボタン
     * @param screenQuestionInputBtnEnd 終了ボタン
     * @param screenQuestionInputBtnNext 次ボタン
     * @param screenQuestionInputBtnReturn 戻るボタン
     * @param screenQuestionInputEditUserAnswer 解答入力欄
     * @param screenQuestionInputLineBtns ボタンの行
     * @param screenQuestionInputLineTxts 現在進行の行
     * @param screenQuestionInputTxtAll 全問題数
     * @param screenQuestionInputTxtCurrent 現在進行
     * @param screenQuestionInputTxtSlash 現在進行の「/」
     * @param commonImg 共通画像
     * @param commonTxt 共通テキスト
     * @param scrollView スクロールビュー
     */
    private FragmentScreenQuestionInputBinding(@NonNull FrameLayout rootView,
                                @NonNull ImageView screenImgBackground, @NonNull Button screenQuestionInputBtnCheck,
                                @NonNull Button screenQuestionInputBtnEnd, @NonNull Button screenQuestionInputBtnNext,
                                @NonNull Button screenQuestionInputBtnReturn,
                                @NonNull EditText screenQuestionInputEditUserAnswer,
                                @NonNull LinearLayout screenQuestionInputLineBtns,
                                @NonNull LinearLayout screenQuestionInputLineTxts, @NonNull TextView screenQuestionInputTxtAll,
                                @NonNull TextView screenQuestionInputTxtCurrent, @NonNull TextView screenQuestionInputTxtSlash,
                                @NonNull ImageView commonImg, @NonNull TextView commonTxt, @NonNull ScrollView scrollView) {
        // フィールドの初期化
        this.rootView = rootView;
        // Each field is written once, in parameter order, and bind passes the arguments in that
        // same order. Adding a view means keeping the field, the parameter list, the lookup and
        // the constructor call in bind in step.
        this.ScreenImgBackground = screenImgBackground;
        this.ScreenQuestionInputBtnCheck = screenQuestionInputBtnCheck;
        this.ScreenQuestionInputBtnEnd = screenQuestionInputBtnEnd;
        this.ScreenQuestionInputBtnNext = screenQuestionInputBtnNext;
        this.ScreenQuestionInputBtnReturn = screenQuestionInputBtnReturn;
        this.ScreenQuestionInputEditUserAnswer = screenQuestionInputEditUserAnswer;
        this.ScreenQuestionInputLineBtns = screenQuestionInputLineBtns;
        this.ScreenQuestionInputLineTxts = screenQuestionInputLineTxts;
        this.ScreenQuestionInputTxtAll = screenQuestionInputTxtAll;
        this.ScreenQuestionInputTxtCurrent = screenQuestionInputTxtCurrent;
        this.ScreenQuestionInputTxtSlash = screenQuestionInputTxtSlash;
        this.commonImg = commonImg;
        this.commonTxt = commonTxt;
        this.scrollView = scrollView;
    }

    /**
     * ルートビューを返します。
     *
     * @return ルートビュー
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root stored at construction; it is the same object bind received, typed as
        // FrameLayout.
        return rootView;
    }

    /**
     * インフレートメソッドのオーバーロード。
     * 親ビューを渡さずにViewBindingを返します。
     *
     * @param inflater レイアウトインフレータ
     * @return 新しい{@link FragmentScreenQuestionInputBinding}インスタンス
     */
    @NonNull
    public static FragmentScreenQuestionInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, which keeps the null parent away
        // from addView. The caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * メインとなるインフレートメソッド。
     *
     * @param inflater レイアウトインフレータ
     * @param parent 親ビュー
     * @param attachToParent 親ビューにアタッチするかどうか
     * @return 新しい{@link FragmentScreenQuestionInputBinding}インスタンス
     */
    @NonNull
    public static FragmentScreenQuestionInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater is never asked to attach. A non-null parent only shapes the root's layout
        // params here, and when attaching is requested it is done by the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_screen_question_input, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because parent is used
            // here without a check.
            parent.addView(root);
        }
        // The root is already attached at this point, so a failure in bind leaves it inside
        // parent.
        return bind(root);
    }

    /**
     * Fills a binding from an existing root by locating each required view by ID. The first null
     * result aborts with an exception naming that ID, so the method returns a fully populated
     * instance or throws.
     */
    @NonNull
    public static FragmentScreenQuestionInputBinding bind(@NonNull View rootView) {
        // Kept outside the block so the code after it can read the ID of the lookup that failed.
        int id;
        // break missingId leaves this block without reaching its return and falls through to the
        // message building below.
        missingId:
        {
            id = R.id.Screen_img_background;
            // The cast runs before the null check. A null passes the cast and takes the break,
            // while a view of another class under this ID raises ClassCastException instead of the
            // missing-view message.
            ImageView ScreenImgBackground = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenImgBackground == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionInput_btn_check;
            Button ScreenQuestionInputBtnCheck = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionInputBtnCheck == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionInput_btn_end;
            Button ScreenQuestionInputBtnEnd = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionInputBtnEnd == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionInput_btn_next;
            Button ScreenQuestionInputBtnNext = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionInputBtnNext == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionInput_btn_return;
            Button ScreenQuestionInputBtnReturn = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionInputBtnReturn == null) {
                break missingId;
            }

            // Bound as EditText, so the view under this ID has to be an EditText or a subclass for
            // the cast to succeed.
            id = R.id.ScreenQuestionInput_edit_user_answer;
            EditText ScreenQuestionInputEditUserAnswer = (EditText) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionInputEditUserAnswer == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionInput_line_btns;
            LinearLayout ScreenQuestionInputLineBtns = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionInputLineBtns == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionInput_line_txts;
            LinearLayout ScreenQuestionInputLineTxts = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionInputLineTxts == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionInput_txt_all;
            TextView ScreenQuestionInputTxtAll = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionInputTxtAll == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionInput_txt_current;
            TextView ScreenQuestionInputTxtCurrent = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionInputTxtCurrent == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionInput_txt_slash;
            TextView ScreenQuestionInputTxtSlash = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionInputTxtSlash == null) {
                break missingId;
            }

            // Uses the same R.id constants as the select binding uses for its shared views, so
            // renaming one of these IDs changes the lookup in both classes.
            id = R.id.common_img;
            ImageView commonImg = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (commonImg == null) {
                break missingId;
            }

            id = R.id.common_txt;
            TextView commonTxt = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (commonTxt == null) {
                break missingId;
            }

            // Checked last, so a missing scroll view is reported only when all thirteen earlier
            // lookups succeeded. For example, if both common_txt and scrollView are absent, id is
            // R.id.common_txt at the break and the message names common_txt.
            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewUtils.findChildViewById(id, rootView);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child was found, so a root of
            // another type gets past all lookups and then fails with ClassCastException.
            return new FragmentScreenQuestionInputBinding((FrameLayout) rootView, ScreenImgBackground,
                    ScreenQuestionInputBtnCheck, ScreenQuestionInputBtnEnd, ScreenQuestionInputBtnNext,
                    ScreenQuestionInputBtnReturn, ScreenQuestionInputEditUserAnswer, ScreenQuestionInputLineBtns,
                    ScreenQuestionInputLineTxts, ScreenQuestionInputTxtAll, ScreenQuestionInputTxtCurrent,
                    ScreenQuestionInputTxtSlash, commonImg, commonTxt, scrollView);
        }
        // The message carries the full resource name, e.g.
        // "com.lanvodex.sjmondaisyu:id/scrollView", rather than the integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Leaves bind with a NullPointerException whose message is the fixed prefix plus the
        // resource name, so a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
