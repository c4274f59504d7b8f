/*
 * Binds the views of the activity_hearing_aid_product_info layout, three ImageViews, three
 * TextViews and a toolbar, to typed fields. inflate creates the view tree, and bind finds each
 * child by id under the root and hands the results to the private constructor. The toolbar is the
 * last lookup and is wrapped in a nested LayoutTitleThemeBinding. A returned instance has every
 * view field set, because any failed lookup throws before construction.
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

public final class ActivityHearingAidProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceDeviceId;

  @NonNull
  public final ImageView imageTopBgId;

  @NonNull
  public final TextView infoTextId;

  @NonNull
  public final TextView openProductBtnId;

  @NonNull
  public final ImageView phoneBtnId;

  @NonNull
  public final TextView productId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Only bind calls this, passing views it has already checked; the argument order matches the
   * field order.
   */
  private ActivityHearingAidProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceDeviceId, @NonNull ImageView imageTopBgId,
      @NonNull TextView infoTextId, @NonNull TextView openProductBtnId,
      @NonNull ImageView phoneBtnId, @NonNull TextView productId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.deviceDeviceId = deviceDeviceId;
    this.imageTopBgId = imageTopBgId;
    this.infoTextId = infoTextId;
    this.openProductBtnId = openProductBtnId;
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
  public static ActivityHearingAidProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingAidProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root;
    // attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_hearing_aid_product_info, parent, false);
    // With attachToParent true the parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is tried in turn, and the first one not found decides the message. If phone_btn_id and
   * product_id are both absent, the break happens at phone_btn_id, so that is the id reported.
   */
  @NonNull
  public static ActivityHearingAidProductInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.device_device_id;
      ImageView deviceDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeviceId == null) {
        break missingId;
      }

      id = R.id.image_top_bg_id;
      ImageView imageTopBgId = ViewBindings.findChildViewById(rootView, id);
      if (imageTopBgId == null) {
        break missingId;
      }

      id = R.id.info_text_id;
      TextView infoTextId = ViewBindings.findChildViewById(rootView, id);
      if (infoTextId == null) {
        break missingId;
      }

      id = R.id.open_product_btn_id;
      TextView openProductBtnId = ViewBindings.findChildViewById(rootView, id);
      if (openProductBtnId == null) {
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
      // Toolbar is the last lookup, so this nested bind runs only after all six other views have
      // been found.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException is thrown
      // here instead of the missing-view error.
      return new ActivityHearingAidProductInfoBinding((ConstraintLayout) rootView, deviceDeviceId,
          imageTopBgId, infoTextId, openProductBtnId, phoneBtnId, productId, binding_toolbar);
    }
    // id still names the lookup that broke out; getResourceName expands it to package:type/entry
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
