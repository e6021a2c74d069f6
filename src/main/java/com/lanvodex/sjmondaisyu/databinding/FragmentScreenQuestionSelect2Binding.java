/*
 * Binds the layout R.layout.fragment_screen_question_select2, which holds four answer radio
 * buttons and a radio group, into one object holding eighteen child views and the FrameLayout
 * root. Both inflate overloads inflate the layout without letting the inflater attach it, add it
 * to the parent if asked, and pass the root to bind. bind fetches each view by ID in a fixed
 * order, stops at the first null and throws a NullPointerException naming that ID. Otherwise it
 * hands all references to the private constructor, which stores them in public final fields.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.sjmondaisyu.R;

/**
 * ScreenQuestionSelect2のレイアウトをバインドするViewBindingクラス。
 *
 * このクラスは、`fragment_screen_question_select2.xml`に定義されたレイアウトコンポーネントに
 * アクセスするためのプロパティを提供します。このレイアウトでは、解答の選択、
 * 進行状況の確認、ナビゲーションボタンなどが含まれています。
 *
 * このレイアウトに含まれる主なコンポーネントには、以下が含まれます:
 * - 共通ビュー: 画像やテキスト
 * - 状況を示すためのテキスト
 * - ナビゲーションボタン（確認、終了、次、戻る）
 */
public final class FragmentScreenQuestionSelect2Binding implements ViewBinding {

    /**
     * Root of the inflated layout. bind casts its argument to FrameLayout once every child lookup
     * has succeeded, and the result is stored here for getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /** 画面の背景画像 */
    @NonNull
    public final ImageView ScreenImgBackground;

    /**
     * Button looked up under R.id.ScreenQuestionSelect_btn_check; like every public field here, it
     * is final and never null once bind returns.
     */
    @NonNull
    public final Button ScreenQuestionSelectBtnCheck;

    @NonNull
    public final Button ScreenQuestionSelectBtnEnd;

    @NonNull
    public final Button ScreenQuestionSelectBtnNext;

    @NonNull
    public final Button ScreenQuestionSelectBtnReturn;

    /**
     * Bound from R.id.ScreenQuestionSelect_line_btns as a LinearLayout, so the view under that ID
     * must be a LinearLayout or the cast in bind fails.
     */
    @NonNull
    public final LinearLayout ScreenQuestionSelectLineBtns;

    @NonNull
    public final LinearLayout ScreenQuestionSelectLineTxts;

    /**
     * First of four RadioButtons, each bound from its own ID and separately from the RadioGroup
     * field. bind fetches all four before the group, so a missing button is reported ahead of a
     * missing group.
     */
    @NonNull
    public final RadioButton ScreenQuestionSelectRbAnswer1;

    @NonNull
    public final RadioButton ScreenQuestionSelectRbAnswer2;

    @NonNull
    public final RadioButton ScreenQuestionSelectRbAnswer3;

    @NonNull
    public final RadioButton ScreenQuestionSelectRbAnswer4;

    /**
     * RadioGroup from R.id.ScreenQuestionSelect_rbg_answer_group, looked up after the four answer
     * buttons.
     */
    @NonNull
    public final RadioGroup ScreenQuestionSelectRbgAnswerGroup;

    /**
     * First of three TextViews bound from the _txt_all, _txt_current and _txt_slash IDs, which
     * bind looks up in that order.
     */
    @NonNull
    public final TextView ScreenQuestionSelectTxtAll;

    @NonNull
    public final TextView ScreenQuestionSelectTxtCurrent;

