/*
 * Binds the dialog layout holding three buttons, four text inputs, two LinearLayouts and an
 * explanation text, and hands each out as a final typed field. inflate builds the view tree from
 * the layout resource and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves the ten children in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that child's resource. A returned binding
 * therefore never holds a null field, and its references stay fixed for its lifetime.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvodex.sjmondaisyu.ResourceIds;

public final class DialogAnswerOtherSettingBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot. bind casts it to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button DialogAnswerOtherSettingBtnClear;

  @NonNull
  public final Button DialogAnswerOtherSettingBtnClose;

  @NonNull
  public final Button DialogAnswerOtherSettingBtnSave;

  @NonNull
  public final EditText DialogAnswerOtherSettingEditOther1;

  @NonNull
  public final EditText DialogAnswerOtherSettingEditOther2;

  @NonNull
  public final EditText DialogAnswerOtherSettingEditOther3;

  @NonNull
  public final EditText DialogAnswerOtherSettingEditOther4;

  @NonNull
  public final LinearLayout DialogAnswerOtherSettingLinearBtns;

  @NonNull
  public final LinearLayout DialogAnswerOtherSettingLinearEdits;

  @NonNull
  public final TextView DialogAnswerOtherSettingTxtExplanation;

  @NonNull
  public static DialogAnswerOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, so parent, when given, only supplies
    // layout params; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_answer_other_setting, parent, false);
    if (attachToParent) {
      // addView runs before bind, so a missing child still throws after the view has already been
      // added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances only come from bind, which has checked that every argument is non-null.
   */
  private DialogAnswerOtherSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button DialogAnswerOtherSettingBtnClear,
      @NonNull Button DialogAnswerOtherSettingBtnClose,
      @NonNull Button DialogAnswerOtherSettingBtnSave,
      @NonNull EditText DialogAnswerOtherSettingEditOther1,
      @NonNull EditText DialogAnswerOtherSettingEditOther2,
      @NonNull EditText DialogAnswerOtherSettingEditOther3,
      @NonNull EditText DialogAnswerOtherSettingEditOther4,
      @NonNull LinearLayout DialogAnswerOtherSettingLinearBtns,
      @NonNull LinearLayout DialogAnswerOtherSettingLinearEdits,
      @NonNull TextView DialogAnswerOtherSettingTxtExplanation) {
    this.rootView = rootView;
    this.DialogAnswerOtherSettingBtnClear = DialogAnswerOtherSettingBtnClear;
    this.DialogAnswerOtherSettingBtnClose = DialogAnswerOtherSettingBtnClose;
    this.DialogAnswerOtherSettingBtnSave = DialogAnswerOtherSettingBtnSave;
    this.DialogAnswerOtherSettingEditOther1 = DialogAnswerOtherSettingEditOther1;
    this.DialogAnswerOtherSettingEditOther2 = DialogAnswerOtherSettingEditOther2;
    this.DialogAnswerOtherSettingEditOther3 = DialogAnswerOtherSettingEditOther3;
    this.DialogAnswerOtherSettingEditOther4 = DialogAnswerOtherSettingEditOther4;
    this.DialogAnswerOtherSettingLinearBtns = DialogAnswerOtherSettingLinearBtns;
    this.DialogAnswerOtherSettingLinearEdits = DialogAnswerOtherSettingLinearEdits;
    this.DialogAnswerOtherSettingTxtExplanation = DialogAnswerOtherSettingTxtExplanation;
  }

  @NonNull
  public static DialogAnswerOtherSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so on break it holds the first missing one. For
    // example, if btn_clear is found but btn_close is not, the message names btn_close's resource
    // and the eight later children are never searched.
    missingId: {
      id = ResourceIds.id.DialogAnswerOtherSetting_btn_clear;
      // A null result from ViewUtils.findViewById counts as the child being absent. A non-null
      // view of another type makes the cast throw ClassCastException instead of the missing-view
      // message.
      Button DialogAnswerOtherSettingBtnClear = (Button) ViewUtils.findViewById(id, rootView);
      if (DialogAnswerOtherSettingBtnClear == null) {
        break missingId;
      }

      id = ResourceIds.id.DialogAnswerOtherSetting_btn_close;
      Button DialogAnswerOtherSettingBtnClose = (Button) ViewUtils.findViewById(id, rootView);
      if (DialogAnswerOtherSettingBtnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.DialogAnswerOtherSetting_btn_save;
      Button DialogAnswerOtherSettingBtnSave = (Button) ViewUtils.findViewById(id, rootView);
      if (DialogAnswerOtherSettingBtnSave == null) {
        break missingId;
      }

      id = ResourceIds.id.DialogAnswerOtherSetting_edit_other_1;
      EditText DialogAnswerOtherSettingEditOther1 = (EditText) ViewUtils.findViewById(id, rootView);
      if (DialogAnswerOtherSettingEditOther1 == null) {
        break missingId;
      }

      id = ResourceIds.id.DialogAnswerOtherSetting_edit_other_2;
      EditText DialogAnswerOtherSettingEditOther2 = (EditText) ViewUtils.findViewById(id, rootView);
      if (DialogAnswerOtherSettingEditOther2 == null) {
        break missingId;
      }

      id = ResourceIds.id.DialogAnswerOtherSetting_edit_other_3;
      EditText DialogAnswerOtherSettingEditOther3 = (EditText) ViewUtils.findViewById(id, rootView);
      if (DialogAnswerOtherSettingEditOther3 == null) {
        break missingId;
      }

      id = ResourceIds.id.DialogAnswerOtherSetting_edit_other_4;
      EditText DialogAnswerOtherSettingEditOther4 = (EditText) ViewUtils.findViewById(id, rootView);
      if (DialogAnswerOtherSettingEditOther4 == null) {
        break missingId;
      }

      id = ResourceIds.id.DialogAnswerOtherSetting_linear_btns;
      LinearLayout DialogAnswerOtherSettingLinearBtns =
          (LinearLayout) ViewUtils.findViewById(id, rootView);
      if (DialogAnswerOtherSettingLinearBtns == null) {
        break missingId;
      }

      id = ResourceIds.id.DialogAnswerOtherSetting_linear_edits;
      LinearLayout DialogAnswerOtherSettingLinearEdits =
          (LinearLayout) ViewUtils.findViewById(id, rootView);
      if (DialogAnswerOtherSettingLinearEdits == null) {
        break missingId;
      }

      id = ResourceIds.id.DialogAnswerOtherSetting_txt_explanation;
      TextView DialogAnswerOtherSettingTxtExplanation =
          (TextView) ViewUtils.findViewById(id, rootView);
      if (DialogAnswerOtherSettingTxtExplanation == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, and the root cast is the last check made.
      return new DialogAnswerOtherSettingBinding((ConstraintLayout) rootView,
          DialogAnswerOtherSettingBtnClear, DialogAnswerOtherSettingBtnClose,
          DialogAnswerOtherSettingBtnSave, DialogAnswerOtherSettingEditOther1,
          DialogAnswerOtherSettingEditOther2, DialogAnswerOtherSettingEditOther3,
          DialogAnswerOtherSettingEditOther4, DialogAnswerOtherSettingLinearBtns,
          DialogAnswerOtherSettingLinearEdits, DialogAnswerOtherSettingTxtExplanation);
    }
    // getResourceName gives the full package:type/entry form of the failed ID, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
