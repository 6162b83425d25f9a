/*
 * Wraps the inflated strong-button state row and exposes its root LinearLayout and its title,
 * content and action button text views. inflate creates the tree from its layout resource and
 * hands it to bind. bind finds the three children and builds the binding, or throws when one is
 * absent.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;

/**
 * View binding over a strong block row with its action button; every referenced child is required.
 */
public final class StrongButtonStateDetectLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView actionButton;

  public final TextView contentView;

  public final TextView titleView;

  private StrongButtonStateDetectLayoutBinding(LinearLayout rootView, TextView actionButton, TextView contentView, TextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StrongButtonStateDetectLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach, and it happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.strong_button_state_detect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StrongButtonStateDetectLayoutBinding bind(View rootView) {
    int id;
    // Children are checked in the order action_button, content_view, title_view. id holds the last
    // one tried, so the exception names the first missing view.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new StrongButtonStateDetectLayoutBinding((LinearLayout) rootView, actionButton, contentView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
