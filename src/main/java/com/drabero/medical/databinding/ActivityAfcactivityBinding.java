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

import com.drabero.medical.R;

/**
 * Binding for the activity_afcactivity layout, written like the generated bindings beside it.
 */
public final class ActivityAfcactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch afcLeftSwId;

  @NonNull
  public final Switch afcRightSwId;

  @NonNull
  public final TextView leftId;

  @NonNull
  public final TextView rightId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityAfcactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch afcLeftSwId,
      @NonNull Switch afcRightSwId,
      @NonNull TextView leftId,
      @NonNull TextView rightId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.afcLeftSwId = afcLeftSwId;
    this.afcRightSwId = afcRightSwId;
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
  public static ActivityAfcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_afcactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfcactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.afc_left_sw_id;
      Switch afcLeftSwId = ViewBindings.findChildViewById(rootView, id);
      if (afcLeftSwId == null) {
        break missingId;
      }

      id = R.id.afc_right_sw_id;
      Switch afcRightSwId = ViewBindings.findChildViewById(rootView, id);
      if (afcRightSwId == null) {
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
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityAfcactivityBinding((ConstraintLayout) rootView, afcLeftSwId, afcRightSwId, leftId, rightId, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
