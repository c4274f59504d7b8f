/*
 * Binds the layout layout_device_zt_01_alert_tip_view to a single TextView with the id
 * zt01_alert_tip_btn_id. inflate creates the tree and calls bind, which either returns the binding
 * or throws, naming the id when that view is absent.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

/**
 * Only bind creates instances, so zt01AlertTipBtnId is never null on an existing object.
 */
public final class LayoutDeviceZt01AlertTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zt01AlertTipBtnId;

  private LayoutDeviceZt01AlertTipViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zt01AlertTipBtnId) {
    this.rootView = rootView;
    this.zt01AlertTipBtnId = zt01AlertTipBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceZt01AlertTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceZt01AlertTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_device_zt_01_alert_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceZt01AlertTipViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, a break here can only carry zt01_alert_tip_btn_id to the throw.
    missingId: {
      id = R.id.zt01_alert_tip_btn_id;
      TextView zt01AlertTipBtnId = ViewBindings.findChildViewById(rootView, id);
      if (zt01AlertTipBtnId == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutDeviceZt01AlertTipViewBinding((LinearLayout) rootView, zt01AlertTipBtnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
