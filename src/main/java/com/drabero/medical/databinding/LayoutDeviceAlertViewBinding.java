/*
 * Wraps the device alert layout, whose root is a LinearLayout, and exposes its eight child views
 * as final fields: five TextViews and three ImageViews. Callers can inflate the layout with one of
 * the two inflate methods, or pass an already inflated view to bind. Both routes end in bind,
 * which looks up each child by resource id in a fixed order and builds an instance only when every
 * lookup succeeds. After that the instance holds no other state and its references never change,
 * so the views are found once instead of on every use.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an object exists.
 */
public final class LayoutDeviceAlertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertCancelBtnId;

  @NonNull
  public final TextView alertConnectBtnId;

  @NonNull
  public final ImageView alertDeviceImgId;

  @NonNull
  public final TextView alertDeviceNameId;

  @NonNull
  public final TextView alertDeviceSubNameId;

  @NonNull
  public final ImageView alertNextBtnId;

  @NonNull
  public final ImageView alertPreBtnId;

  @NonNull
  public final TextView isConnectDeviceId;

  /**
   * Stores the references exactly as passed; bind has already checked each one for null.
   */
  private LayoutDeviceAlertViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertCancelBtnId, @NonNull TextView alertConnectBtnId,
      @NonNull ImageView alertDeviceImgId, @NonNull TextView alertDeviceNameId,
      @NonNull TextView alertDeviceSubNameId, @NonNull ImageView alertNextBtnId,
      @NonNull ImageView alertPreBtnId, @NonNull TextView isConnectDeviceId) {
    this.rootView = rootView;
    this.alertCancelBtnId = alertCancelBtnId;
    this.alertConnectBtnId = alertConnectBtnId;
    this.alertDeviceImgId = alertDeviceImgId;
    this.alertDeviceNameId = alertDeviceNameId;
    this.alertDeviceSubNameId = alertDeviceSubNameId;
    this.alertNextBtnId = alertNextBtnId;
    this.alertPreBtnId = alertPreBtnId;
    this.isConnectDeviceId = isConnectDeviceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent, while adding the view is left to the next step. If attachToParent is true
    // and parent is null, the call reaches addView on null and throws.
    View root = inflater.inflate(R.layout.layout_device_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceAlertViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this block, skips the return and falls through
    // to the throw, with id still set to the missing view. For example, if alert_device_img_id is
    // absent, the first two lookups succeed, the third exits, and the five ids after it are never
    // checked.
    missingId: {
      id = R.id.alert_cancel_btn_id;
      TextView alertCancelBtnId = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelBtnId == null) {
        break missingId;
      }

      id = R.id.alert_connect_btn_id;
      TextView alertConnectBtnId = ViewBindings.findChildViewById(rootView, id);
      if (alertConnectBtnId == null) {
        break missingId;
      }

      id = R.id.alert_device_img_id;
      ImageView alertDeviceImgId = ViewBindings.findChildViewById(rootView, id);
      if (alertDeviceImgId == null) {
        break missingId;
      }

      id = R.id.alert_device_name_id;
      TextView alertDeviceNameId = ViewBindings.findChildViewById(rootView, id);
      if (alertDeviceNameId == null) {
        break missingId;
      }

      id = R.id.alert_device_sub_name_id;
      TextView alertDeviceSubNameId = ViewBindings.findChildViewById(rootView, id);
      if (alertDeviceSubNameId == null) {
        break missingId;
      }

      id = R.id.alert_next_btn_id;
      ImageView alertNextBtnId = ViewBindings.findChildViewById(rootView, id);
      if (alertNextBtnId == null) {
        break missingId;
      }

      id = R.id.alert_pre_btn_id;
      ImageView alertPreBtnId = ViewBindings.findChildViewById(rootView, id);
      if (alertPreBtnId == null) {
        break missingId;
      }

      id = R.id.is_connect_device_id;
      TextView isConnectDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (isConnectDeviceId == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires the layout's root to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new LayoutDeviceAlertViewBinding((LinearLayout) rootView, alertCancelBtnId,
          alertConnectBtnId, alertDeviceImgId, alertDeviceNameId, alertDeviceSubNameId,
          alertNextBtnId, alertPreBtnId, isConnectDeviceId);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry, so the message
    // names the view, for example alert_next_btn_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
