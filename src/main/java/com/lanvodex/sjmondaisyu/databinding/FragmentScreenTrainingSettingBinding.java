/*
 * Wraps the inflated training-setting layout by finding each of its twenty-three child views once
 * and keeping them in final public fields, so callers read widgets directly instead of searching
 * by ID. Every path ends in bind. Both inflate overloads create the root from
 * ResourceIds.layout.fragment_screen_training_setting and pass it to bind. bind checks each
 * required ID in a fixed order, then either builds the object through the private constructor or
 * throws, naming the first absent ID. The binding holds no other state, and getRoot returns the
 * same FrameLayout that bind received.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.sjmondaisyu.ResourceIds;

/**
 * トレーニング設定画面のレイアウト
 */
public final class FragmentScreenTrainingSettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to FrameLayout only at the
     * constructor call, after every child lookup has succeeded. A layout whose top element is
     * another type therefore fails with ClassCastException, not with the missing-view message.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Background image. The ID Screen_img_background is also looked up by the other screen
     * bindings, so each of those layouts must contain its own view with that ID, or its bind
     * throws.
     */
    @NonNull
    public final ImageView ScreenImgBackground;

    /**
     * 「ホームへ戻る」ボタン
     */
    @NonNull
    public final Button ScreenTrainingSettingBtnReturnScreenHome;

    /**
     * 「やり直し」ボタン
     */
    @NonNull
    public final Button ScreenTrainingSettingBtnTrainingRestart;

    /**
     * 「トレーニング開始」ボタン
     */
    @NonNull
    public final Button ScreenTrainingSettingBtnTrainingStart;

    /**
     * 「入力モード」ラジオボタン
     */
    @NonNull
    public final RadioButton ScreenTrainingSettingRbQuestionmodeInput;

    /**
     * 「3択選択モード」ラジオボタン
     */
    @NonNull
    public final RadioButton ScreenTrainingSettingRbQuestionmodeSelect3;

    /**
     * 「4択選択モード」ラジオボタン
     */
    @NonNull
    public final RadioButton ScreenTrainingSettingRbQuestionmodeSelect4;

    /**
     * 「5択選択モード」ラジオボタン
     */
    @NonNull
    public final RadioButton ScreenTrainingSettingRbQuestionmodeSelect5;

    /**
     * 「ランダム」ラジオボタン
     */
    @NonNull
    public final RadioButton ScreenTrainingSettingRbQuestionorderRandom;

    /**
     * 「登録順」ラジオボタン
     */
    @NonNull
    public final RadioButton ScreenTrainingSettingRbQuestionorderRegistered;

    /**
     * 「全問題」ラジオボタン
     */
    @NonNull
    public final RadioButton ScreenTrainingSettingRbQuestionrangeAll;

    /**
     * 「タグ指定」ラジオボタン
     */
    @NonNull
    public final RadioButton ScreenTrainingSettingRbQuestionrangeTag;

    /**
     * 「出題形式」ラジオボタングループ
     */
    @NonNull
    public final RadioGroup ScreenTrainingSettingRbgQuestionmodeGroup;

    /**
     * 「出題順」ラジオボタングループ
     */
    @NonNull
    public final RadioGroup ScreenTrainingSettingRbgQuestionorderGroup;

    /**
     * 「出題範囲」ラジオボタングループ
     */
    @NonNull
    public final RadioGroup ScreenTrainingSettingRbgQuestionrangeGroup;

    /**
     * 「タグ選択」スピナー（プルダウンメニュー）
     */
    @NonNull
    public final Spinner ScreenTrainingSettingSpnQuestionrangeTagList;

    /**
     * 「問題形式」タイトル
     */
    @NonNull
    public final TextView ScreenTrainingSettingTxtQuestionmodeTitle;

    /**
     * 「出題順」タイトル
     */
    @NonNull
    public final TextView ScreenTrainingSettingTxtQuestionorderTitle;

    /**
     * タグ指定についてのヒント
     */
    @NonNull
    public final TextView ScreenTrainingSettingTxtQuestionrangeTagHint;

    /**
     * 「タグ」タイトル
     */
    @NonNull
    public final TextView ScreenTrainingSettingTxtQuestionrangeTagTitle;

    /**
     * 「出題範囲」タイトル
     */
    @NonNull
    public final TextView ScreenTrainingSettingTxtQuestionrangeTitle;

    /**
     * 「トレーニング設定」タイトル
     */
    @NonNull
    public final TextView ScreenTrainingSettingTxtTrainingsettingTitle;
    /**
     * 間違えた問題についてのスイッチ
     */
    @NonNull
    public final SwitchCompat switchCompatWrongQuestions;

    /**
     * Private, so bind is the only way to get an instance, which means every field has passed its
     * null check. The parameter order must match the argument order in bind's constructor call.
     * Many neighbouring parameters share a type (eight RadioButtons, six TextViews), so a swap
     * would still compile and silently exchange two fields.
     */
    private FragmentScreenTrainingSettingBinding(@NonNull FrameLayout rootView,
                                                 @NonNull ImageView ScreenImgBackground,
                                                 @NonNull Button ScreenTrainingSettingBtnReturnScreenHome,
                                                 @NonNull Button ScreenTrainingSettingBtnTrainingRestart,
                                                 @NonNull Button ScreenTrainingSettingBtnTrainingStart,
                                                 @NonNull RadioButton ScreenTrainingSettingRbQuestionmodeInput,
                                                 @NonNull RadioButton ScreenTrainingSettingRbQuestionmodeSelect3,
                                                 @NonNull RadioButton ScreenTrainingSettingRbQuestionmodeSelect4,
                                                 @NonNull RadioButton ScreenTrainingSettingRbQuestionmodeSelect5,
                                                 @NonNull RadioButton ScreenTrainingSettingRbQuestionorderRandom,
                                                 @NonNull RadioButton ScreenTrainingSettingRbQuestionorderRegistered,
                                                 @NonNull RadioButton ScreenTrainingSettingRbQuestionrangeAll,
                                                 @NonNull RadioButton ScreenTrainingSettingRbQuestionrangeTag,
                                                 @NonNull RadioGroup ScreenTrainingSettingRbgQuestionmodeGroup,
                                                 @NonNull RadioGroup ScreenTrainingSettingRbgQuestionorderGroup,
                                                 @NonNull RadioGroup ScreenTrainingSettingRbgQuestionrangeGroup,
                                                 @NonNull Spinner ScreenTrainingSettingSpnQuestionrangeTagList,
                                                 @NonNull TextView ScreenTrainingSettingTxtQuestionmodeTitle,
                                                 @NonNull TextView ScreenTrainingSettingTxtQuestionorderTitle,
                                                 @NonNull TextView ScreenTrainingSettingTxtQuestionrangeTagHint,
                                                 @NonNull TextView ScreenTrainingSettingTxtQuestionrangeTagTitle,
                                                 @NonNull TextView ScreenTrainingSettingTxtQuestionrangeTitle,
                                                 @NonNull TextView ScreenTrainingSettingTxtTrainingsettingTitle,
                                                 @NonNull SwitchCompat switchCompatWrongQuestions) {
        // The assignments store the views exactly as bind passed them. No listener, checked state
        // or text is set here, so the widgets keep whatever the layout file defined.
        this.rootView = rootView;
        this.ScreenImgBackground = ScreenImgBackground;
        this.ScreenTrainingSettingBtnReturnScreenHome = ScreenTrainingSettingBtnReturnScreenHome;
        this.ScreenTrainingSettingBtnTrainingRestart = ScreenTrainingSettingBtnTrainingRestart;
        this.ScreenTrainingSettingBtnTrainingStart = ScreenTrainingSettingBtnTrainingStart;
        this.ScreenTrainingSettingRbQuestionmodeInput = ScreenTrainingSettingRbQuestionmodeInput;
        this.ScreenTrainingSettingRbQuestionmodeSelect3 = ScreenTrainingSettingRbQuestionmodeSelect3;
        this.ScreenTrainingSettingRbQuestionmodeSelect4 = ScreenTrainingSettingRbQuestionmodeSelect4;
        this.ScreenTrainingSettingRbQuestionmodeSelect5 = ScreenTrainingSettingRbQuestionmodeSelect5;
        this.ScreenTrainingSettingRbQuestionorderRandom = ScreenTrainingSettingRbQuestionorderRandom;
        this.ScreenTrainingSettingRbQuestionorderRegistered = ScreenTrainingSettingRbQuestionorderRegistered;
        this.ScreenTrainingSettingRbQuestionrangeAll = ScreenTrainingSettingRbQuestionrangeAll;
        this.ScreenTrainingSettingRbQuestionrangeTag = ScreenTrainingSettingRbQuestionrangeTag;
        this.ScreenTrainingSettingRbgQuestionmodeGroup = ScreenTrainingSettingRbgQuestionmodeGroup;
        this.ScreenTrainingSettingRbgQuestionorderGroup = ScreenTrainingSettingRbgQuestionorderGroup;
        this.ScreenTrainingSettingRbgQuestionrangeGroup = ScreenTrainingSettingRbgQuestionrangeGroup;
        this.ScreenTrainingSettingSpnQuestionrangeTagList = ScreenTrainingSettingSpnQuestionrangeTagList;
        this.ScreenTrainingSettingTxtQuestionmodeTitle = ScreenTrainingSettingTxtQuestionmodeTitle;
        this.ScreenTrainingSettingTxtQuestionorderTitle = ScreenTrainingSettingTxtQuestionorderTitle;
        this.ScreenTrainingSettingTxtQuestionrangeTagHint = ScreenTrainingSettingTxtQuestionrangeTagHint;
        this.ScreenTrainingSettingTxtQuestionrangeTagTitle = ScreenTrainingSettingTxtQuestionrangeTagTitle;
        this.ScreenTrainingSettingTxtQuestionrangeTitle = ScreenTrainingSettingTxtQuestionrangeTitle;
        this.ScreenTrainingSettingTxtTrainingsettingTitle = ScreenTrainingSettingTxtTrainingsettingTitle;
        // Assigned last, matching its place as the final lookup in bind and the final constructor
        // argument.
        this.switchCompatWrongQuestions = switchCompatWrongQuestions;
    }

    /**
     * Overrides ViewBinding.getRoot and narrows the return type from View to FrameLayout, which
     * Java allows for an overriding method. Repeated calls return the same instance.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The root is fixed at construction, so it is the view on which bind ran all its lookups.
        return rootView;
    }

    /**
     * トレーニング設定画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenTrainingSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment. With a null parent,
        // LayoutInflater has no container to build layout parameters from the root's XML layout
        // attributes.
        return inflate(inflater, null, false);
    }

    /**
     * トレーニング設定画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenTrainingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching. With true, LayoutInflater.inflate
        // returns the parent instead of the new view. Passing parent still lets the root's XML
        // layout attributes be turned into fitting layout parameters.
        View root = inflater.inflate(ResourceIds.layout.fragment_screen_training_setting, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout's own top view, which bind
            // needs. A true attachToParent requires a non-null parent, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // Both inflate overloads end here, so a freshly inflated layout gets the same missing-view
        // check as a view tree bound from elsewhere.
        return bind(root);
    }

    /**
     * トレーニング設定画面のレイアウトファイルを、
     * 自動生成のコードによって、
     * プログラムからアクセスしやすい形に変換する。
     */
    @NonNull
    public static FragmentScreenTrainingSettingBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so after a break it still holds the ID whose lookup
        // returned null. The code after the block reads it to build the error message.
        int id;
        // Every lookup below follows one pattern: store the ID in id, fetch the child with it, and
        // break out of the block on null. Reaching the end of the block returns the finished
        // binding, and any break jumps straight to the throw after it.
        missingId: {
            id = ResourceIds.id.Screen_img_background;
            // The cast assumes the view with this ID is an ImageView. A view of another type
            // raises ClassCastException at this line instead of the missing-view error.
            ImageView ScreenImgBackground = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenImgBackground == null) {
                break missingId;
            }

            // Worked case: if the layout lacked this return-home button, the background lookup
            // would succeed and id would become this button's ID. The null check would then break,
            // and the error would name ScreenTrainingSetting_btn_return_ScreenHome. None of the
            // later views would be searched.
            id = ResourceIds.id.ScreenTrainingSetting_btn_return_ScreenHome;
            Button ScreenTrainingSettingBtnReturnScreenHome = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingBtnReturnScreenHome == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_btn_training_restart;
            Button ScreenTrainingSettingBtnTrainingRestart = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingBtnTrainingRestart == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_btn_training_start;
            Button ScreenTrainingSettingBtnTrainingStart = (Button) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingBtnTrainingStart == null) {
                break missingId;
            }

            // The four question-mode radio buttons are each found by their own ID and checked
            // separately. A layout that keeps only three of them fails at whichever one is absent.
            id = ResourceIds.id.ScreenTrainingSetting_rb_questionmode_input;
            RadioButton ScreenTrainingSettingRbQuestionmodeInput = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbQuestionmodeInput == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_rb_questionmode_select_3;
            RadioButton ScreenTrainingSettingRbQuestionmodeSelect3 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbQuestionmodeSelect3 == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_rb_questionmode_select_4;
            RadioButton ScreenTrainingSettingRbQuestionmodeSelect4 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbQuestionmodeSelect4 == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_rb_questionmode_select_5;
            RadioButton ScreenTrainingSettingRbQuestionmodeSelect5 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbQuestionmodeSelect5 == null) {
                break missingId;
            }

            // Lookup order only decides which ID is reported when several views are missing. Here
            // a missing order button is reported before a missing range button or any radio group.
            id = ResourceIds.id.ScreenTrainingSetting_rb_questionorder_random;
            RadioButton ScreenTrainingSettingRbQuestionorderRandom = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbQuestionorderRandom == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_rb_questionorder_registered;
            RadioButton ScreenTrainingSettingRbQuestionorderRegistered = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbQuestionorderRegistered == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_rb_questionrange_all;
            RadioButton ScreenTrainingSettingRbQuestionrangeAll = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbQuestionrangeAll == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_rb_questionrange_tag;
            RadioButton ScreenTrainingSettingRbQuestionrangeTag = (RadioButton) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbQuestionrangeTag == null) {
                break missingId;
            }

            // The three radio groups are looked up only after all eight radio buttons. If both a
            // button and a group are missing, the button's ID is the one reported.
            id = ResourceIds.id.ScreenTrainingSetting_rbg_questionmode_group;
            RadioGroup ScreenTrainingSettingRbgQuestionmodeGroup = (RadioGroup) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbgQuestionmodeGroup == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_rbg_questionorder_group;
            RadioGroup ScreenTrainingSettingRbgQuestionorderGroup = (RadioGroup) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbgQuestionorderGroup == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_rbg_questionrange_group;
            RadioGroup ScreenTrainingSettingRbgQuestionrangeGroup = (RadioGroup) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingRbgQuestionrangeGroup == null) {
                break missingId;
            }

            // bind reads no checked state, so the tag spinner is required whichever range option
            // the screen later shows.
            id = ResourceIds.id.ScreenTrainingSetting_spn_questionrange_tag_list;
            Spinner ScreenTrainingSettingSpnQuestionrangeTagList = (Spinner) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingSpnQuestionrangeTagList == null) {
                break missingId;
            }

            // The title and hint TextViews are mandatory as well. Removing even a purely
            // decorative label from the layout makes bind throw at that label's ID.
            id = ResourceIds.id.ScreenTrainingSetting_txt_questionmode_title;
            TextView ScreenTrainingSettingTxtQuestionmodeTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingTxtQuestionmodeTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_txt_questionorder_title;
            TextView ScreenTrainingSettingTxtQuestionorderTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingTxtQuestionorderTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_txt_questionrange_tag_hint;
            TextView ScreenTrainingSettingTxtQuestionrangeTagHint = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingTxtQuestionrangeTagHint == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_txt_questionrange_tag_title;
            TextView ScreenTrainingSettingTxtQuestionrangeTagTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingTxtQuestionrangeTagTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_txt_questionrange_title;
            TextView ScreenTrainingSettingTxtQuestionrangeTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingTxtQuestionrangeTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.ScreenTrainingSetting_txt_trainingsetting_title;
            TextView ScreenTrainingSettingTxtTrainingsettingTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (ScreenTrainingSettingTxtTrainingsettingTitle == null) {
                break missingId;
            }

            // Its ID, switch_compat_wrongQuestions, does not use the ScreenTrainingSetting_ prefix
            // shared by the other screen-specific IDs, so a search by that prefix will not find
            // it. As the last lookup, it is reported only when every other view was found.
            id = ResourceIds.id.switch_compat_wrongQuestions;
            SwitchCompat switchCompatWrongQuestions = (SwitchCompat) ViewUtils.findChildViewById(id, rootView);
            if (switchCompatWrongQuestions == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned views. rootView is cast to
            // FrameLayout here, and the arguments follow the constructor's parameter order
            // exactly.
            return new FragmentScreenTrainingSettingBinding((FrameLayout) rootView, ScreenImgBackground,
                    ScreenTrainingSettingBtnReturnScreenHome, ScreenTrainingSettingBtnTrainingRestart,
                    ScreenTrainingSettingBtnTrainingStart, ScreenTrainingSettingRbQuestionmodeInput,
                    ScreenTrainingSettingRbQuestionmodeSelect3, ScreenTrainingSettingRbQuestionmodeSelect4,
                    ScreenTrainingSettingRbQuestionmodeSelect5, ScreenTrainingSettingRbQuestionorderRandom,
                    ScreenTrainingSettingRbQuestionorderRegistered, ScreenTrainingSettingRbQuestionrangeAll,
                    ScreenTrainingSettingRbQuestionrangeTag, ScreenTrainingSettingRbgQuestionmodeGroup,
                    ScreenTrainingSettingRbgQuestionorderGroup, ScreenTrainingSettingRbgQuestionrangeGroup,
                    ScreenTrainingSettingSpnQuestionrangeTagList, ScreenTrainingSettingTxtQuestionmodeTitle,
                    ScreenTrainingSettingTxtQuestionorderTitle, ScreenTrainingSettingTxtQuestionrangeTagHint,
                    ScreenTrainingSettingTxtQuestionrangeTagTitle, ScreenTrainingSettingTxtQuestionrangeTitle,
                    ScreenTrainingSettingTxtTrainingsettingTitle, switchCompatWrongQuestions);
        }
        // Runs only after a break. getResourceName turns the saved int ID into its full name in
        // the form package:type/entry, so the message shows a readable ID name rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding. The message ends with the name of the first view found missing in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
