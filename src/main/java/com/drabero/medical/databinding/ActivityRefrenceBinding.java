/*
 * Inflates or wraps the activity_refrence layout and holds typed, non-null references to its root
 * ConstraintLayout, twenty TextViews and a toolbar wrapped in LayoutTitleThemeBinding. The
 * TextViews come in ten left/right pairs, one pair per number in their ids. Callers either
 * inflate, which creates the view tree and passes it to bind, or call bind directly on an existing
 * tree. bind checks each id in a fixed order and stops at the first missing one, so the
 * constructor only ever runs with every view found.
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

public final class ActivityRefrenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Pairs are declared in string order of their names, not numeric order: 1000, 12000, 125, 2000,
   * 250, 4000, 500, 6000, 64, 8000, so 64 comes near the end and 12000 second.
   */
  @NonNull
  public final TextView refrence1000LeftId;

  @NonNull
  public final TextView refrence1000RightId;

  @NonNull
  public final TextView refrence12000LeftId;

  @NonNull
  public final TextView refrence12000RightId;

  @NonNull
  public final TextView refrence125LeftId;

  @NonNull
  public final TextView refrence125RightId;

  @NonNull
  public final TextView refrence2000LeftId;

  @NonNull
  public final TextView refrence2000RightId;

  @NonNull
  public final TextView refrence250LeftId;

  @NonNull
  public final TextView refrence250RightId;

  @NonNull
  public final TextView refrence4000LeftId;

  @NonNull
  public final TextView refrence4000RightId;

  @NonNull
  public final TextView refrence500LeftId;

  @NonNull
  public final TextView refrence500RightId;

  @NonNull
  public final TextView refrence6000LeftId;

  @NonNull
  public final TextView refrence6000RightId;

  @NonNull
  public final TextView refrence64LeftId;

  @NonNull
  public final TextView refrence64RightId;

  @NonNull
  public final TextView refrence8000LeftId;

  @NonNull
  public final TextView refrence8000RightId;

  /**
   * Nested holder for the toolbar's own children, built from the toolbar view inside bind rather
   * than by looking each child up here.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Arguments are positional and all twenty middle ones are TextViews, so swapping two (say 125
   * left and 125 right) still compiles but silently points the fields at the wrong views; keep
   * this order in step with the call in bind.
   */
  private ActivityRefrenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView refrence1000LeftId, @NonNull TextView refrence1000RightId,
      @NonNull TextView refrence12000LeftId, @NonNull TextView refrence12000RightId,
      @NonNull TextView refrence125LeftId, @NonNull TextView refrence125RightId,
      @NonNull TextView refrence2000LeftId, @NonNull TextView refrence2000RightId,
      @NonNull TextView refrence250LeftId, @NonNull TextView refrence250RightId,
      @NonNull TextView refrence4000LeftId, @NonNull TextView refrence4000RightId,
      @NonNull TextView refrence500LeftId, @NonNull TextView refrence500RightId,
      @NonNull TextView refrence6000LeftId, @NonNull TextView refrence6000RightId,
      @NonNull TextView refrence64LeftId, @NonNull TextView refrence64RightId,
      @NonNull TextView refrence8000LeftId, @NonNull TextView refrence8000RightId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.refrence1000LeftId = refrence1000LeftId;
    this.refrence1000RightId = refrence1000RightId;
    this.refrence12000LeftId = refrence12000LeftId;
    this.refrence12000RightId = refrence12000RightId;
    this.refrence125LeftId = refrence125LeftId;
    this.refrence125RightId = refrence125RightId;
    this.refrence2000LeftId = refrence2000LeftId;
    this.refrence2000RightId = refrence2000RightId;
    this.refrence250LeftId = refrence250LeftId;
    this.refrence250RightId = refrence250RightId;
    this.refrence4000LeftId = refrence4000LeftId;
    this.refrence4000RightId = refrence4000RightId;
    this.refrence500LeftId = refrence500LeftId;
    this.refrence500RightId = refrence500RightId;
    this.refrence6000LeftId = refrence6000LeftId;
    this.refrence6000RightId = refrence6000RightId;
    this.refrence64LeftId = refrence64LeftId;
    this.refrence64RightId = refrence64RightId;
    this.refrence8000LeftId = refrence8000LeftId;
    this.refrence8000RightId = refrence8000RightId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored, narrowing the View return type
    // of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityRefrenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent, and the root is left detached for
    // the caller to place, as with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root get layout params sized for that parent;
    // addView then attaches it only when asked, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_refrence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefrenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so a break leaves id on the view that was not
    // found; later lookups are skipped, so if several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.refrence_1000_left_id;
      // findChildViewById searches below rootView and returns its result typed to the variable, so
      // a view with this id that is not a TextView fails here with ClassCastException rather than
      // later.
      TextView refrence1000LeftId = ViewBindings.findChildViewById(rootView, id);
      if (refrence1000LeftId == null) {
        break missingId;
      }

      id = R.id.refrence_1000_right_id;
      TextView refrence1000RightId = ViewBindings.findChildViewById(rootView, id);
      if (refrence1000RightId == null) {
        break missingId;
      }

      id = R.id.refrence_12000_left_id;
      TextView refrence12000LeftId = ViewBindings.findChildViewById(rootView, id);
      if (refrence12000LeftId == null) {
        break missingId;
      }

      id = R.id.refrence_12000_right_id;
      TextView refrence12000RightId = ViewBindings.findChildViewById(rootView, id);
      if (refrence12000RightId == null) {
        break missingId;
      }

      id = R.id.refrence_125_left_id;
      TextView refrence125LeftId = ViewBindings.findChildViewById(rootView, id);
      if (refrence125LeftId == null) {
        break missingId;
      }

      id = R.id.refrence_125_right_id;
      TextView refrence125RightId = ViewBindings.findChildViewById(rootView, id);
      if (refrence125RightId == null) {
        break missingId;
      }

      id = R.id.refrence_2000_left_id;
      TextView refrence2000LeftId = ViewBindings.findChildViewById(rootView, id);
      if (refrence2000LeftId == null) {
        break missingId;
      }

      id = R.id.refrence_2000_right_id;
      TextView refrence2000RightId = ViewBindings.findChildViewById(rootView, id);
      if (refrence2000RightId == null) {
        break missingId;
      }

      id = R.id.refrence_250_left_id;
      TextView refrence250LeftId = ViewBindings.findChildViewById(rootView, id);
      if (refrence250LeftId == null) {
        break missingId;
      }

      id = R.id.refrence_250_right_id;
      TextView refrence250RightId = ViewBindings.findChildViewById(rootView, id);
      if (refrence250RightId == null) {
        break missingId;
      }

      id = R.id.refrence_4000_left_id;
      TextView refrence4000LeftId = ViewBindings.findChildViewById(rootView, id);
      if (refrence4000LeftId == null) {
        break missingId;
      }

      id = R.id.refrence_4000_right_id;
      TextView refrence4000RightId = ViewBindings.findChildViewById(rootView, id);
      if (refrence4000RightId == null) {
        break missingId;
      }

      id = R.id.refrence_500_left_id;
      TextView refrence500LeftId = ViewBindings.findChildViewById(rootView, id);
      if (refrence500LeftId == null) {
        break missingId;
      }

      id = R.id.refrence_500_right_id;
      TextView refrence500RightId = ViewBindings.findChildViewById(rootView, id);
      if (refrence500RightId == null) {
        break missingId;
      }

      id = R.id.refrence_6000_left_id;
      TextView refrence6000LeftId = ViewBindings.findChildViewById(rootView, id);
      if (refrence6000LeftId == null) {
        break missingId;
      }

      id = R.id.refrence_6000_right_id;
      TextView refrence6000RightId = ViewBindings.findChildViewById(rootView, id);
      if (refrence6000RightId == null) {
        break missingId;
      }

      id = R.id.refrence_64_left_id;
      TextView refrence64LeftId = ViewBindings.findChildViewById(rootView, id);
      if (refrence64LeftId == null) {
        break missingId;
      }

      id = R.id.refrence_64_right_id;
      TextView refrence64RightId = ViewBindings.findChildViewById(rootView, id);
      if (refrence64RightId == null) {
        break missingId;
      }

      id = R.id.refrence_8000_left_id;
      TextView refrence8000LeftId = ViewBindings.findChildViewById(rootView, id);
      if (refrence8000LeftId == null) {
        break missingId;
      }

      id = R.id.refrence_8000_right_id;
      TextView refrence8000RightId = ViewBindings.findChildViewById(rootView, id);
      if (refrence8000RightId == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because it is handed straight to
      // LayoutTitleThemeBinding.bind, which wraps it in its own holder.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; the
      // argument order matches the constructor parameters one for one.
      return new ActivityRefrenceBinding((ConstraintLayout) rootView, refrence1000LeftId,
          refrence1000RightId, refrence12000LeftId, refrence12000RightId, refrence125LeftId,
          refrence125RightId, refrence2000LeftId, refrence2000RightId, refrence250LeftId,
          refrence250RightId, refrence4000LeftId, refrence4000RightId, refrence500LeftId,
          refrence500RightId, refrence6000LeftId, refrence6000RightId, refrence64LeftId,
          refrence64RightId, refrence8000LeftId, refrence8000RightId, binding_toolbar);
    }
    // getResourceName turns the numeric id back into a readable name. For example, if
    // refrence_125_left_id and refrence_64_right_id are both absent, the 125 lookup runs fifth and
    // the 64 one eighteenth, so the message names only refrence_125_left_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
