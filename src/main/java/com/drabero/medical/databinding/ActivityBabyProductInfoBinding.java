/*
 * Binds the views of the activity_baby_product_info layout to typed final fields, so callers reach
 * them without repeating lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated tree to bind. Both routes end in bind, which looks up each
 * required view and wraps the included toolbar in its own binding. If a required view is absent,
 * bind throws an exception naming the id of the first view it could not find.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

public final class ActivityBabyProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceDeviceId;

  @NonNull
  public final TextView deviceInfoId;

  @NonNull
  public final ImageView imageTopBgId;

  @NonNull
  public final ImageView phoneBtnId;

  @NonNull
  public final TextView productId;

  /**
   * Holds the binding for the included title layout, built from the view found under R.id.toolbar,
   * rather than that raw view.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityBabyProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceDeviceId, @NonNull TextView deviceInfoId,
      @NonNull ImageView imageTopBgId, @NonNull ImageView phoneBtnId, @NonNull TextView productId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.deviceDeviceId = deviceDeviceId;
    this.deviceInfoId = deviceInfoId;
    this.imageTopBgId = imageTopBgId;
    this.phoneBtnId = phoneBtnId;
    this.productId = productId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root element's layout params have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, because inflating with
    // attach set to true would return the parent instead of the layout's own root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_baby_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyProductInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field-name order, so when several views are missing only the earliest is
    // reported, for example device_device_id ahead of product_id.
    missingId: {
      id = R.id.device_device_id;
      ImageView deviceDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeviceId == null) {
        break missingId;
      }

      id = R.id.device_info_id;
      TextView deviceInfoId = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoId == null) {
        break missingId;
      }

      id = R.id.image_top_bg_id;
      ImageView imageTopBgId = ViewBindings.findChildViewById(rootView, id);
      if (imageTopBgId == null) {
        break missingId;
      }

      id = R.id.phone_btn_id;
      ImageView phoneBtnId = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtnId == null) {
        break missingId;
      }

      id = R.id.product_id;
      TextView productId = ViewBindings.findChildViewById(rootView, id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityBabyProductInfoBinding((ConstraintLayout) rootView, deviceDeviceId,
          deviceInfoId, imageTopBgId, phoneBtnId, productId, binding_toolbar);
    }
    // Example: if only product_id is absent, id still holds R.id.product_id, and the message ends
    // with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
