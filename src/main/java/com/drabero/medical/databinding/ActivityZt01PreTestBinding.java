/*
 * Wraps the views of layout activity_zt01_pre_test in typed fields: the ConstraintLayout root, one
 * ImageView, one TextView and a nested LayoutTitleThemeSecondBinding for the toolbar. Both inflate
 * overloads end in bind, which resolves each child by id once, so callers read fields instead of
 * searching the tree again. bind either returns a binding with every field filled or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
public final class ActivityZt01PreTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTopBgId;

  @NonNull
  public final TextView startBtnId;

  @NonNull
  public final LayoutTitleThemeSecondBinding toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been found under the root.
   */
  private ActivityZt01PreTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTopBgId, @NonNull TextView startBtnId,
      @NonNull LayoutTitleThemeSecondBinding toolbar) {
    this.rootView = rootView;
    this.imageTopBgId = imageTopBgId;
    this.startBtnId = startBtnId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZt01PreTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZt01PreTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the addView call below; attachToParent true therefore needs a non-null
    // parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_zt01_pre_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZt01PreTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image_top_bg_id;
      ImageView imageTopBgId = ViewBindings.findChildViewById(rootView, id);
      if (imageTopBgId == null) {
        break missingId;
      }

      id = R.id.start_btn_id;
      TextView startBtnId = ViewBindings.findChildViewById(rootView, id);
      if (startBtnId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view found under the toolbar id is wrapped in its own binding and exposed through the
      // toolbar field rather than kept as a plain View.
      LayoutTitleThemeSecondBinding binding_toolbar = LayoutTitleThemeSecondBinding.bind(toolbar);

      return new ActivityZt01PreTestBinding((ConstraintLayout) rootView, imageTopBgId, startBtnId,
          binding_toolbar);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
