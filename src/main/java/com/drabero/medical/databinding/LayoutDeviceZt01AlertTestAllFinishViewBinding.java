/*
 * Binds the layout layout_device_zt_01_alert_test_all_finish_view, rooted at a LinearLayout, to
 * three TextViews: cancel, connect and device title. inflate builds the view tree and hands it to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind checks the three
 * ids in field order. It either returns a binding that holds all three views or throws, naming the
 * first id it could not find.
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
 * Because the constructor is private, bind is the only way to get an instance, so the three public
 * fields are never null.
 */
public final class LayoutDeviceZt01AlertTestAllFinishViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zt01TestAlertCancelBtnId;

  @NonNull
  public final TextView zt01TestAlertConnectBtnId;

  @NonNull
  public final TextView zt01TestAlertDeviceTitleId;

  private LayoutDeviceZt01AlertTestAllFinishViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDeviceZt01AlertTestAllFinishViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceZt01AlertTestAllFinishViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here, and the view is added below only when attachToParent is true.
    // In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_device_zt_01_alert_test_all_finish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceZt01AlertTestAllFinishViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks past the return to the throw, with id left on the missing view. If only
    // the title view is absent, cancel and connect are found first, and the message names
    // zt_01_test_alert_device_title_id.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutDeviceZt01AlertTestAllFinishViewBinding((LinearLayout) rootView,
          zt01TestAlertCancelBtnId, zt01TestAlertConnectBtnId, zt01TestAlertDeviceTitleId);
    }
    // The id is turned into its resource name so the exception message is readable rather than
    // numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
