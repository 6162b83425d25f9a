/*
 * Binds the head icon row's layout. inflate builds the row unattached, adds it to the parent only
 * when asked, and passes the row root to bind. bind finds the head image and wraps it, casting the
 * root to FrameLayout.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.NetImageView;

/**
 * View binding over the head icon row; every referenced child is required.
 */
public final class HhStateDetectionItemCommomHeadIconBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final NetImageView ivHeadIcon;

  private HhStateDetectionItemCommomHeadIconBinding(FrameLayout rootView, NetImageView ivHeadIcon) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HhStateDetectionItemCommomHeadIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the row itself, since inflating
    // with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.hh_state_detection_item_commom_head_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhStateDetectionItemCommomHeadIconBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head_icon;
      NetImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      return new HhStateDetectionItemCommomHeadIconBinding((FrameLayout) rootView, ivHeadIcon);
    }
    // This is reached only when the head image is absent. The resource name of its id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
