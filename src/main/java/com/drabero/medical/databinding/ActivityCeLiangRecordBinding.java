/*
 * Gives typed access to the two required views of the activity_ce_liang_record layout: a
 * SwipeRecyclerView and an included title bar wrapped in LayoutTitleThemeBinding. Both inflate
 * overloads funnel into bind, which checks that the views exist and throws with the resource name
 * of the first one missing.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.drabero.medical.R;

public final class ActivityCeLiangRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView recordListRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityCeLiangRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView recordListRecycleView, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.recordListRecycleView = recordListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeLiangRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeLiangRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind gets the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_ce_liang_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeLiangRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The list is checked before the toolbar, so a layout that lacks both views reports
      // recordListRecycleView.
      id = R.id.recordListRecycleView;
      SwipeRecyclerView recordListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (recordListRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound only after its root view has been found, so the nested binding is
      // never handed null.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCeLiangRecordBinding((ConstraintLayout) rootView, recordListRecycleView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
