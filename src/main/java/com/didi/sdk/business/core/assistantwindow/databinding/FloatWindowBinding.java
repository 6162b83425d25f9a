/*
 * Binds the float window layout's root RelativeLayout and its five child views to typed fields, so
 * callers look each view up only once. inflate builds the view tree and passes it to bind, which
 * checks that every required child exists and otherwise throws an exception naming the missing
 * view's resource.
 */
package com.didi.sdk.business.core.assistantwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.assistantwindow.R;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.NetImageView;

public final class FloatWindowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final NetImageView assistantLogoView;

  public final AppCompatImageView ivBg;

  public final AppCompatImageView ivIcon;

  public final KfTextView tvMsg;

  public final KfTextView tvTitle;

  private FloatWindowBinding(RelativeLayout rootView,
      NetImageView assistantLogoView, AppCompatImageView ivBg,
      AppCompatImageView ivIcon, KfTextView tvMsg, KfTextView tvTitle) {
    this.rootView = rootView;
    this.assistantLogoView = assistantLogoView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FloatWindowBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FloatWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand keeps root as the layout root
    // rather than the parent, so bind gets the right view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hh_assistant_window_layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FloatWindowBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // break leaves this labeled block and skips the constructor; because the lookups run in order,
    // only the first missing view is reported.
    missingId: {
      id = R.id.assistant_logo_view;
      NetImageView assistantLogoView = rootView.findViewById(id);
      if (assistantLogoView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      KfTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      KfTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FloatWindowBinding((RelativeLayout) rootView, assistantLogoView, ivBg, ivIcon,
          tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_msg fails here, and the message carries that view's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
