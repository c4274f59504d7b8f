/*
 * Binds the activity_mpactivity layout. The inflate methods build the view tree, and bind finds
 * the two restore TextViews and the toolbar child by id. bind wraps the toolbar in its own binding
 * and passes all three to the private constructor. A missing child stops bind with an exception
 * naming its id, so any returned instance has every field set. getRoot returns the top
 * ConstraintLayout.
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

import com.drabero.medical.R;

public final class ActivityMpactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mpRestoreAllId;

  @NonNull
  public final TextView mpRestoreOtherId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityMpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mpRestoreAllId, @NonNull TextView mpRestoreOtherId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.mpRestoreAllId = mpRestoreAllId;
    this.mpRestoreOtherId = mpRestoreOtherId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mpactivity, parent, false);
    // attachToParent set to true needs a non-null parent. The one-argument inflate passes null and
    // false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpactivityBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its id can be reported below.
    int id;
    // Children are checked in the order mp_restore_all_id, mp_restore_other_id, then toolbar. Only
    // the first one missing is reported, because the break skips every later lookup.
    missingId: {
      id = R.id.mp_restore_all_id;
      TextView mpRestoreAllId = ViewBindings.findChildViewById(rootView, id);
      if (mpRestoreAllId == null) {
        break missingId;
      }

      id = R.id.mp_restore_other_id;
      TextView mpRestoreOtherId = ViewBindings.findChildViewById(rootView, id);
      if (mpRestoreOtherId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMpactivityBinding((ConstraintLayout) rootView, mpRestoreAllId,
          mpRestoreOtherId, binding_toolbar);
    }
    // id still holds the failing lookup's value here. For example, if only the toolbar is absent,
    // the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
