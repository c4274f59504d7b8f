/*
 * Binds the activity_search_devices layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up one ImageView and one TextView by id; if either is absent, it
 * throws with that id's resource name.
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

public final class ActivitySearchDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animateImageId;

  @NonNull
  public final TextView searchDeviceBtnId;

  private ActivitySearchDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animateImageId, @NonNull TextView searchDeviceBtnId) {
    this.rootView = rootView;
    this.animateImageId = animateImageId;
    this.searchDeviceBtnId = searchDeviceBtnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than parent. Attaching is done by hand below. If attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animate_image_id;
      ImageView animateImageId = ViewBindings.findChildViewById(rootView, id);
      if (animateImageId == null) {
        break missingId;
      }

      id = R.id.search_device_btn_id;
      TextView searchDeviceBtnId = ViewBindings.findChildViewById(rootView, id);
      if (searchDeviceBtnId == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivitySearchDevicesBinding((ConstraintLayout) rootView, animateImageId,
          searchDeviceBtnId);
    }
    // id still holds the id whose lookup returned null, so the message names the view that broke
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
