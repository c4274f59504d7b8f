/*
 * Binds the activity_inractivity layout into typed final fields: four NiftySlider controls, four
 * value TextViews, two further TextViews and the toolbar sub-layout binding. The sliders and value
 * TextViews are named in left and right pairs for insens and intens. As in the other bindings,
 * both inflate methods end in bind, which checks the eleven child ids in a fixed order and throws
 * a NullPointerException naming the first one absent, so a returned instance never has a null
 * field.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litao.slider.NiftySlider;
import com.drabero.medical.R;

/**
 * Holds view references only and registers no listeners, so this class itself does not connect any
 * slider to any TextView.
 */
public final class ActivityInractivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inrLeftInsensValueId;

  @NonNull
  public final TextView inrLeftIntensValueId;

  @NonNull
  public final TextView inrRightInsensValueId;

  @NonNull
  public final TextView inrRightIntensValueId;

  @NonNull
  public final NiftySlider inrSliderLeftInsensId;

  @NonNull
  public final NiftySlider inrSliderLeftIntensId;

  @NonNull
  public final NiftySlider inrSliderRightInsensId;

  @NonNull
  public final NiftySlider inrSliderRightIntensId;

  @NonNull
  public final TextView leftId;

  @NonNull
  public final TextView rightId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityInractivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inrLeftInsensValueId, @NonNull TextView inrLeftIntensValueId,
      @NonNull TextView inrRightInsensValueId, @NonNull TextView inrRightIntensValueId,
      @NonNull NiftySlider inrSliderLeftInsensId, @NonNull NiftySlider inrSliderLeftIntensId,
      @NonNull NiftySlider inrSliderRightInsensId, @NonNull NiftySlider inrSliderRightIntensId,
      @NonNull TextView leftId, @NonNull TextView rightId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.inrLeftInsensValueId = inrLeftInsensValueId;
    this.inrLeftIntensValueId = inrLeftIntensValueId;
    this.inrRightInsensValueId = inrRightInsensValueId;
    this.inrRightIntensValueId = inrRightIntensValueId;
    this.inrSliderLeftInsensId = inrSliderLeftInsensId;
    this.inrSliderLeftIntensId = inrSliderLeftIntensId;
    this.inrSliderRightInsensId = inrSliderRightInsensId;
    this.inrSliderRightIntensId = inrSliderRightIntensId;
    this.leftId = leftId;
    this.rightId = rightId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attachment happens below when requested, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInractivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Eleven lookups run in field declaration order with id updated before each, so the exception
    // names only the first missing view even when several are missing; e.g. if both right-side
    // slider ids are absent, only inr_slider_right_insens_id is reported.
    missingId: {
      id = R.id.inr_left_insens_value_id;
      TextView inrLeftInsensValueId = ViewBindings.findChildViewById(rootView, id);
      if (inrLeftInsensValueId == null) {
        break missingId;
      }

      id = R.id.inr_left_intens_value_id;
      TextView inrLeftIntensValueId = ViewBindings.findChildViewById(rootView, id);
      if (inrLeftIntensValueId == null) {
        break missingId;
      }

      id = R.id.inr_right_insens_value_id;
      TextView inrRightInsensValueId = ViewBindings.findChildViewById(rootView, id);
      if (inrRightInsensValueId == null) {
        break missingId;
      }

      id = R.id.inr_right_intens_value_id;
      TextView inrRightIntensValueId = ViewBindings.findChildViewById(rootView, id);
      if (inrRightIntensValueId == null) {
        break missingId;
      }

      id = R.id.inr_slider_left_insens_id;
      // The generic result of findChildViewById is cast to NiftySlider at this assignment, so a
      // different view class under this id fails with ClassCastException rather than returning
      // null.
      NiftySlider inrSliderLeftInsensId = ViewBindings.findChildViewById(rootView, id);
      if (inrSliderLeftInsensId == null) {
        break missingId;
      }

      id = R.id.inr_slider_left_intens_id;
      NiftySlider inrSliderLeftIntensId = ViewBindings.findChildViewById(rootView, id);
      if (inrSliderLeftIntensId == null) {
        break missingId;
      }

      id = R.id.inr_slider_right_insens_id;
      NiftySlider inrSliderRightInsensId = ViewBindings.findChildViewById(rootView, id);
      if (inrSliderRightInsensId == null) {
        break missingId;
      }

      id = R.id.inr_slider_right_intens_id;
      NiftySlider inrSliderRightIntensId = ViewBindings.findChildViewById(rootView, id);
      if (inrSliderRightIntensId == null) {
        break missingId;
      }

      id = R.id.left_id;
      TextView leftId = ViewBindings.findChildViewById(rootView, id);
      if (leftId == null) {
        break missingId;
      }

      id = R.id.right_id;
      TextView rightId = ViewBindings.findChildViewById(rootView, id);
      if (rightId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding only after the null check, so
      // LayoutTitleThemeBinding.bind is never passed null from here.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Argument order must match the constructor's parameter list exactly; neighbouring
      // parameters share types, so swapping two TextViews or two sliders would still compile but
      // bind the wrong views to fields.
      return new ActivityInractivityBinding((ConstraintLayout) rootView, inrLeftInsensValueId,
          inrLeftIntensValueId, inrRightInsensValueId, inrRightIntensValueId,
          inrSliderLeftInsensId, inrSliderLeftIntensId, inrSliderRightInsensId,
          inrSliderRightIntensId, leftId, rightId, binding_toolbar);
    }
    // Only reached via a break; id then holds the failing lookup's resource id, which
    // getResourceName resolves to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
