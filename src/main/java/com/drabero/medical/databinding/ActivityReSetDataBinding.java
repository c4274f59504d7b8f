/*
 * Inflates or wraps the activity_re_set_data layout and holds typed, non-null references to its
 * root ConstraintLayout, the reset_data_btn_id TextView and the toolbar, which is wrapped in its
 * own LayoutTitleThemeSecondBinding. Both inflate overloads end in bind, which either finds every
 * required child and builds the holder or throws, so a returned instance never has an unset field.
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

public final class ActivityReSetDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resetDataBtnId;

  @NonNull
  public final LayoutTitleThemeSecondBinding toolbar;

  private ActivityReSetDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resetDataBtnId, @NonNull LayoutTitleThemeSecondBinding toolbar) {
    this.rootView = rootView;
    this.resetDataBtnId = resetDataBtnId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReSetDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReSetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params here; the view is then added by hand, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_re_set_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReSetDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.reset_data_btn_id;
      TextView resetDataBtnId = ViewBindings.findChildViewById(rootView, id);
      if (resetDataBtnId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeSecondBinding binding_toolbar = LayoutTitleThemeSecondBinding.bind(toolbar);

      return new ActivityReSetDataBinding((ConstraintLayout) rootView, resetDataBtnId,
          binding_toolbar);
    }
    // id still holds the lookup that failed, so a missing toolbar with the button present ends as
    // "Missing required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
