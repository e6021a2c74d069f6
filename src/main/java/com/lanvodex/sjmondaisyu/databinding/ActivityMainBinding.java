/*
 * Inflates or wraps the main activity layout and exposes its fragment container and its root as
 * typed fields. Both inflate overloads end in bind. bind looks up the single child view and, when
 * it is absent, throws a NullPointerException that names its resource; otherwise it builds an
 * immutable holder.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvodex.sjmondaisyu.ResourceIds;

public final class ActivityMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView HomeView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // params. Attaching is done below, only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView HomeView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.HomeView = HomeView;
    this.main = main;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = ResourceIds.id.HomeView;
      FragmentContainerView HomeView = (FragmentContainerView) ViewUtils.findViewById(id, rootView);
      if (HomeView == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, HomeView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
