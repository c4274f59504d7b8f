/*
 * Wraps layout activity_zt01_test_info, whose only bound child is the toolbar, exposed as a nested
 * LayoutTitleThemeSecondBinding beside the ConstraintLayout root. Both inflate overloads end in
 * bind, which either returns a complete binding or throws a NullPointerException naming the
 * missing id.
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

import com.drabero.medical.R;

/**
 * 不传递参数，请直接使用viewBind.inflate()。 <br/>
 * 传递参数，请使用viewBind.bind(View view)。
 */
public final class ActivityZt01TestInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleThemeSecondBinding toolbar;

  private ActivityZt01TestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleThemeSecondBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZt01TestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZt01TestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zt01_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZt01TestInfoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      // With a single lookup, the error path below can only ever report R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeSecondBinding binding_toolbar = LayoutTitleThemeSecondBinding.bind(toolbar);

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
      return new ActivityZt01TestInfoBinding((ConstraintLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
