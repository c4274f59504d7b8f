/*
 * Binds the views of the activity_hearing_aid_level layout to typed fields. inflate builds the
 * view tree from the layout resource, and bind looks up each required child by id under the root.
 * The private constructor then stores the results in final fields. Because bind throws before
 * construction when any lookup fails, every TextView field is non-null in a returned instance. The
 * toolbar child is wrapped in its own LayoutTitleThemeBinding, so its inner views are reached
 * through that nested object.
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

public final class ActivityHearingAidLevelBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fiveId;

  @NonNull
  public final TextView fiveValueId;

  @NonNull
  public final TextView fourId;

  @NonNull
  public final TextView fourValueId;

  @NonNull
  public final TextView oneDetailId;

  @NonNull
  public final TextView oneId;

  @NonNull
  public final TextView oneValueId;

  @NonNull
  public final TextView sixDetailId;

  @NonNull
  public final TextView sixId;

  @NonNull
  public final TextView sixValueId;

  @NonNull
  public final TextView threeId;

  @NonNull
  public final TextView threeValueId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView twoId;

  @NonNull
  public final TextView twoVauleId;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; arguments arrive
   * in the order the fields are declared.
   */
  private ActivityHearingAidLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fiveId, @NonNull TextView fiveValueId, @NonNull TextView fourId,
      @NonNull TextView fourValueId, @NonNull TextView oneDetailId, @NonNull TextView oneId,
      @NonNull TextView oneValueId, @NonNull TextView sixDetailId, @NonNull TextView sixId,
      @NonNull TextView sixValueId, @NonNull TextView threeId, @NonNull TextView threeValueId,
      @NonNull LayoutTitleThemeBinding toolbar, @NonNull TextView twoId,
      @NonNull TextView twoVauleId) {
    this.rootView = rootView;
    this.fiveId = fiveId;
    this.fiveValueId = fiveValueId;
    this.fourId = fourId;
    this.fourValueId = fourValueId;
    this.oneDetailId = oneDetailId;
    this.oneId = oneId;
    this.oneValueId = oneValueId;
    this.sixDetailId = sixDetailId;
    this.sixId = sixId;
    this.sixValueId = sixValueId;
    this.threeId = threeId;
    this.threeValueId = threeValueId;
    this.toolbar = toolbar;
    this.twoId = twoId;
    this.twoVauleId = twoVauleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearingAidLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingAidLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent while keeping the root detached, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_hearing_aid_level, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are absent the error names the first one
   * tried. For example, with four_id and six_id both missing, the loop breaks at four_id and that
   * id is reported. The final cast requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityHearingAidLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.five_id;
      TextView fiveId = ViewBindings.findChildViewById(rootView, id);
      if (fiveId == null) {
        break missingId;
      }

      id = R.id.five_value_id;
      TextView fiveValueId = ViewBindings.findChildViewById(rootView, id);
      if (fiveValueId == null) {
        break missingId;
      }

      id = R.id.four_id;
      TextView fourId = ViewBindings.findChildViewById(rootView, id);
      if (fourId == null) {
        break missingId;
      }

      id = R.id.four_value_id;
      TextView fourValueId = ViewBindings.findChildViewById(rootView, id);
      if (fourValueId == null) {
        break missingId;
      }

      id = R.id.one_detail_id;
      TextView oneDetailId = ViewBindings.findChildViewById(rootView, id);
      if (oneDetailId == null) {
        break missingId;
      }

      id = R.id.one_id;
      TextView oneId = ViewBindings.findChildViewById(rootView, id);
      if (oneId == null) {
        break missingId;
      }

      id = R.id.one_value_id;
      TextView oneValueId = ViewBindings.findChildViewById(rootView, id);
      if (oneValueId == null) {
        break missingId;
      }

      id = R.id.six_detail_id;
      TextView sixDetailId = ViewBindings.findChildViewById(rootView, id);
      if (sixDetailId == null) {
        break missingId;
      }

      id = R.id.six_id;
      TextView sixId = ViewBindings.findChildViewById(rootView, id);
      if (sixId == null) {
        break missingId;
      }

      id = R.id.six_value_id;
      TextView sixValueId = ViewBindings.findChildViewById(rootView, id);
      if (sixValueId == null) {
        break missingId;
      }

      id = R.id.three_id;
      TextView threeId = ViewBindings.findChildViewById(rootView, id);
      if (threeId == null) {
        break missingId;
      }

      id = R.id.three_value_id;
      TextView threeValueId = ViewBindings.findChildViewById(rootView, id);
      if (threeValueId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before two_id and
      // two_vaule_id are checked, so it is created even when one of those later lookups then
      // fails.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.two_id;
      TextView twoId = ViewBindings.findChildViewById(rootView, id);
      if (twoId == null) {
        break missingId;
      }

      id = R.id.two_vaule_id;
      TextView twoVauleId = ViewBindings.findChildViewById(rootView, id);
      if (twoVauleId == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block, so every view argument here has passed
      // its null check.
      return new ActivityHearingAidLevelBinding((ConstraintLayout) rootView, fiveId, fiveValueId,
          fourId, fourValueId, oneDetailId, oneId, oneValueId, sixDetailId, sixId, sixValueId,
          threeId, threeValueId, binding_toolbar, twoId, twoVauleId);
    }
    // Only reached through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
