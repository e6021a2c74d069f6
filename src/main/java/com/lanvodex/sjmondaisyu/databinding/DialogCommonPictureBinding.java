/*
 * Wraps the picture dialog layout, whose only looked-up child is one image view. inflate builds
 * the tree from the layout resource and passes the root to bind. bind returns a holder with the
 * root and that image, or throws a NullPointerException naming the image's resource when the image
 * is absent.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvodex.sjmondaisyu.ResourceIds;

public final class DialogCommonPictureBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView CommonPictureDialogImgPicture;

  @NonNull
  public static DialogCommonPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the parent, if any, only contributes layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_common_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogCommonPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView CommonPictureDialogImgPicture) {
    this.rootView = rootView;
    this.CommonPictureDialogImgPicture = CommonPictureDialogImgPicture;
  }

  @NonNull
  public static DialogCommonPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = ResourceIds.id.CommonPictureDialog_img_picture;
      ImageView CommonPictureDialogImgPicture = (ImageView) ViewUtils.findViewById(id, rootView);
      if (CommonPictureDialogImgPicture == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the image is found, so a root of another
      // type fails here with ClassCastException.
      return new DialogCommonPictureBinding((ConstraintLayout) rootView,
          CommonPictureDialogImgPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
