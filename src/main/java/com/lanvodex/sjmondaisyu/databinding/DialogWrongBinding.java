/*
 * Wraps the dialog_wrong layout and exposes its root and a single text view. inflate builds the
 * tree from the layout resource and passes it to bind, which returns the holder or throws a
 * NullPointerException naming the text view's resource when it is absent.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvodex.sjmondaisyu.ResourceIds;

public final class DialogWrongBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wrong;

  @NonNull
  public static DialogWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.dialog_wrong, parent, false);
    // Reached only with attachToParent true, which therefore needs a non-null parent. The view is
    // added before bind checks its child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogWrongBinding(@NonNull ConstraintLayout rootView, @NonNull TextView wrong) {
    this.rootView = rootView;
    this.wrong = wrong;
  }

  @NonNull
  public static DialogWrongBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = ResourceIds.id.wrong;
      TextView wrong = (TextView) ViewUtils.findViewById(id, rootView);
      if (wrong == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, only after the lookup succeeds.
      return new DialogWrongBinding((ConstraintLayout) rootView, wrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
