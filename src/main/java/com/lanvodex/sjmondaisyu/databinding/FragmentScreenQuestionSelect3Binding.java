/*
 * Builds a typed holder for the views of the five-answer question-select layout, either by
 * inflating that layout or by taking an already inflated root. Both inflate overloads end in bind,
 * which looks up 19 required child views by resource id in a fixed order. The first lookup that
 * returns null aborts the build with an exception naming that id. Once an instance exists, every
 * view field has passed its null check and keeps that reference for the life of the binding.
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
 * Instances come only from bind, because the constructor is private, so callers never hold a
 * binding with a missing view.
 */
public final class FragmentScreenQuestionSelect3Binding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to FrameLayout.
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
   * Each answer button is held separately from the RadioGroup field; the binding checks only that
   * each id resolved somewhere under the root, not which parent holds each view.
   */
  public final RadioButton ScreenQuestionSelectRbAnswer1;

  public final RadioButton ScreenQuestionSelectRbAnswer2;

  public final RadioButton ScreenQuestionSelectRbAnswer3;

  public final RadioButton ScreenQuestionSelectRbAnswer4;

  public final RadioButton ScreenQuestionSelectRbAnswer5;

  public final RadioGroup ScreenQuestionSelectRbgAnswerGroup;

  public final TextView ScreenQuestionSelectTxtAll;

  public final TextView ScreenQuestionSelectTxtCurrent;

  public final TextView ScreenQuestionSelectTxtSlash;

  public final ImageView commonImg;

  public final TextView commonTxt;

  public final ScrollView scrollView;

  /**
   * Stores the references without checking them; bind runs the null checks before calling this.
   */
  private FragmentScreenQuestionSelect3Binding(FrameLayout rootView,
      ImageView ScreenImgBackground, Button ScreenQuestionSelectBtnCheck,
      Button ScreenQuestionSelectBtnEnd, Button ScreenQuestionSelectBtnNext,
      Button ScreenQuestionSelectBtnReturn,
      LinearLayout ScreenQuestionSelectLineBtns,
      LinearLayout ScreenQuestionSelectLineTxts,
      RadioButton ScreenQuestionSelectRbAnswer1,
      RadioButton ScreenQuestionSelectRbAnswer2,
      RadioButton ScreenQuestionSelectRbAnswer3,
      RadioButton ScreenQuestionSelectRbAnswer4,
      RadioButton ScreenQuestionSelectRbAnswer5,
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
    this.ScreenQuestionSelectRbAnswer4 = ScreenQuestionSelectRbAnswer4;
    this.ScreenQuestionSelectRbAnswer5 = ScreenQuestionSelectRbAnswer5;
    this.ScreenQuestionSelectRbgAnswerGroup = ScreenQuestionSelectRbgAnswerGroup;
    this.ScreenQuestionSelectTxtAll = ScreenQuestionSelectTxtAll;
    this.ScreenQuestionSelectTxtCurrent = ScreenQuestionSelectTxtCurrent;
    this.ScreenQuestionSelectTxtSlash = ScreenQuestionSelectTxtSlash;
    this.commonImg = commonImg;
    this.commonTxt = commonTxt;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same root on every call, so attaching it or handing it back elsewhere uses the one
   * tree whose children these fields point into.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from a parent and nothing is attached,
   * so the caller must add the returned root itself.
   */
  public static FragmentScreenQuestionSelect3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  public static FragmentScreenQuestionSelect3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets LayoutInflater use the parent only to create layout
    // params, leaving the attachment to the explicit step below.
    View root = inflater.inflate(ResourceIds.layout.fragment_screen_question_select3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  public static FragmentScreenQuestionSelect3Binding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every break leaves this block and falls through to the throw below; the only normal exit is
    // the return at its end.
    missingId: {
      id = ResourceIds.id.Screen_img_background;
      // The cast throws ClassCastException, not the missing-view exception, if this id belongs to
      // a view of another type.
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

      // Example: if only ScreenQuestionSelect_rb_answer_4 is absent, the first ten lookups
      // succeed, the eleventh breaks, and id still holds that button's id for the message.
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

      id = ResourceIds.id.ScreenQuestionSelect_rb_answer_3;
      RadioButton ScreenQuestionSelectRbAnswer3 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectRbAnswer3 == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_rb_answer_4;
      RadioButton ScreenQuestionSelectRbAnswer4 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectRbAnswer4 == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenQuestionSelect_rb_answer_5;
      RadioButton ScreenQuestionSelectRbAnswer5 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (ScreenQuestionSelectRbAnswer5 == null) {
        break missingId;
      }

      // The lookup order decides which name is reported when several views are missing; with both
      // rb_answer_5 and the group absent, rb_answer_5 is reported because it is checked first.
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

      // Reached only after all 19 lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentScreenQuestionSelect3Binding((FrameLayout) rootView, ScreenImgBackground,
          ScreenQuestionSelectBtnCheck, ScreenQuestionSelectBtnEnd, ScreenQuestionSelectBtnNext,
          ScreenQuestionSelectBtnReturn, ScreenQuestionSelectLineBtns,
          ScreenQuestionSelectLineTxts, ScreenQuestionSelectRbAnswer1, ScreenQuestionSelectRbAnswer2,
          ScreenQuestionSelectRbAnswer3, ScreenQuestionSelectRbAnswer4, ScreenQuestionSelectRbAnswer5,
          ScreenQuestionSelectRbgAnswerGroup, ScreenQuestionSelectTxtAll,
          ScreenQuestionSelectTxtCurrent, ScreenQuestionSelectTxtSlash, commonImg, commonTxt,
          scrollView);
    }
    // getResourceName returns the full name in package:type/entry form, and throws
    // Resources.NotFoundException if id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
