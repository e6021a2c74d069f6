/*
 * Binds the file input screen layout, whose root is a FrameLayout holding four buttons, a spinner,
 * four text views, a background image and a plain overlay view. inflate builds the tree from the
 * layout resource and hands its root to bind. bind resolves the eleven children in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. A returned binding
 * therefore has every field non-null, and the references never change after construction.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.sjmondaisyu.ResourceIds;

public final class FragmentScreenFileInputBinding {
  /**
   * Root of the inflated tree, returned by getRoot typed as FrameLayout. bind's cast fails with
   * ClassCastException if the layout's root is of another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ScreenFileInputBtnFileinputClear;

  @NonNull
  public final Button ScreenFileInputBtnFileinputStart;

  @NonNull
  public final Button ScreenFileInputBtnFileselect;

  @NonNull
  public final Button ScreenFileInputBtnReturnScreenHome;

  @NonNull
  public final Spinner ScreenFileInputSpnFilekinds;

  @NonNull
  public final TextView ScreenFileInputTxtFileinputTitle;

  @NonNull
  public final TextView ScreenFileInputTxtFilekindsTitle;

  @NonNull
  public final TextView ScreenFileInputTxtFileselectTitle;

  @NonNull
  public final TextView ScreenFileInputTxtFileselectUri;

  /**
   * Looked up by an ID without the ScreenFileInput_ prefix that the other children's IDs carry.
   */
  @NonNull
  public final ImageView ScreenImgBackground;

  /**
   * Typed as plain View, so bind takes the lookup result without a cast and accepts any view class
   * at that ID.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public static FragmentScreenFileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenFileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching waits for the check below.
    View root = inflater.inflate(ResourceIds.layout.fragment_screen_file_input, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a missing child throws after the parent already
      // holds the view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so only bind can create an instance, and only after checking every lookup.
   */
  private FragmentScreenFileInputBinding(@NonNull FrameLayout rootView,
      @NonNull Button ScreenFileInputBtnFileinputClear,
      @NonNull Button ScreenFileInputBtnFileinputStart,
      @NonNull Button ScreenFileInputBtnFileselect,
      @NonNull Button ScreenFileInputBtnReturnScreenHome,
      @NonNull Spinner ScreenFileInputSpnFilekinds,
      @NonNull TextView ScreenFileInputTxtFileinputTitle,
      @NonNull TextView ScreenFileInputTxtFilekindsTitle,
      @NonNull TextView ScreenFileInputTxtFileselectTitle,
      @NonNull TextView ScreenFileInputTxtFileselectUri,
      @NonNull ImageView ScreenImgBackground, @NonNull View overlay) {
    this.rootView = rootView;
    this.ScreenFileInputBtnFileinputClear = ScreenFileInputBtnFileinputClear;
    this.ScreenFileInputBtnFileinputStart = ScreenFileInputBtnFileinputStart;
    this.ScreenFileInputBtnFileselect = ScreenFileInputBtnFileselect;
    this.ScreenFileInputBtnReturnScreenHome = ScreenFileInputBtnReturnScreenHome;
    this.ScreenFileInputSpnFilekinds = ScreenFileInputSpnFilekinds;
    this.ScreenFileInputTxtFileinputTitle = ScreenFileInputTxtFileinputTitle;
    this.ScreenFileInputTxtFilekindsTitle = ScreenFileInputTxtFilekindsTitle;
    this.ScreenFileInputTxtFileselectTitle = ScreenFileInputTxtFileselectTitle;
    this.ScreenFileInputTxtFileselectUri = ScreenFileInputTxtFileselectUri;
    this.ScreenImgBackground = ScreenImgBackground;
    this.overlay = overlay;
  }

  @NonNull
  public static FragmentScreenFileInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id carries the current lookup, so on break the message names it. For example, with the
    // spinner absent the message ends in id/ScreenFileInput_spn_filekinds and none of the six
    // later views are searched.
    missingId: {
      id = ResourceIds.id.ScreenFileInput_btn_fileinput_clear;
      Button ScreenFileInputBtnFileinputClear = (Button) ViewUtils.findViewById(id, rootView);
      if (ScreenFileInputBtnFileinputClear == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenFileInput_btn_fileinput_start;
      Button ScreenFileInputBtnFileinputStart = (Button) ViewUtils.findViewById(id, rootView);
      if (ScreenFileInputBtnFileinputStart == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenFileInput_btn_fileselect;
      Button ScreenFileInputBtnFileselect = (Button) ViewUtils.findViewById(id, rootView);
      if (ScreenFileInputBtnFileselect == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenFileInput_btn_return_ScreenHome;
      Button ScreenFileInputBtnReturnScreenHome = (Button) ViewUtils.findViewById(id, rootView);
      if (ScreenFileInputBtnReturnScreenHome == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenFileInput_spn_filekinds;
      Spinner ScreenFileInputSpnFilekinds = (Spinner) ViewUtils.findViewById(id, rootView);
      if (ScreenFileInputSpnFilekinds == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenFileInput_txt_fileinput_title;
      TextView ScreenFileInputTxtFileinputTitle = (TextView) ViewUtils.findViewById(id, rootView);
      if (ScreenFileInputTxtFileinputTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenFileInput_txt_filekinds_title;
      TextView ScreenFileInputTxtFilekindsTitle = (TextView) ViewUtils.findViewById(id, rootView);
      if (ScreenFileInputTxtFilekindsTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenFileInput_txt_fileselect_title;
      TextView ScreenFileInputTxtFileselectTitle = (TextView) ViewUtils.findViewById(id, rootView);
      if (ScreenFileInputTxtFileselectTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenFileInput_txt_fileselect_uri;
      TextView ScreenFileInputTxtFileselectUri = (TextView) ViewUtils.findViewById(id, rootView);
      if (ScreenFileInputTxtFileselectUri == null) {
        break missingId;
      }

      id = ResourceIds.id.Screen_img_background;
      ImageView ScreenImgBackground = (ImageView) ViewUtils.findViewById(id, rootView);
      if (ScreenImgBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.overlay;
      // No cast here because the field is a plain View, so only null counts as failure.
      View overlay = ViewUtils.findViewById(id, rootView);
      if (overlay == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed, and the FrameLayout cast on the root is the
      // final check.
      return new FragmentScreenFileInputBinding((FrameLayout) rootView,
          ScreenFileInputBtnFileinputClear, ScreenFileInputBtnFileinputStart,
          ScreenFileInputBtnFileselect, ScreenFileInputBtnReturnScreenHome,
          ScreenFileInputSpnFilekinds, ScreenFileInputTxtFileinputTitle,
          ScreenFileInputTxtFilekindsTitle, ScreenFileInputTxtFileselectTitle,
          ScreenFileInputTxtFileselectUri, ScreenImgBackground, overlay);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
