/*
 * Binds the activity_hearing_pre layout to typed fields: two TextViews and a nested binding for
 * the toolbar. inflate builds the view tree and passes its root to bind. bind finds each child by
 * id and constructs the binding only when all three are present; otherwise it throws with the
 * missing id's name.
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

public final class ActivityHearingPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fastTestId;

  @NonNull
  public final TextView fastTipId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityHearingPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fastTestId, @NonNull TextView fastTipId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.fastTestId = fastTestId;
    this.fastTipId = fastTipId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearingPreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; any attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hearing_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go fast_test_id, fast_tip_id, then toolbar, and the first absent one is reported. For
   * example, if both TextViews are missing, fast_test_id is named. The root must be a
   * ConstraintLayout for the cast.
   */
  @NonNull
  public static ActivityHearingPreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fast_test_id;
      TextView fastTestId = ViewBindings.findChildViewById(rootView, id);
      if (fastTestId == null) {
        break missingId;
      }

      id = R.id.fast_tip_id;
      TextView fastTipId = ViewBindings.findChildViewById(rootView, id);
      if (fastTipId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityHearingPreBinding((ConstraintLayout) rootView, fastTestId, fastTipId,
          binding_toolbar);
    }
    // id holds the failed lookup when control reaches here; getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
