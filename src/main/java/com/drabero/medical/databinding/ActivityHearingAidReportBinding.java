/*
 * Binds the views of the activity_hearing_aid_report layout to typed fields: nine TextViews, one
 * ImageView and a nested toolbar binding. inflate builds the layout and passes its root to bind.
 * bind checks each child by id in a fixed order and constructs the binding only once every check
 * has passed. Otherwise it throws with the name of the id that was not found, so a returned
 * instance never holds a null view field.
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

public final class ActivityHearingAidReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelReportDataId;

  @NonNull
  public final TextView leftId;

  @NonNull
  public final TextView leftResultLevelId;

  @NonNull
  public final TextView resultTipId;

  @NonNull
  public final TextView rightId;

  @NonNull
  public final TextView rightResultLevelId;

  @NonNull
  public final TextView saveReportDataId;

  @NonNull
  public final TextView saveTipId;

  @NonNull
  public final ImageView seeLevelBtnId;

  @NonNull
  public final TextView testTimeId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it; parameters follow the field declaration order.
   */
  private ActivityHearingAidReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelReportDataId, @NonNull TextView leftId,
      @NonNull TextView leftResultLevelId, @NonNull TextView resultTipId, @NonNull TextView rightId,
      @NonNull TextView rightResultLevelId, @NonNull TextView saveReportDataId,
      @NonNull TextView saveTipId, @NonNull ImageView seeLevelBtnId, @NonNull TextView testTimeId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.cancelReportDataId = cancelReportDataId;
    this.leftId = leftId;
    this.leftResultLevelId = leftResultLevelId;
    this.resultTipId = resultTipId;
    this.rightId = rightId;
    this.rightResultLevelId = rightResultLevelId;
    this.saveReportDataId = saveReportDataId;
    this.saveTipId = saveTipId;
    this.seeLevelBtnId = seeLevelBtnId;
    this.testTimeId = testTimeId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearingAidReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflater builds no layout params from a container and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingAidReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; with a parent
    // present, the root still receives layout params generated from that parent.
    View root = inflater.inflate(R.layout.activity_hearing_aid_report, parent, false);
    // When attachToParent is true, parent is dereferenced here and must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when more than one is missing. For example,
   * if left_id and save_tip_id are both gone, the check on left_id breaks first and that name
   * reaches the message. The root must be a ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static ActivityHearingAidReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel_report_data_id;
      TextView cancelReportDataId = ViewBindings.findChildViewById(rootView, id);
      if (cancelReportDataId == null) {
        break missingId;
      }

      id = R.id.left_id;
      TextView leftId = ViewBindings.findChildViewById(rootView, id);
      if (leftId == null) {
        break missingId;
      }

      id = R.id.left_result_level_id;
      TextView leftResultLevelId = ViewBindings.findChildViewById(rootView, id);
      if (leftResultLevelId == null) {
        break missingId;
      }

      id = R.id.result_tip_id;
      TextView resultTipId = ViewBindings.findChildViewById(rootView, id);
      if (resultTipId == null) {
        break missingId;
      }

      id = R.id.right_id;
      TextView rightId = ViewBindings.findChildViewById(rootView, id);
      if (rightId == null) {
        break missingId;
      }

      id = R.id.right_result_level_id;
      TextView rightResultLevelId = ViewBindings.findChildViewById(rootView, id);
      if (rightResultLevelId == null) {
        break missingId;
      }

      id = R.id.save_report_data_id;
      TextView saveReportDataId = ViewBindings.findChildViewById(rootView, id);
      if (saveReportDataId == null) {
        break missingId;
      }

      id = R.id.save_tip_id;
      TextView saveTipId = ViewBindings.findChildViewById(rootView, id);
      if (saveTipId == null) {
        break missingId;
      }

      id = R.id.see_level_btn_id;
      ImageView seeLevelBtnId = ViewBindings.findChildViewById(rootView, id);
      if (seeLevelBtnId == null) {
        break missingId;
      }

      id = R.id.test_time_id;
      TextView testTimeId = ViewBindings.findChildViewById(rootView, id);
      if (testTimeId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs only after all ten other views were found, because toolbar is
      // checked last.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Reached only when every lookup returned a view, so none of these arguments is null.
      return new ActivityHearingAidReportBinding((ConstraintLayout) rootView, cancelReportDataId,
          leftId, leftResultLevelId, resultTipId, rightId, rightResultLevelId, saveReportDataId,
          saveTipId, seeLevelBtnId, testTimeId, binding_toolbar);
    }
    // Reached only by a break, leaving id at the lookup that failed; getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
