/*
 * Binds the layout layout_device_zt_01_alert_view to four child views: three TextViews and one
 * ImageView. The name view uses the id alert_device_name_id, the same id name the device alert
 * binding uses, while the other three use zt01-prefixed ids. inflate builds the tree and calls
 * bind, which looks up the four ids in field order. It returns a binding only if all four are
 * present; otherwise it throws, naming the first one that was missing.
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
 * The private constructor limits creation to bind, so all four public fields are non-null.
 */
public final class LayoutDeviceZt01AlertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDeviceNameId;

  @NonNull
  public final TextView zt01AlertCancelBtnId;

  @NonNull
  public final TextView zt01AlertConnectBtnId;

  @NonNull
  public final ImageView zt01AlertDeviceImgId;

  private LayoutDeviceZt01AlertViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDeviceNameId, @NonNull TextView zt01AlertCancelBtnId,
      @NonNull TextView zt01AlertConnectBtnId, @NonNull ImageView zt01AlertDeviceImgId) {
    this.rootView = rootView;
    this.alertDeviceNameId = alertDeviceNameId;
    this.zt01AlertCancelBtnId = zt01AlertCancelBtnId;
    this.zt01AlertConnectBtnId = zt01AlertConnectBtnId;
    this.zt01AlertDeviceImgId = zt01AlertDeviceImgId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceZt01AlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceZt01AlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; the view is attached below when
    // attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.layout_device_zt_01_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceZt01AlertViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result breaks past the return to the throw. If only zt01_alert_device_img_id is
    // missing, the three TextViews are found first, and the message names the image id.
    missingId: {
      id = R.id.alert_device_name_id;
      TextView alertDeviceNameId = ViewBindings.findChildViewById(rootView, id);
      if (alertDeviceNameId == null) {
        break missingId;
      }

      id = R.id.zt01_alert_cancel_btn_id;
      TextView zt01AlertCancelBtnId = ViewBindings.findChildViewById(rootView, id);
      if (zt01AlertCancelBtnId == null) {
        break missingId;
      }

      id = R.id.zt01_alert_connect_btn_id;
      TextView zt01AlertConnectBtnId = ViewBindings.findChildViewById(rootView, id);
      if (zt01AlertConnectBtnId == null) {
        break missingId;
      }

      id = R.id.zt01_alert_device_img_id;
      ImageView zt01AlertDeviceImgId = ViewBindings.findChildViewById(rootView, id);
      if (zt01AlertDeviceImgId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDeviceZt01AlertViewBinding((LinearLayout) rootView, alertDeviceNameId,
          zt01AlertCancelBtnId, zt01AlertConnectBtnId, zt01AlertDeviceImgId);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
