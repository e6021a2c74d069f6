/*
 * Builds a typed holder for the views of the three-answer question-select layout, by inflating it
 * or by wrapping an already inflated root. Both inflate overloads end in bind, which checks 17
 * required child views by resource id in a fixed order and stops at the first null. It uses the
 * same ids as the five-answer binding in this document, but has no fourth or fifth answer button.
 * A binding exists only after every lookup succeeds, so its public view fields are non-null.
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

import com.lanvodex.sjmondaisyu.ResourceIds;

/**
 * The private constructor leaves bind as the only way to get an instance, so every instance has
 * passed all of bind's checks.
 */
public final class FragmentScreenQuestionSelectBinding {
  /**
   * Returned by getRoot; it is the object given to bind, cast to FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageView ScreenImgBackground;

  public final Button ScreenQuestionSelectBtnCheck;

  public final Button ScreenQuestionSelectBtnEnd;

  public final Button ScreenQuestionSelectBtnNext;

  public final Button ScreenQuestionSelectBtnReturn;

  public final LinearLayout ScreenQuestionSelectLineBtns;

  public final LinearLayout ScreenQuestionSelectLineTxts;

  /**
   * The three answer buttons and the RadioGroup below are looked up separately; bind does not
   * check that the buttons are children of the group.
   */
  public final RadioButton ScreenQuestionSelectRbAnswer1;

  public final RadioButton ScreenQuestionSelectRbAnswer2;

  public final RadioButton ScreenQuestionSelectRbAnswer3;

  public final RadioGroup ScreenQuestionSelectRbgAnswerGroup;

  public final TextView ScreenQuestionSelectTxtAll;

  public final TextView ScreenQuestionSelectTxtCurrent;

  public final TextView ScreenQuestionSelectTxtSlash;

  public final ImageView commonImg;

  public final TextView commonTxt;

  public final ScrollView scrollView;

  /**
   * Copies the references as given; null checks happen only in bind.
   */
  private FragmentScreenQuestionSelectBinding(FrameLayout rootView,
      ImageView ScreenImgBackground, Button ScreenQuestionSelectBtnCheck,
      Button ScreenQuestionSelectBtnEnd, Button ScreenQuestionSelectBtnNext,
      Button ScreenQuestionSelectBtnReturn,
      LinearLayout ScreenQuestionSelectLineBtns,
      LinearLayout ScreenQuestionSelectLineTxts,
      RadioButton ScreenQuestionSelectRbAnswer1,
      RadioButton ScreenQuestionSelectRbAnswer2,
      RadioButton ScreenQuestionSelectRbAnswer3,
      RadioGroup ScreenQuestionSelectRbgAnswerGroup,
      TextView ScreenQuestionSelectTxtAll, TextView ScreenQuestionSelectTxtCurrent,
      TextView ScreenQuestionSelectTxtSlash, ImageView commonImg,
      TextView commonTxt, ScrollView scrollView) {
    this.rootView = rootView;
    this.ScreenImgBackground = ScreenImgBackground;
    this.ScreenQuestionSelectBtnCheck = ScreenQuestionSelectBtnCheck;
    this.ScreenQuestionSelectBtnEnd = ScreenQuestionSelectBtnEnd;
    this.ScreenQuestionSelectBtnNext = ScreenQuestionSelectBtnNext;
    this.ScreenQuestionSelectBtnReturn = ScreenQuestionSelectBtnReturn;
    this.ScreenQuestionSelectLineBtns = ScreenQuestionSelectLineBtns;
    this.ScreenQuestionSelectLineTxts = ScreenQuestionSelectLineTxts;
    this.ScreenQuestionSelectRbAnswer1 = ScreenQuestionSelectRbAnswer1;
    this.ScreenQuestionSelectRbAnswer2 = ScreenQuestionSelectRbAnswer2;
    this.ScreenQuestionSelectRbAnswer3 = ScreenQuestionSelectRbAnswer3;
    this.ScreenQuestionSelectRbgAnswerGroup = ScreenQuestionSelectRbgAnswerGroup;
    this.ScreenQuestionSelectTxtAll = ScreenQuestionSelectTxtAll;
    this.ScreenQuestionSelectTxtCurrent = ScreenQuestionSelectTxtCurrent;
    this.ScreenQuestionSelectTxtSlash = ScreenQuestionSelectTxtSlash;
    this.commonImg = commonImg;
    this.commonTxt = commonTxt;
    this.scrollView = scrollView;
  }

