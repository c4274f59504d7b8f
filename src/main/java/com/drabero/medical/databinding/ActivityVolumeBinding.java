/*
 * Binds the activity_volume layout. bind looks up five TextViews, two NiftySlider views, a Switch
 * and the toolbar view by id, in that order. The toolbar view is wrapped by
 * LayoutTitleThemeBinding.bind into a nested binding. A missing view stops the lookups and throws
 * a NullPointerException naming its resource id. Otherwise the private constructor stores each
 * view in a final field, and getRoot returns the ConstraintLayout root.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litao.slider.NiftySlider;
import com.drabero.medical.R;

public final class ActivityVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftId;

  @NonNull
  public final TextView leftRightSyncId;

  @NonNull
  public final TextView leftValueId;

  @NonNull
  public final TextView rightId;

  @NonNull
  public final TextView rightValueId;

  /**
   * The two sliders are separate NiftySlider instances, and nothing in this binding links them to
   * each other or to switchSyncId.
   */
  @NonNull
  public final NiftySlider sliderLeftId;

  @NonNull
  public final NiftySlider sliderRightId;

  @NonNull
  public final Switch switchSyncId;

  /**
   * Nested binding for the toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private, so an instance only comes from bind once every lookup has succeeded.
   */
  private ActivityVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leftId,
      @NonNull TextView leftRightSyncId, @NonNull TextView leftValueId, @NonNull TextView rightId,
      @NonNull TextView rightValueId, @NonNull NiftySlider sliderLeftId,
      @NonNull NiftySlider sliderRightId, @NonNull Switch switchSyncId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.leftId = leftId;
    this.leftRightSyncId = leftRightSyncId;
    this.leftValueId = leftValueId;
    this.rightId = rightId;
    this.rightValueId = rightValueId;
    this.sliderLeftId = sliderLeftId;
    this.sliderRightId = sliderRightId;
    this.switchSyncId = switchSyncId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns this layout's root rather than
    // parent. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order, so if switch_sync_id and toolbar are both missing, the exception
    // names switch_sync_id.
    missingId: {
      id = R.id.left_id;
      TextView leftId = ViewBindings.findChildViewById(rootView, id);
      if (leftId == null) {
        break missingId;
      }

      id = R.id.left_right_sync_id;
      TextView leftRightSyncId = ViewBindings.findChildViewById(rootView, id);
      if (leftRightSyncId == null) {
        break missingId;
      }

      id = R.id.left_value_id;
      TextView leftValueId = ViewBindings.findChildViewById(rootView, id);
      if (leftValueId == null) {
        break missingId;
      }

      id = R.id.right_id;
      TextView rightId = ViewBindings.findChildViewById(rootView, id);
      if (rightId == null) {
        break missingId;
      }

      id = R.id.right_value_id;
      TextView rightValueId = ViewBindings.findChildViewById(rootView, id);
      if (rightValueId == null) {
        break missingId;
      }

      id = R.id.slider_left_id;
      NiftySlider sliderLeftId = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeftId == null) {
        break missingId;
      }

      id = R.id.slider_right_id;
      NiftySlider sliderRightId = ViewBindings.findChildViewById(rootView, id);
      if (sliderRightId == null) {
        break missingId;
      }

      id = R.id.switch_sync_id;
      // If the view under this id is not a Switch, the assignment throws a ClassCastException
      // instead of reaching the missing-view path.
      Switch switchSyncId = ViewBindings.findChildViewById(rootView, id);
      if (switchSyncId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found. If the nested bind throws, the outer binding is
      // never built.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout. Several arguments share a
      // type, so their order must match the constructor by hand.
      return new ActivityVolumeBinding((ConstraintLayout) rootView, leftId, leftRightSyncId,
          leftValueId, rightId, rightValueId, sliderLeftId, sliderRightId, switchSyncId,
          binding_toolbar);
    }
    // id holds the lookup that failed; getResourceName converts it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
