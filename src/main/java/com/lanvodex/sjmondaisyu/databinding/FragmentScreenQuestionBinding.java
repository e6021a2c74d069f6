/*
 * Turns the question screen layout into one object that holds its views. Either inflate overload
 * inflates R.layout.fragment_screen_question and passes the root to bind, or a caller can call
 * bind on a view that is already inflated. bind looks up twelve child views in a fixed order and
 * builds an instance only when every lookup yields a view. The first null result ends the search
 * and raises a NullPointerException that names that ID. The constructor is private, so every
 * instance comes out of bind with all fields non-null, and getRoot returns the FrameLayout root.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.sjmondaisyu.R;

/**
 * 問題画面のレイアウトとコンポーネントをバインドするクラス。
 * {@link R.layout#fragment_screen_question}に対応します。
 *
 * このクラスは問題画面のレイアウトファイル（fragment_screen_question.xml）に紐づくViewBindingであり、
 * 画面上のビューコンポーネントを直接参照するためのインスタンスを提供します。
 *
 * レイアウトに関する情報
 * - 画面の背景画像
 * - 解答をリセットするボタン
 * - 設定画面に戻るボタン
 * - 問題数に関する情報を表示するレイアウト
 * - 問題数、正答数、誤答数などを表示するテキストビュー
 */
public final class FragmentScreenQuestionBinding implements ViewBinding {

    /** インフレートして得られたViewRootへの参照 */
    @NonNull
    private final FrameLayout rootView;

    /** 画面の背景画像 */
    @NonNull
    public final ImageView ScreenImgBackground;

    /** 解答状況リセットボタン */
    @NonNull
    public final Button ScreenQuestionBtnQuestionReset;

    /** 設定画面に戻るボタン */
    @NonNull
    public final Button ScreenQuestionBtnReturnScreenTrainingSetting;

    /** 問題数などの表示 */
    @NonNull
    public final LinearLayout ScreenQuestionLinearQuestionNumberofTxts;

    /** 全体の問題数 */
    @NonNull
    public final TextView ScreenQuestionTxtQuestionNumberofAll;

    /** 正答数の数値表示領域 */
    @NonNull
    public final TextView ScreenQuestionTxtQuestionNumberofCorrect;

    /** 正答数のタイトル表示領域 */
    @NonNull
    public final TextView ScreenQuestionTxtQuestionNumberofCorrectTitle;

    /** 現在の問題番号 */
    @NonNull
    public final TextView ScreenQuestionTxtQuestionNumberofCurrent;

    /** 問題数の区切り「/」 */
    @NonNull
    public final TextView ScreenQuestionTxtQuestionNumberofSlash;

    /** 誤答数の数値表示領域 */
    @NonNull
    public final TextView ScreenQuestionTxtQuestionNumberofWrong;

    /** 誤答数のタイトル表示領域 */
    @NonNull
    public final TextView ScreenQuestionTxtQuestionNumberofWrongTitle;

    /** 問題表示 */
    @NonNull
    public final TextView ScreenQuestionTxtQuestionTitle;

