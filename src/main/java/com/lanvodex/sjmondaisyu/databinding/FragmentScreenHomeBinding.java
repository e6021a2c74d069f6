/*
 * Binds the home screen layout: a ConstraintLayout root holding six buttons, two text views, a
 * background image, a LinearLayout and a Google Mobile Ads AdView. inflate builds the tree from
 * the layout resource and passes the root to bind. bind looks up the eleven children in a fixed
 * order and throws a NullPointerException naming the first one missing. Otherwise every field of
 * the returned holder is non-null, and no field can be reassigned afterwards.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.lanvodex.sjmondaisyu.ResourceIds;

public final class FragmentScreenHomeBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts it to ConstraintLayout only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID has no ScreenHome_ prefix, unlike most children, and bind looks it up first.
   */
  @NonNull
  public final TextView ManualHint;

  @NonNull
  public final Button ScreenHomeBtnToPDF;

  @NonNull
  public final Button ScreenHomeBtnToScreenFileInput;

  @NonNull
  public final Button ScreenHomeBtnToScreenTagList;

  @NonNull
  public final Button ScreenHomeBtnToScreenTrainingSetting;

  @NonNull
  public final Button ScreenHomeBtnToScreenWordInput;

  @NonNull
  public final Button ScreenHomeBtnToScreenWordList;

  @NonNull
  public final ImageView ScreenHomeImgBackground;

  @NonNull
  public final LinearLayout ScreenHomeLinearHomeBtns;

  @NonNull
  public final TextView ScreenHomeTxtTitle;

  /**
   * Holds only the reference. Nothing in this binding loads or configures ads.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public static FragmentScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params here.
    View root = inflater.inflate(ResourceIds.layout.fragment_screen_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The view is attached before bind, so a missing child throws after
      // the parent already holds it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so the only way to get an instance is bind, which passes only non-null views.
   */
  private FragmentScreenHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ManualHint,
      @NonNull Button ScreenHomeBtnToPDF, @NonNull Button ScreenHomeBtnToScreenFileInput,
      @NonNull Button ScreenHomeBtnToScreenTagList,
      @NonNull Button ScreenHomeBtnToScreenTrainingSetting,
      @NonNull Button ScreenHomeBtnToScreenWordInput,
      @NonNull Button ScreenHomeBtnToScreenWordList, @NonNull ImageView ScreenHomeImgBackground,
      @NonNull LinearLayout ScreenHomeLinearHomeBtns, @NonNull TextView ScreenHomeTxtTitle,
      @NonNull AdView adView) {
    this.rootView = rootView;
    this.ManualHint = ManualHint;
    this.ScreenHomeBtnToPDF = ScreenHomeBtnToPDF;
    this.ScreenHomeBtnToScreenFileInput = ScreenHomeBtnToScreenFileInput;
    this.ScreenHomeBtnToScreenTagList = ScreenHomeBtnToScreenTagList;
    this.ScreenHomeBtnToScreenTrainingSetting = ScreenHomeBtnToScreenTrainingSetting;
    this.ScreenHomeBtnToScreenWordInput = ScreenHomeBtnToScreenWordInput;
    this.ScreenHomeBtnToScreenWordList = ScreenHomeBtnToScreenWordList;
    this.ScreenHomeImgBackground = ScreenHomeImgBackground;
    this.ScreenHomeLinearHomeBtns = ScreenHomeLinearHomeBtns;
    this.ScreenHomeTxtTitle = ScreenHomeTxtTitle;
    this.adView = adView;
  }

  @NonNull
  public static FragmentScreenHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step sets id before searching, so the message names the first absent view. For example,
    // with ManualHint found but ScreenHome_btn_to_PDF missing, bind stops after two lookups, the
    // message ends in id/ScreenHome_btn_to_PDF, and the nine views after it are never searched.
    missingId: {
      id = ResourceIds.id.ManualHint;
      TextView ManualHint = (TextView) ViewUtils.findViewById(id, rootView);
      if (ManualHint == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenHome_btn_to_PDF;
      Button ScreenHomeBtnToPDF = (Button) ViewUtils.findViewById(id, rootView);
      if (ScreenHomeBtnToPDF == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenHome_btn_to_ScreenFileInput;
      Button ScreenHomeBtnToScreenFileInput = (Button) ViewUtils.findViewById(id, rootView);
      if (ScreenHomeBtnToScreenFileInput == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenHome_btn_to_ScreenTagList;
      Button ScreenHomeBtnToScreenTagList = (Button) ViewUtils.findViewById(id, rootView);
      if (ScreenHomeBtnToScreenTagList == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenHome_btn_to_ScreenTrainingSetting;
      Button ScreenHomeBtnToScreenTrainingSetting = (Button) ViewUtils.findViewById(id, rootView);
      if (ScreenHomeBtnToScreenTrainingSetting == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenHome_btn_to_ScreenWordInput;
      Button ScreenHomeBtnToScreenWordInput = (Button) ViewUtils.findViewById(id, rootView);
      if (ScreenHomeBtnToScreenWordInput == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenHome_btn_to_ScreenWordList;
      Button ScreenHomeBtnToScreenWordList = (Button) ViewUtils.findViewById(id, rootView);
      if (ScreenHomeBtnToScreenWordList == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenHome_img_background;
      ImageView ScreenHomeImgBackground = (ImageView) ViewUtils.findViewById(id, rootView);
      if (ScreenHomeImgBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenHome_linear_home_btns;
      LinearLayout ScreenHomeLinearHomeBtns = (LinearLayout) ViewUtils.findViewById(id, rootView);
      if (ScreenHomeLinearHomeBtns == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenHome_txt_title;
      TextView ScreenHomeTxtTitle = (TextView) ViewUtils.findViewById(id, rootView);
      if (ScreenHomeTxtTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.adView;
      // The cast needs the view at this ID to be an AdView or a subclass, otherwise
      // ClassCastException is thrown instead of the missing-view message.
      AdView adView = (AdView) ViewUtils.findViewById(id, rootView);
      if (adView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentScreenHomeBinding((ConstraintLayout) rootView, ManualHint,
          ScreenHomeBtnToPDF, ScreenHomeBtnToScreenFileInput, ScreenHomeBtnToScreenTagList,
          ScreenHomeBtnToScreenTrainingSetting, ScreenHomeBtnToScreenWordInput,
          ScreenHomeBtnToScreenWordList, ScreenHomeImgBackground, ScreenHomeLinearHomeBtns,
          ScreenHomeTxtTitle, adView);
    }
    // getResourceName turns the failed int ID back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