    @NonNull
    public final TextView ScreenQuestionSelectTxtSlash;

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
     * Private, so instances come only from bind. The parameters arrive in the order in which bind
     * looked the views up, and bind has already checked each of them for null.
     */
    private FragmentScreenQuestionSelect2Binding(@NonNull FrameLayout rootView,
            @NonNull ImageView screenImgBackground, @NonNull Button screenQuestionSelectBtnCheck,
                                                 @NonNull Button screenQuestionSelectBtnEnd, @NonNull Button screenQuestionSelectBtnNext,
                                                 @NonNull Button screenQuestionSelectBtnReturn,
                                                 @NonNull LinearLayout screenQuestionSelectLineBtns,
                                                 @NonNull LinearLayout screenQuestionSelectLineTxts,
                                                 @NonNull RadioButton screenQuestionSelectRbAnswer1,
                                                 @NonNull RadioButton screenQuestionSelectRbAnswer2,
                                                 @NonNull RadioButton screenQuestionSelectRbAnswer3,
                                                 @NonNull RadioButton screenQuestionSelectRbAnswer4,
                                                 @NonNull RadioGroup screenQuestionSelectRbgAnswerGroup,
                                                 @NonNull TextView screenQuestionSelectTxtAll,
                                                 @NonNull TextView screenQuestionSelectTxtCurrent,
                                                 @NonNull TextView screenQuestionSelectTxtSlash,
            									 @NonNull ImageView commonImg, @NonNull TextView commonTxt, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.ScreenImgBackground = screenImgBackground;
        this.ScreenQuestionSelectBtnCheck = screenQuestionSelectBtnCheck;
        this.ScreenQuestionSelectBtnEnd = screenQuestionSelectBtnEnd;
        this.ScreenQuestionSelectBtnNext = screenQuestionSelectBtnNext;
        this.ScreenQuestionSelectBtnReturn = screenQuestionSelectBtnReturn;
        this.ScreenQuestionSelectLineBtns = screenQuestionSelectLineBtns;
        this.ScreenQuestionSelectLineTxts = screenQuestionSelectLineTxts;
        this.ScreenQuestionSelectRbAnswer1 = screenQuestionSelectRbAnswer1;
        this.ScreenQuestionSelectRbAnswer2 = screenQuestionSelectRbAnswer2;
        this.ScreenQuestionSelectRbAnswer3 = screenQuestionSelectRbAnswer3;
        this.ScreenQuestionSelectRbAnswer4 = screenQuestionSelectRbAnswer4;
        this.ScreenQuestionSelectRbgAnswerGroup = screenQuestionSelectRbgAnswerGroup;
        this.ScreenQuestionSelectTxtAll = screenQuestionSelectTxtAll;
        this.ScreenQuestionSelectTxtCurrent = screenQuestionSelectTxtCurrent;
        this.ScreenQuestionSelectTxtSlash = screenQuestionSelectTxtSlash;

        // The three shared views are assigned last, matching their place at the end of both the
        // parameter list and the lookup order.
        this.commonImg = commonImg;
        this.commonTxt = commonTxt;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored root, the same object that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentScreenQuestionSelect2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the overload below never calls
        // addView and the returned root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreenQuestionSelect2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. When a parent is given, it only serves to build the root's
        // layout params, and attaching is done by the explicit addView that follows.
        View root = inflater.inflate(R.layout.fragment_screen_question_select2, parent, false);
        if (attachToParent) {
            // parent is used here without a check, so attachToParent true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fills a binding from an already inflated root with eighteen child lookups in a fixed order.
     * The first null aborts with an exception naming its ID, so only a fully populated instance is
     * ever returned.
     */
    @NonNull
    public static FragmentScreenQuestionSelect2Binding bind(@NonNull View rootView) {
        // Declared before the label so its last value can still be read at the throw after a
        // break.
        int id;
        // Each break missingId skips the return inside the block and lands on the message building
        // below it.
        missingId:
        {
            id = R.id.Screen_img_background;
            // The cast comes before the null check. A null result takes the break, but a view of
            // another class under this ID throws ClassCastException instead.
            ImageView ScreenImgBackground = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenImgBackground == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_btn_check;
            Button ScreenQuestionSelectBtnCheck = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectBtnCheck == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_btn_end;
            Button ScreenQuestionSelectBtnEnd = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectBtnEnd == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_btn_next;
            Button ScreenQuestionSelectBtnNext = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectBtnNext == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_btn_return;
            Button ScreenQuestionSelectBtnReturn = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectBtnReturn == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_line_btns;
            LinearLayout ScreenQuestionSelectLineBtns = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectLineBtns == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_line_txts;
            LinearLayout ScreenQuestionSelectLineTxts = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectLineTxts == null) {
                break missingId;
            }

            // Answer buttons are checked from 1 to 4 before their group. For example, with
            // _rb_answer_2 and the group both absent, id is R.id.ScreenQuestionSelect_rb_answer_2
            // at the break and the group is never looked up.
            id = R.id.ScreenQuestionSelect_rb_answer_1;
            RadioButton ScreenQuestionSelectRbAnswer1 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectRbAnswer1 == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_rb_answer_2;
            RadioButton ScreenQuestionSelectRbAnswer2 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectRbAnswer2 == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_rb_answer_3;
            RadioButton ScreenQuestionSelectRbAnswer3 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectRbAnswer3 == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_rb_answer_4;
            RadioButton ScreenQuestionSelectRbAnswer4 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectRbAnswer4 == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_rbg_answer_group;
            RadioGroup ScreenQuestionSelectRbgAnswerGroup = (RadioGroup) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectRbgAnswerGroup == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_txt_all;
            TextView ScreenQuestionSelectTxtAll = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectTxtAll == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_txt_current;
            TextView ScreenQuestionSelectTxtCurrent = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectTxtCurrent == null) {
                break missingId;
            }

            id = R.id.ScreenQuestionSelect_txt_slash;
            TextView ScreenQuestionSelectTxtSlash = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenQuestionSelectTxtSlash == null) {
                break missingId;
            }

            // Uses the same R.id constants as the input binding uses for its shared views, so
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

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewUtils.findChildViewById(id, rootView);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeeded. The root is cast to FrameLayout
            // only now, so a root of another type fails here with ClassCastException.
            return new FragmentScreenQuestionSelect2Binding((FrameLayout) rootView, ScreenImgBackground,
                    ScreenQuestionSelectBtnCheck, ScreenQuestionSelectBtnEnd, ScreenQuestionSelectBtnNext,
                    ScreenQuestionSelectBtnReturn, ScreenQuestionSelectLineBtns, ScreenQuestionSelectLineTxts,
                    ScreenQuestionSelectRbAnswer1, ScreenQuestionSelectRbAnswer2, ScreenQuestionSelectRbAnswer3,
                    ScreenQuestionSelectRbAnswer4, ScreenQuestionSelectRbgAnswerGroup, ScreenQuestionSelectTxtAll,
                    ScreenQuestionSelectTxtCurrent, ScreenQuestionSelectTxtSlash, commonImg, commonTxt, scrollView);
        }
        // Resolves the ID to its full name for the message, e.g.
        // "com.lanvodex.sjmondaisyu:id/ScreenQuestionSelect_rb_answer_4".
        String missingId = rootView.getResources().getResourceName(id);
        // Ends bind with a NullPointerException carrying the fixed prefix and the resource name,
        // so bind never returns null or a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
