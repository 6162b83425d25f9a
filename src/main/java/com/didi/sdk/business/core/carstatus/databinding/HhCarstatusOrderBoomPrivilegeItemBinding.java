/*
 * Binds the order-boom privilege row's layout to typed fields. inflate builds the row unattached,
 * adds it to the parent only when asked, then hands the row root to bind. bind looks up the tag
 * row, content text and title text in that order, and builds the binding only when all three are
 * found.
 */
package com.didi.sdk.business.core.carstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.carstatus.R;
import com.didi.sdk.business.core.carstatus.widget.TagFlowLayout;

/**
 * View binding over the order-boom privilege row; every referenced child is required.
 */
public final class HhCarstatusOrderBoomPrivilegeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TagFlowLayout tagFlowLayout;

  public final TextView tvContent;

  public final TextView tvTitle;

  private HhCarstatusOrderBoomPrivilegeItemBinding(LinearLayout rootView,
      TagFlowLayout tagFlowLayout, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.tagFlowLayout = tagFlowLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HhCarstatusOrderBoomPrivilegeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the row itself, since inflating with attach
    // true would return the parent instead. The cast in bind relies on that.
    View root = inflater.inflate(R.layout.hh_carstatus_order_boom_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhCarstatusOrderBoomPrivilegeItemBinding bind(View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to that child's id, so the message below
    // names only the first absent child. For example, a layout with tag_flow_layout but no
    // tv_content reports tv_content.
    missingId: {
      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HhCarstatusOrderBoomPrivilegeItemBinding((LinearLayout) rootView, tagFlowLayout,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
