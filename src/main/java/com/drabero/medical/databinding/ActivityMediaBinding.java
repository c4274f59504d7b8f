/*
 * Binds the activity_media layout to typed fields. The inflate methods turn the layout resource
 * into a view tree, and bind looks up each required child by id and checks that it is present. The
 * private constructor then stores the found views in final fields. The children fall into three
 * groups with the a2dp, sco and vp prefixes. Each group holds a left and a right TextView, a left
 * and a right NiftySlider, and three Switches. A toolbar child is wrapped in its own binding. The
 * instance keeps no other state, and getRoot returns the top ConstraintLayout.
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

/**
 * Every public field is final and non-null once an instance exists, because bind constructs one
 * only after all twenty-two lookups succeed. Nothing can be reassigned, so a different view tree
 * needs a new binding from bind or inflate.
 */
public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView a2dpHaLeftTextId;

  @NonNull
  public final TextView a2dpHaRightTextId;

  @NonNull
  public final NiftySlider a2dpSliderLeftId;

  @NonNull
  public final NiftySlider a2dpSliderRightId;

  @NonNull
  public final Switch a2dpSwLeftDrcId;

  @NonNull
  public final Switch a2dpSwMixModeId;

  @NonNull
  public final Switch a2dpSwRightDrcId;

  @NonNull
  public final TextView scoHaLeftTextId;

  @NonNull
  public final TextView scoHaRightTextId;

  @NonNull
  public final NiftySlider scoSliderLeftId;

  @NonNull
  public final NiftySlider scoSliderRightId;

  @NonNull
  public final Switch scoSwLeftDrcId;

  @NonNull
  public final Switch scoSwMixModeId;

  @NonNull
  public final Switch scoSwRightDrcId;

  /**
   * This field holds a nested binding made from the toolbar child, not a view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView vpHaLeftTextId;

  @NonNull
  public final TextView vpHaRightTextId;

  @NonNull
  public final NiftySlider vpSliderLeftId;

  @NonNull
  public final NiftySlider vpSliderRightId;

  @NonNull
  public final Switch vpSwLeftDrcId;

  @NonNull
  public final Switch vpSwMixModeId;

  @NonNull
  public final Switch vpSwRightDrcId;

  /**
   * The constructor is private so that only bind can call it, which means no instance can have a
   * missing view. Many arguments share a type, so swapping two TextViews, sliders or Switches here
   * would still compile but would put the wrong view in a field.
   */
  private ActivityMediaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView a2dpHaLeftTextId,
      @NonNull TextView a2dpHaRightTextId, @NonNull NiftySlider a2dpSliderLeftId,
      @NonNull NiftySlider a2dpSliderRightId, @NonNull Switch a2dpSwLeftDrcId,
      @NonNull Switch a2dpSwMixModeId, @NonNull Switch a2dpSwRightDrcId,
      @NonNull TextView scoHaLeftTextId, @NonNull TextView scoHaRightTextId,
      @NonNull NiftySlider scoSliderLeftId, @NonNull NiftySlider scoSliderRightId,
      @NonNull Switch scoSwLeftDrcId, @NonNull Switch scoSwMixModeId,
      @NonNull Switch scoSwRightDrcId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView vpHaLeftTextId, @NonNull TextView vpHaRightTextId,
      @NonNull NiftySlider vpSliderLeftId, @NonNull NiftySlider vpSliderRightId,
      @NonNull Switch vpSwLeftDrcId, @NonNull Switch vpSwMixModeId,
      @NonNull Switch vpSwRightDrcId) {
    this.rootView = rootView;
    this.a2dpHaLeftTextId = a2dpHaLeftTextId;
    this.a2dpHaRightTextId = a2dpHaRightTextId;
    this.a2dpSliderLeftId = a2dpSliderLeftId;
    this.a2dpSliderRightId = a2dpSliderRightId;
    this.a2dpSwLeftDrcId = a2dpSwLeftDrcId;
    this.a2dpSwMixModeId = a2dpSwMixModeId;
    this.a2dpSwRightDrcId = a2dpSwRightDrcId;
    this.scoHaLeftTextId = scoHaLeftTextId;
    this.scoHaRightTextId = scoHaRightTextId;
    this.scoSliderLeftId = scoSliderLeftId;
    this.scoSliderRightId = scoSliderRightId;
    this.scoSwLeftDrcId = scoSwLeftDrcId;
    this.scoSwMixModeId = scoSwMixModeId;
    this.scoSwRightDrcId = scoSwRightDrcId;
    this.toolbar = toolbar;
    this.vpHaLeftTextId = vpHaLeftTextId;
    this.vpHaRightTextId = vpHaRightTextId;
    this.vpSliderLeftId = vpSliderLeftId;
    this.vpSliderRightId = vpSliderRightId;
    this.vpSwLeftDrcId = vpSwLeftDrcId;
    this.vpSwMixModeId = vpSwMixModeId;
    this.vpSwRightDrcId = vpSwRightDrcId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so the root can still take its layout
    // params from the parent. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    // attachToParent set to true requires a non-null parent. The one-argument inflate passes null
    // and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its id can be reported below.
    int id;
    // Lookups run in a fixed order, and id always holds the last id tried. For example, if
    // a2dp_slider_left_id is absent, id stays at that value, the later ids are never checked, and
    // only that first missing view is reported.
    missingId: {
      id = R.id.a2dp_ha_left_text_id;
      TextView a2dpHaLeftTextId = ViewBindings.findChildViewById(rootView, id);
      if (a2dpHaLeftTextId == null) {
        break missingId;
      }

      id = R.id.a2dp_ha_right_text_id;
      TextView a2dpHaRightTextId = ViewBindings.findChildViewById(rootView, id);
      if (a2dpHaRightTextId == null) {
        break missingId;
      }

      id = R.id.a2dp_slider_left_id;
      NiftySlider a2dpSliderLeftId = ViewBindings.findChildViewById(rootView, id);
      if (a2dpSliderLeftId == null) {
        break missingId;
      }

      id = R.id.a2dp_slider_right_id;
      NiftySlider a2dpSliderRightId = ViewBindings.findChildViewById(rootView, id);
      if (a2dpSliderRightId == null) {
        break missingId;
      }

      id = R.id.a2dp_sw_left_drc_id;
      Switch a2dpSwLeftDrcId = ViewBindings.findChildViewById(rootView, id);
      if (a2dpSwLeftDrcId == null) {
        break missingId;
      }

      id = R.id.a2dp_sw_mixMode_id;
      Switch a2dpSwMixModeId = ViewBindings.findChildViewById(rootView, id);
      if (a2dpSwMixModeId == null) {
        break missingId;
      }

      id = R.id.a2dp_sw_right_drc_id;
      Switch a2dpSwRightDrcId = ViewBindings.findChildViewById(rootView, id);
      if (a2dpSwRightDrcId == null) {
        break missingId;
      }

      id = R.id.sco_ha_left_text_id;
      TextView scoHaLeftTextId = ViewBindings.findChildViewById(rootView, id);
      if (scoHaLeftTextId == null) {
        break missingId;
      }

      id = R.id.sco_ha_right_text_id;
      TextView scoHaRightTextId = ViewBindings.findChildViewById(rootView, id);
      if (scoHaRightTextId == null) {
        break missingId;
      }

      id = R.id.sco_slider_left_id;
      NiftySlider scoSliderLeftId = ViewBindings.findChildViewById(rootView, id);
      if (scoSliderLeftId == null) {
        break missingId;
      }

      id = R.id.sco_slider_right_id;
      NiftySlider scoSliderRightId = ViewBindings.findChildViewById(rootView, id);
      if (scoSliderRightId == null) {
        break missingId;
      }

      id = R.id.sco_sw_left_drc_id;
      Switch scoSwLeftDrcId = ViewBindings.findChildViewById(rootView, id);
      if (scoSwLeftDrcId == null) {
        break missingId;
      }

      id = R.id.sco_sw_mixMode_id;
      Switch scoSwMixModeId = ViewBindings.findChildViewById(rootView, id);
      if (scoSwMixModeId == null) {
        break missingId;
      }

      id = R.id.sco_sw_right_drc_id;
      Switch scoSwRightDrcId = ViewBindings.findChildViewById(rootView, id);
      if (scoSwRightDrcId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is not stored directly. It is only
      // handed to LayoutTitleThemeBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method directly instead of going through
      // the missing-id path below, and the vp lookups are then never reached.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.vp_ha_left_text_id;
      TextView vpHaLeftTextId = ViewBindings.findChildViewById(rootView, id);
      if (vpHaLeftTextId == null) {
        break missingId;
      }

      id = R.id.vp_ha_right_text_id;
      TextView vpHaRightTextId = ViewBindings.findChildViewById(rootView, id);
      if (vpHaRightTextId == null) {
        break missingId;
      }

      id = R.id.vp_slider_left_id;
      NiftySlider vpSliderLeftId = ViewBindings.findChildViewById(rootView, id);
      if (vpSliderLeftId == null) {
        break missingId;
      }

      id = R.id.vp_slider_right_id;
      NiftySlider vpSliderRightId = ViewBindings.findChildViewById(rootView, id);
      if (vpSliderRightId == null) {
        break missingId;
      }

      id = R.id.vp_sw_left_drc_id;
      Switch vpSwLeftDrcId = ViewBindings.findChildViewById(rootView, id);
      if (vpSwLeftDrcId == null) {
        break missingId;
      }

      id = R.id.vp_sw_mixMode_id;
      Switch vpSwMixModeId = ViewBindings.findChildViewById(rootView, id);
      if (vpSwMixModeId == null) {
        break missingId;
      }

      id = R.id.vp_sw_right_drc_id;
      Switch vpSwRightDrcId = ViewBindings.findChildViewById(rootView, id);
      if (vpSwRightDrcId == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout. Another root type throws
      // ClassCastException here, even when all children were found.
      return new ActivityMediaBinding((ConstraintLayout) rootView, a2dpHaLeftTextId,
          a2dpHaRightTextId, a2dpSliderLeftId, a2dpSliderRightId, a2dpSwLeftDrcId, a2dpSwMixModeId,
          a2dpSwRightDrcId, scoHaLeftTextId, scoHaRightTextId, scoSliderLeftId, scoSliderRightId,
          scoSwLeftDrcId, scoSwMixModeId, scoSwRightDrcId, binding_toolbar, vpHaLeftTextId,
          vpHaRightTextId, vpSliderLeftId, vpSliderRightId, vpSwLeftDrcId, vpSwMixModeId,
          vpSwRightDrcId);
    }
    // This line is reached only through a break, with id still set to the lookup that failed.
    // getResourceName turns that numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception instead of a null return, so callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
