/*
 * Binds the layout layout_device_zt_01_alert_test_left_view to three TextView fields. It looks up
 * the same three ids as the all-finish binding, but always inside the tree it was given, so each
 * class only sees views from its own layout. inflate builds the tree and hands it to bind. bind
 * checks cancel, connect and title in that order and returns an instance only when all three
 * exist; otherwise it throws, naming the first missing id.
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
 * An immutable holder whose instances come only from bind through the private constructor.
 */
public final class LayoutDeviceZt01AlertTestLeftViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zt01TestAlertCancelBtnId;

  @NonNull
  public final TextView zt01TestAlertConnectBtnId;

  @NonNull
  public final TextView zt01TestAlertDeviceTitleId;

  private LayoutDeviceZt01AlertTestLeftViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zt01TestAlertCancelBtnId, @NonNull TextView zt01TestAlertConnectBtnId,
      @NonNull TextView zt01TestAlertDeviceTitleId) {
    this.rootView = rootView;
    this.zt01TestAlertCancelBtnId = zt01TestAlertCancelBtnId;
    this.zt01TestAlertConnectBtnId = zt01TestAlertConnectBtnId;
    this.zt01TestAlertDeviceTitleId = zt01TestAlertDeviceTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceZt01AlertTestLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceZt01AlertTestLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attach stays false. The view is added
    // afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_device_zt_01_alert_test_left_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceZt01AlertTestLeftViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below, with id naming that view. For example, a layout
    // without zt_01_test_alert_connect_btn_id finds cancel, stops at connect, and never checks the
    // title.
    missingId: {
      id = R.id.zt_01_test_alert_cancel_btn_id;
      TextView zt01TestAlertCancelBtnId = ViewBindings.findChildViewById(rootView, id);
      if (zt01TestAlertCancelBtnId == null) {
        break missingId;
      }

      id = R.id.zt_01_test_alert_connect_btn_id;
      TextView zt01TestAlertConnectBtnId = ViewBindings.findChildViewById(rootView, id);
      if (zt01TestAlertConnectBtnId == null) {
        break missingId;
      }

      id = R.id.zt_01_test_alert_device_title_id;
      TextView zt01TestAlertDeviceTitleId = ViewBindings.findChildViewById(rootView, id);
      if (zt01TestAlertDeviceTitleId == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws otherwise.
      return new LayoutDeviceZt01AlertTestLeftViewBinding((LinearLayout) rootView,
          zt01TestAlertCancelBtnId, zt01TestAlertConnectBtnId, zt01TestAlertDeviceTitleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
