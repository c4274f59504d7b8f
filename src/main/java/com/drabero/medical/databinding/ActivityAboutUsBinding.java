/*
 * Holds typed references to the views of the about-us activity layout so callers reach them
 * without repeated lookups. Both inflate overloads funnel into bind, and a caller holding an
 * already inflated view can call bind directly. bind resolves each child by ID, wraps the toolbar
 * child in its own nested binding, and throws naming the first absent ID, so any binding it
 * returns has every field set.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the child with ID toolbar, not a plain view.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView updateBtnTextId;

  @NonNull
  public final LinearLayout updateVersionClickId;

  @NonNull
  public final TextView versionCodeId;

  @NonNull
  public final LinearLayout yingSiZhengCeBtnClickId;

  @NonNull
  public final TextView yingSiZhengCeBtnId;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleThemeBinding toolbar, @NonNull TextView updateBtnTextId,
      @NonNull LinearLayout updateVersionClickId, @NonNull TextView versionCodeId,
      @NonNull LinearLayout yingSiZhengCeBtnClickId, @NonNull TextView yingSiZhengCeBtnId) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.updateBtnTextId = updateBtnTextId;
    this.updateVersionClickId = updateVersionClickId;
    this.versionCodeId = versionCodeId;
    this.yingSiZhengCeBtnClickId = yingSiZhengCeBtnClickId;
    this.yingSiZhengCeBtnId = yingSiZhengCeBtnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root stays detached and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards, so root is the layout's own
    // root rather than the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    // Every break leaves id holding the ID that failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      // If the toolbar is absent, control falls out of the block with id still set to
      // R.id.toolbar.
      if (toolbar != null) {
        LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);
        id = R.id.update_btn_text_id;
        TextView updateBtnTextId = ViewBindings.findChildViewById(rootView, id);
        if (updateBtnTextId == null) {
          break missingId;
        }

        id = R.id.update_version_click_id;
        LinearLayout updateVersionClickId = ViewBindings.findChildViewById(rootView, id);
        if (updateVersionClickId == null) {
          break missingId;
        }

        id = R.id.version_code_id;
        TextView versionCodeId = ViewBindings.findChildViewById(rootView, id);
        if (versionCodeId == null) {
          break missingId;
        }

        id = R.id.ying_si_zheng_ce_btn_click_id;
        LinearLayout yingSiZhengCeBtnClickId = ViewBindings.findChildViewById(rootView, id);
        if (yingSiZhengCeBtnClickId == null) {
          break missingId;
        }

        id = R.id.ying_si_zheng_ce_btn_id;
        TextView yingSiZhengCeBtnId = ViewBindings.findChildViewById(rootView, id);
        if (yingSiZhengCeBtnId == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root view is not a ConstraintLayout.
        return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_toolbar,
            updateBtnTextId, updateVersionClickId, versionCodeId, yingSiZhengCeBtnClickId,
            yingSiZhengCeBtnId);
      }
    }
    // getResourceName yields the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