  /**
   * Always returns the same root, the top of the tree that holds all the bound views.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent there are no parent layout params and no attachment; the caller adds the root
   * where it belongs.
   */
  public static FragmentScreenQuestionSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced to attach.
   */
  public static FragmentScreenQuestionSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater use it only for layout params; the attachment
    // happens below when requested.
    View root = inflater.inflate(ResourceIds.layout.fragment_screen_question_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind is thrown after the root may already have been added to
    // parent.
    return bind(root);
  }

  public static FragmentScreenQuestionSelectBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break jumps past the return to the throw; finishing the block normally always returns a
    // binding.
    missingId: {
      id = ResourceIds.id.Screen_img_background;
      // If this id belongs to a view of another type, the cast throws ClassCastException before
      // any null check.
      ImageView ScreenImgBackground = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (ScreenImgBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_btn_check;
      Button ScreenQuestionSelectBtnCheck = (Button) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectBtnCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_btn_end;
      Button ScreenQuestionSelectBtnEnd = (Button) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectBtnEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_btn_next;
      Button ScreenQuestionSelectBtnNext = (Button) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectBtnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_btn_return;
      Button ScreenQuestionSelectBtnReturn = (Button) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectBtnReturn == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_line_btns;
      LinearLayout ScreenQuestionSelectLineBtns = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectLineBtns == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_line_txts;
      LinearLayout ScreenQuestionSelectLineTxts = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectLineTxts == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_rb_answer_1;
      RadioButton ScreenQuestionSelectRbAnswer1 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectRbAnswer1 == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_rb_answer_2;
      RadioButton ScreenQuestionSelectRbAnswer2 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectRbAnswer2 == null) {
        break missingId;
      }

      // Example: with rb_answer_3 absent, nine lookups succeed, the tenth breaks, and the message
      // names rb_answer_3 even if later views are also missing.
      id = ResourceIds.id.ScreenQuestionSelect_rb_answer_3;
      RadioButton ScreenQuestionSelectRbAnswer3 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectRbAnswer3 == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_rbg_answer_group;
      RadioGroup ScreenQuestionSelectRbgAnswerGroup = (RadioGroup) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectRbgAnswerGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_txt_all;
      TextView ScreenQuestionSelectTxtAll = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectTxtAll == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_txt_current;
      TextView ScreenQuestionSelectTxtCurrent = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectTxtCurrent == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_txt_slash;
      TextView ScreenQuestionSelectTxtSlash = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectTxtSlash == null) {
        break missingId;
      }

      id = ResourceIds.id.common_img;
      ImageView commonImg = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (commonImg == null) {
        break missingId;
      }

      id = ResourceIds.id.common_txt;
      TextView commonTxt = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (commonTxt == null) {
        break missingId;
      }

      id = ResourceIds.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewUtils.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      // All 17 lookups returned non-null here; the cast fails with ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentScreenQuestionSelectBinding((FrameLayout) rootView, ScreenImgBackground,
          ScreenQuestionSelectBtnCheck, ScreenQuestionSelectBtnEnd, ScreenQuestionSelectBtnNext,
          ScreenQuestionSelectBtnReturn, ScreenQuestionSelectLineBtns, ScreenQuestionSelectLineTxts,
          ScreenQuestionSelectRbAnswer1, ScreenQuestionSelectRbAnswer2, ScreenQuestionSelectRbAnswer3,
          ScreenQuestionSelectRbgAnswerGroup, ScreenQuestionSelectTxtAll,
          ScreenQuestionSelectTxtCurrent, ScreenQuestionSelectTxtSlash, commonImg, commonTxt,
          scrollView);
    }
    // Produces the package:type/entry name; Resources.NotFoundException is thrown instead if the
    // id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
