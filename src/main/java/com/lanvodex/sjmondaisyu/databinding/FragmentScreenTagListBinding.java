/*
 * Builds a typed holder for the tag-list layout, checking three required child views: a background
 * image, a return button and a list. The inflate overloads inflate the layout, optionally attach
 * it to a parent, and pass the root to bind. bind stops at the first id whose lookup returns null
 * and throws with that id's resource name.
 */
package com.lanvodex.sjmondaisyu.databinding;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanvodex.sjmondaisyu.ResourceIds;

public final class FragmentScreenTagListBinding {
  private final FrameLayout rootView;

  public final ImageView ScreenImgBackground;

  public final Button ScreenTagListBtnReturnScreenHome;

  public final ListView ScreenTagListListTaglist;

  /**
   * Private, so bind is the only source of instances and all three view fields are non-null.
   */
  private FragmentScreenTagListBinding(FrameLayout rootView,
      ImageView ScreenImgBackground, Button ScreenTagListBtnReturnScreenHome,
      ListView ScreenTagListListTaglist) {
    this.rootView = rootView;
    this.ScreenImgBackground = ScreenImgBackground;
    this.ScreenTagListBtnReturnScreenHome = ScreenTagListBtnReturnScreenHome;
    this.ScreenTagListListTaglist = ScreenTagListListTaglist;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentScreenTagListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; with false it only supplies layout params
   * to the inflater.
   */
  public static FragmentScreenTagListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.fragment_screen_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScreenTagListBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in declaration order, so if both the button and the list are missing the
    // button's name is reported.
    missingId: {
      id = ResourceIds.id.Screen_img_background;
      ImageView ScreenImgBackground = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (ScreenImgBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenTagList_btn_return_ScreenHome;
      Button ScreenTagListBtnReturnScreenHome = (Button) ViewUtils.findChildViewById(id, rootView);
      if (ScreenTagListBtnReturnScreenHome == null) {
        break missingId;
      }

      id = ResourceIds.id.ScreenTagList_list_taglist;
      ListView ScreenTagListListTaglist = (ListView) ViewUtils.findChildViewById(id, rootView);
      if (ScreenTagListListTaglist == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentScreenTagListBinding((FrameLayout) rootView, ScreenImgBackground,
          ScreenTagListBtnReturnScreenHome, ScreenTagListListTaglist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
