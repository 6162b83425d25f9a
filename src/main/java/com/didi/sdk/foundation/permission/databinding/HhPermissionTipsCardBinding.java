/*
 * Binds the hh tips card layout to typed fields. Both inflate overloads build the view tree and
 * pass it to bind, which finds the content and title text views by id and fails at once if either
 * is absent. The root ConstraintLayout is stored twice, as rootView and as layout.
 */
package com.didi.sdk.foundation.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.permission.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class HhPermissionTipsCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final KfTextView contentView;

  public final KfTextView titleView;

  private HhPermissionTipsCardBinding(ConstraintLayout rootView,
      ConstraintLayout layout, KfTextView contentView,
      KfTextView titleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static HhPermissionTipsCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HhPermissionTipsCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent still supplies layout params
    // while bind receives the card root and not the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.hh_layout_permission_tips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhPermissionTipsCardBinding bind(View rootView) {
    // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
    // before a child is looked up.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // On a missing child view, id holds that view's id for the error message.
    int id;
    // Either failed lookup breaks out of this labeled block to the error path, so the method
    // returns only when both views exist.
    missingId: {
      id = R.id.permissionTipsContentView;
      KfTextView contentView = (KfTextView) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.permissionTipsTitleView;
      KfTextView titleView = (KfTextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new HhPermissionTipsCardBinding((ConstraintLayout) rootView, layout, contentView,
          titleView);
    }
    // The id left from the last lookup becomes its full resource name. For example, if only the
    // title is missing, id still holds permissionTipsTitleView, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
