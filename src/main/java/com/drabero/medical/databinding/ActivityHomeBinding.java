/*
 * Binds the activity_home layout's two LinearLayout containers and its toolbar sub-layout into
 * typed final fields. Both inflate methods inflate that layout and hand the root to bind, which
 * searches the three ids in order and throws a NullPointerException naming the first one absent.
 * Only bind calls the private constructor, so a returned instance holds all three references.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout hearingTestContentId;

  @NonNull
  public final LinearLayout proTestContentId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hearingTestContentId, @NonNull LinearLayout proTestContentId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.hearingTestContentId = hearingTestContentId;
    this.proTestContentId = proTestContentId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root itself only when asked;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that lookup's
    // resource id, skipping the remaining lookups.
    missingId: {
      id = R.id.hearing_test_content_id;
      LinearLayout hearingTestContentId = ViewBindings.findChildViewById(rootView, id);
      if (hearingTestContentId == null) {
        break missingId;
      }

      id = R.id.pro_test_content_id;
      LinearLayout proTestContentId = ViewBindings.findChildViewById(rootView, id);
      if (proTestContentId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped by LayoutTitleThemeBinding, which is
      // why the field's type differs from the looked-up view's type.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The root is cast, not checked, to ConstraintLayout; a layout with another root class fails
      // here with ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, hearingTestContentId,
          proTestContentId, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
