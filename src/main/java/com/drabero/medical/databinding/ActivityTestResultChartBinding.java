/*
 * Binds the activity_test_result_chart layout. inflate creates the view tree and passes its root
 * to bind, which looks up a CombinedChart, eight TextViews and the toolbar view by id, in a fixed
 * order. The toolbar view is passed to LayoutTitleThemeBinding.bind, so the toolbar field holds a
 * nested binding rather than a raw view. The first lookup that returns null ends the chain and
 * raises a NullPointerException naming that id. Otherwise the private constructor stores each view
 * in a final field, and getRoot returns the ConstraintLayout that bind received.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.drabero.medical.R;

public final class ActivityTestResultChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final TextView leftEarId;

  @NonNull
  public final TextView leftId;

  @NonNull
  public final TextView resultId;

  @NonNull
  public final TextView retryTestBtnId;

  @NonNull
  public final TextView rightEarId;

  @NonNull
  public final TextView rightId;

  @NonNull
  public final TextView seeReportBtnId;

  @NonNull
  public final TextView testTimeId;

  /**
   * Nested binding built from the view found under R.id.toolbar, not the raw View itself.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private ActivityTestResultChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull TextView leftEarId, @NonNull TextView leftId,
      @NonNull TextView resultId, @NonNull TextView retryTestBtnId, @NonNull TextView rightEarId,
      @NonNull TextView rightId, @NonNull TextView seeReportBtnId, @NonNull TextView testTimeId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.leftEarId = leftEarId;
    this.leftId = leftId;
    this.resultId = resultId;
    this.retryTestBtnId = retryTestBtnId;
    this.rightEarId = rightEarId;
    this.rightId = rightId;
    this.seeReportBtnId = seeReportBtnId;
    this.testTimeId = testTimeId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's root instead of
    // parent, which is what bind needs. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_result_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several views are absent the message names the first one
    // checked. For example, with left_id and test_time_id both missing, id still holds
    // R.id.left_id when the block is left.
    missingId: {
      id = R.id.combined_chart;
      // If the view with this id is not a CombinedChart, the assignment fails with a
      // ClassCastException rather than taking the missing-view path.
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.left_ear_id;
      TextView leftEarId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarId == null) {
        break missingId;
      }

      id = R.id.left_id;
      TextView leftId = ViewBindings.findChildViewById(rootView, id);
      if (leftId == null) {
        break missingId;
      }

      id = R.id.result_id;
      TextView resultId = ViewBindings.findChildViewById(rootView, id);
      if (resultId == null) {
        break missingId;
      }

      id = R.id.retry_test_btn_id;
      TextView retryTestBtnId = ViewBindings.findChildViewById(rootView, id);
      if (retryTestBtnId == null) {
        break missingId;
      }

      id = R.id.right_ear_id;
      TextView rightEarId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarId == null) {
        break missingId;
      }

      id = R.id.right_id;
      TextView rightId = ViewBindings.findChildViewById(rootView, id);
      if (rightId == null) {
        break missingId;
      }

      id = R.id.see_report_btn_id;
      TextView seeReportBtnId = ViewBindings.findChildViewById(rootView, id);
      if (seeReportBtnId == null) {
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
      // Reached only once the toolbar view exists. The nested binding is built before the outer
      // object, so if it throws, no ActivityTestResultChartBinding is created.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException. The
      // argument order must match the constructor's parameters, and most of them share the
      // TextView type, so a swapped pair would still compile.
      return new ActivityTestResultChartBinding((ConstraintLayout) rootView, combinedChart,
          leftEarId, leftId, resultId, retryTestBtnId, rightEarId, rightId, seeReportBtnId,
          testTimeId, binding_toolbar);
    }
    // getResourceName turns the failed id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
