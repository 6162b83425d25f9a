/*
 * Binds the kf tips card layout to typed fields. The inflate overloads create the view and
 * delegate to bind, which resolves the content and title text views by id and throws if either is
 * missing. The same root ConstraintLayout is exposed both as rootView and as layout.
 */
package com.didi.sdk.foundation.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.permission.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class PermissionTipsCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final KfTextView contentView;

  public final KfTextView titleView;

  private PermissionTipsCardBinding(ConstraintLayout rootView,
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

  public static PermissionTipsCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PermissionTipsCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params but returns the card root
    // for bind. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kf_layout_permission_tips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionTipsCardBinding bind(View rootView) {
    // A root that is not a ConstraintLayout fails this cast before any lookup.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // On a missing child view, id holds that view's id for the error message.
    int id;
    // Each null lookup breaks out of this labeled block. The return inside it is reached only when
    // both children are found.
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

      return new PermissionTipsCardBinding((ConstraintLayout) rootView, layout, contentView,
          titleView);
    }
    // id still holds the failed lookup's id; if the content view is absent, it is
    // permissionTipsContentView. That id is turned into a resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