    /**
     * コンストラクタ。
     * ViewBindingの初期化を行い、レイアウト内の各コンポーネントをフィールドにバインドします。
     *
     * @param rootView インフレートされたルートビュー
     * @param screenImgBackground 画面の背景画像
     * @param screenQuestionBtnQuestionReset 解答リセットボタン
     * @param screenQuestionBtnReturnScreenTrainingSetting 設定画面に戻るボタン
     * @param screenQuestionLinearQuestionNumberofTxts 問題数表示領域全体
     * @param screenQuestionTxtQuestionNumberofAll 全体の問題数
     * @param screenQuestionTxtQuestionNumberofCorrect 正答数
     * @param screenQuestionTxtQuestionNumberofCorrectTitle 正答タイトル
     * @param screenQuestionTxtQuestionNumberofCurrent 現在の問題番号
     * @param screenQuestionTxtQuestionNumberofSlash 問題数の区切り「/」
     * @param screenQuestionTxtQuestionNumberofWrong 誤答数
     * @param screenQuestionTxtQuestionNumberofWrongTitle 誤答タイトル
     * @param screenQuestionTxtQuestionTitle 問題表示
     */
    private FragmentScreenQuestionBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView screenImgBackground,
            @NonNull Button screenQuestionBtnQuestionReset,
            @NonNull Button screenQuestionBtnReturnScreenTrainingSetting,
            @NonNull LinearLayout screenQuestionLinearQuestionNumberofTxts,
            @NonNull TextView screenQuestionTxtQuestionNumberofAll,
            @NonNull TextView screenQuestionTxtQuestionNumberofCorrect,
            @NonNull TextView screenQuestionTxtQuestionNumberofCorrectTitle,
            @NonNull TextView screenQuestionTxtQuestionNumberofCurrent,
            @NonNull TextView screenQuestionTxtQuestionNumberofSlash,
            @NonNull TextView screenQuestionTxtQuestionNumberofWrong,
            @NonNull TextView screenQuestionTxtQuestionNumberofWrongTitle,
            @NonNull TextView screenQuestionTxtQuestionTitle) {
        // フィールドの初期化
        this.rootView = rootView;
        // The public fields are final and are set only here. bind calls this constructor only
        // after every lookup has produced a view, so none of them ends up null.
        this.ScreenImgBackground = screenImgBackground;
        this.ScreenQuestionBtnQuestionReset = screenQuestionBtnQuestionReset;
        this.ScreenQuestionBtnReturnScreenTrainingSetting = screenQuestionBtnReturnScreenTrainingSetting;
        this.ScreenQuestionLinearQuestionNumberofTxts = screenQuestionLinearQuestionNumberofTxts;
        this.ScreenQuestionTxtQuestionNumberofAll = screenQuestionTxtQuestionNumberofAll;
        this.ScreenQuestionTxtQuestionNumberofCorrect = screenQuestionTxtQuestionNumberofCorrect;
        this.ScreenQuestionTxtQuestionNumberofCorrectTitle = screenQuestionTxtQuestionNumberofCorrectTitle;
        this.ScreenQuestionTxtQuestionNumberofCurrent = screenQuestionTxtQuestionNumberofCurrent;
        this.ScreenQuestionTxtQuestionNumberofSlash = screenQuestionTxtQuestionNumberofSlash;
        this.ScreenQuestionTxtQuestionNumberofWrong = screenQuestionTxtQuestionNumberofWrong;
        this.ScreenQuestionTxtQuestionNumberofWrongTitle = screenQuestionTxtQuestionNumberofWrongTitle;
        this.ScreenQuestionTxtQuestionTitle = screenQuestionTxtQuestionTitle;
    }

    /**
     * インフレートメソッドのオーバーロード。
     * 親ビューを渡さずにViewBindingを返します。
     *
     * @param inflater レイアウトインフレータ
     * @return 新しい{@link FragmentScreenQuestionBinding}インスタンス
     */
    @NonNull
    public static FragmentScreenQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the three-argument overload never
        // reaches parent.addView. The inflated root has no parent to build layout params from, and
        // the caller must attach it.
        return inflate(inflater, null, false);
    }

    /**
     * ルートビューを返します。
     *
     * @return ルートビュー
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object bind received, stored as a FrameLayout; the return type narrows
        // the View declared by ViewBinding.
        return rootView;
    }

    /**
     * メインとなるインフレートメソッド。
     *
     * @param inflater レイアウトインフレータ
     * @param parent 親ビュー
     * @param attachToParent 親ビューにアタッチするかどうか
     * @return 新しい{@link FragmentScreenQuestionBinding}インスタンス
     */
    @NonNull
    public static FragmentScreenQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The inflater then only
        // uses the parent to build the root's layout params, and any attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_screen_question, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null because it
            // is used here without a check.
            parent.addView(root);
        }
        // Binding happens after attaching, so if a required child is missing, the root is already
        // inside parent when bind throws.
        return bind(root);
    }

    /**
     * viewRootに対して呼び出され、各UIコンポーネントをバインドします。
     *
     * @param rootView InflateされたルートViewへの参照
     * @return バインドされた{@link FragmentScreenQuestionBinding}インスタンス
     */
    @NonNull
    public static FragmentScreenQuestionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // The labeled block works as a forward jump: each break missingId skips the return at the
        // end of the block and lands on the throw below. Labels live in a separate namespace, so
        // the local String of the same name declared later does not clash with it.
        missingId:
        {
            id = R.id.Screen_img_background;

            // A null result from ViewUtils.findChildViewById counts as the view being absent. The
            // cast runs before the check, so a view with this ID but of another class fails with
            // ClassCastException, not with the missing-view message.
            ImageView screenImgBackground = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (screenImgBackground == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first null, so when several views are
            // missing only the earliest is reported. For example, if both this button and the
            // title text are absent, id still holds R.id.ScreenQuestion_btn_question_reset when
            // the block is left, and the title is never looked up.
            id = R.id.ScreenQuestion_btn_question_reset;
            Button screenQuestionBtnQuestionReset = (Button) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionBtnQuestionReset == null) {
                break missingId;
            }

            id = R.id.ScreenQuestion_btn_return_ScreenTrainingSetting;
            Button screenQuestionBtnReturnScreenTrainingSetting = (Button) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionBtnReturnScreenTrainingSetting == null) {
                break missingId;
            }

            id = R.id.ScreenQuestion_linear_question_numberof_txts;
            LinearLayout screenQuestionLinearQuestionNumberofTxts = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionLinearQuestionNumberofTxts == null) {
                break missingId;
            }

            id = R.id.ScreenQuestion_txt_question_numberof_all;
            TextView screenQuestionTxtQuestionNumberofAll = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionTxtQuestionNumberofAll == null) {
                break missingId;
            }

            id = R.id.ScreenQuestion_txt_question_numberof_correct;
            TextView screenQuestionTxtQuestionNumberofCorrect = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionTxtQuestionNumberofCorrect == null) {
                break missingId;
            }

            id = R.id.ScreenQuestion_txt_question_numberof_correct_title;
            TextView screenQuestionTxtQuestionNumberofCorrectTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionTxtQuestionNumberofCorrectTitle == null) {
                break missingId;
            }

            id = R.id.ScreenQuestion_txt_question_numberof_current;
            TextView screenQuestionTxtQuestionNumberofCurrent = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionTxtQuestionNumberofCurrent == null) {
                break missingId;
            }

            id = R.id.ScreenQuestion_txt_question_numberof_slash;
            TextView screenQuestionTxtQuestionNumberofSlash = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionTxtQuestionNumberofSlash == null) {
                break missingId;
            }

            id = R.id.ScreenQuestion_txt_question_numberof_wrong;
            TextView screenQuestionTxtQuestionNumberofWrong = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionTxtQuestionNumberofWrong == null) {
                break missingId;
            }

            id = R.id.ScreenQuestion_txt_question_numberof_wrong_title;
            TextView screenQuestionTxtQuestionNumberofWrongTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionTxtQuestionNumberofWrongTitle == null) {
                break missingId;
            }

            // The title text is looked up last, so it is reported as missing only when every
            // earlier view was found.
            id = R.id.ScreenQuestion_txt_question_title;
            TextView screenQuestionTxtQuestionTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (screenQuestionTxtQuestionTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The root itself is cast to
            // FrameLayout only here, so a root of another type passes every child lookup and then
            // fails with ClassCastException.
            return new FragmentScreenQuestionBinding((FrameLayout) rootView, screenImgBackground,
                    screenQuestionBtnQuestionReset, screenQuestionBtnReturnScreenTrainingSetting,
                    screenQuestionLinearQuestionNumberofTxts, screenQuestionTxtQuestionNumberofAll,
                    screenQuestionTxtQuestionNumberofCorrect, screenQuestionTxtQuestionNumberofCorrectTitle,
                    screenQuestionTxtQuestionNumberofCurrent, screenQuestionTxtQuestionNumberofSlash,
                    screenQuestionTxtQuestionNumberofWrong, screenQuestionTxtQuestionNumberofWrongTitle,
                    screenQuestionTxtQuestionTitle);
        }
        // Turns the numeric ID into its full resource name so the message names the view rather
        // than an integer, e.g.
        // "com.lanvodex.sjmondaisyu:id/ScreenQuestion_txt_question_title".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get a NullPointerException whose message is the fixed prefix plus the resource
        // name. bind therefore either returns a complete binding or throws, and never returns
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
