/*
 * Wraps the dialog_resize_picture layout, exposing an image view, a button and a ZoomLayout
 * alongside the root. inflate creates the tree from the layout resource and hands the root to
 * bind. bind looks up the three children in order and stops at the first missing one with a
 * NullPointerException that names it.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.zoom.ZoomLayout;
import com.lanvodex.sjmondaisyu.ResourceIds;

public final class DialogResizePictureBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView resizeImg;

  @NonNull
  public final Button rotateButton;

  @NonNull
  public final ZoomLayout zoomLayout;

  @NonNull
  public static DialogResizePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResizePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here, and attaching is done below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_resize_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogResizePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView resizeImg, @NonNull Button rotateButton,
      @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.resizeImg = resizeImg;
    this.rotateButton = rotateButton;
    this.zoomLayout = zoomLayout;
  }

  @NonNull
  public static DialogResizePictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The order of lookups decides which ID is reported. With resize_img present but rotateButton
    // and zoomLayout both absent, only rotateButton is named.
    missingId: {
      id = ResourceIds.id.resize_img;
      ImageView resizeImg = (ImageView) ViewUtils.findViewById(id, rootView);
      if (resizeImg == null) {
        break missingId;
      }

      id = ResourceIds.id.rotateButton;
      Button rotateButton = (Button) ViewUtils.findViewById(id, rootView);
      if (rotateButton == null) {
        break missingId;
      }

      id = ResourceIds.id.zoomLayout;
      // The cast needs the view at this ID to be a ZoomLayout or a subclass. Any other type fails
      // with ClassCastException rather than the missing-view message.
      ZoomLayout zoomLayout = (ZoomLayout) ViewUtils.findViewById(id, rootView);
      if (zoomLayout == null) {
        break missingId;
      }

      return new DialogResizePictureBinding((ConstraintLayout) rootView, resizeImg, rotateButton,
          zoomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
