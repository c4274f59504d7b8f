/*
 * Wraps layout activity_zt01_test_result in typed fields: a ConstraintLayout root, three
 * TextViews, an MPAndroidChart CombinedChart and a nested toolbar binding. bind looks up the five
 * children by id in field-name order and passes them by position to the private constructor. Both
 * inflate overloads reach bind after inflating. Any missing child stops bind with a
 * NullPointerException naming its resource id, so code holding an instance can use every field
 * without a null check.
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

/**
 * 不传递参数，请直接使用viewBind.inflate()。 <br/>
 * 传递参数，请使用viewBind.bind(View view)。
 */
public final class ActivityZt01TestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoFitBtnId;

  /**
   * Bound as its concrete CombinedChart type, so callers can use the chart API directly; a view of
   * another class under combined_chart throws ClassCastException in bind.
   */
  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final TextView leftTestResultId;

  @NonNull
  public final TextView rightTestResultId;

  @NonNull
  public final LayoutTitleThemeSecondBinding toolbar;

  /**
   * leftTestResultId and rightTestResultId are adjacent parameters of the same type, so their
   * order must match the call in bind or the two fields are swapped without any error.
   */
  private ActivityZt01TestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoFitBtnId, @NonNull CombinedChart combinedChart,
      @NonNull TextView leftTestResultId, @NonNull TextView rightTestResultId,
      @NonNull LayoutTitleThemeSecondBinding toolbar) {
    this.rootView = rootView;
    this.autoFitBtnId = autoFitBtnId;
    this.combinedChart = combinedChart;
    this.leftTestResultId = leftTestResultId;
    this.rightTestResultId = rightTestResultId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZt01TestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZt01TestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zt01_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZt01TestResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.auto_fit_btn_id;
      TextView autoFitBtnId = ViewBindings.findChildViewById(rootView, id);
      if (autoFitBtnId == null) {
        break missingId;
      }

      // If auto_fit_btn_id is found but combined_chart is not, id now holds combined_chart, and
      // that is the name reported.
      id = R.id.combined_chart;
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.left_test_result_id;
      TextView leftTestResultId = ViewBindings.findChildViewById(rootView, id);
      if (leftTestResultId == null) {
        break missingId;
      }

      id = R.id.right_test_result_id;
      TextView rightTestResultId = ViewBindings.findChildViewById(rootView, id);
      if (rightTestResultId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is checked last, so its binding is built only after the four plain views are
      // known to exist.
      LayoutTitleThemeSecondBinding binding_toolbar = LayoutTitleThemeSecondBinding.bind(toolbar);

      return new ActivityZt01TestResultBinding((ConstraintLayout) rootView, autoFitBtnId,
          combinedChart, leftTestResultId, rightTestResultId, binding_toolbar);
    }
    // For example, if combined_chart is absent, the message is the fixed prefix followed by a
    // resource name ending in id/combined_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
