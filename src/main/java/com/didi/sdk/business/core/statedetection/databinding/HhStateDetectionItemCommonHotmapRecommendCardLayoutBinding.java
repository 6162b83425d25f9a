/*
 * Wraps an inflated hot-map recommendation card and exposes its four required child views as
 * public fields and its LinearLayout root through getRoot. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up each child by id and constructs the binding
 * only when all four are found; otherwise it throws.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.NetImageView;

/**
 * View binding over the hot-map suggestion card; every referenced child is required.
 */
public final class HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View cardView;

  public final NetImageView ivHeadIcon;

  public final RecyclerView rvHotMap;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding(LinearLayout rootView, View cardView, NetImageView ivHeadIcon, RecyclerView rvHotMap, TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivHeadIcon = ivHeadIcon;
    this.rvHotMap = rvHotMap;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attaching is left to the next
    // step, so the root is added at most once.
    View root = inflater.inflate(R.layout.hh_state_detection_item_common_hotmap_recommend_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first. On the first missing view the break leaves id naming that
    // view, so a layout lacking both iv_head_icon and tv_title reports iv_head_icon.
    missingId: {
      id = R.id.card_view;
      View cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      NetImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.rv_hot_map;
      RecyclerView rvHotMap = rootView.findViewById(id);
      if (rvHotMap == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding((LinearLayout) rootView, cardView, ivHeadIcon, rvHotMap, tvTitle);
    }
    // The id of the missing view is turned into its resource name for the message, which is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
