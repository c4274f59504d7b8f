/*
 * Binds the views of the activity_hearing_test_chart layout into typed final fields: a
 * CombinedChart, four TextViews and a nested toolbar binding. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both routes end
 * in bind, which looks up each child by resource id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so every
 * instance comes from bind with all fields set.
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

public final class ActivityHearingTestChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final TextView leftId;

  @NonNull
  public final TextView rightId;

  @NonNull
  public final TextView testTimeId;

  /**
   * Not a view itself but the binding built from the view found under R.id.toolbar, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView updateChartBtnId;

  private ActivityHearingTestChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull TextView leftId, @NonNull TextView rightId,
      @NonNull TextView testTimeId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView updateChartBtnId) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.leftId = leftId;
    this.rightId = rightId;
    this.testTimeId = testTimeId;
    this.toolbar = toolbar;
    this.updateChartBtnId = updateChartBtnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearingTestChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingTestChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards lets parent supply layout params during
    // inflation while attachment stays under this method's control; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hearing_test_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHearingTestChartBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the absent view; e.g. if left_id is missing, the chart was found but the exception reports
    // left_id.
    missingId: {
      id = R.id.combined_chart;
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.left_id;
      TextView leftId = ViewBindings.findChildViewById(rootView, id);
      if (leftId == null) {
        break missingId;
      }

      id = R.id.right_id;
      TextView rightId = ViewBindings.findChildViewById(rootView, id);
      if (rightId == null) {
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
      // Built only after the null check above, so bind never receives a null toolbar view from
      // here.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.update_chart_btn_id;
      TextView updateChartBtnId = ViewBindings.findChildViewById(rootView, id);
      if (updateChartBtnId == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException for any other root class.
      return new ActivityHearingTestChartBinding((ConstraintLayout) rootView, combinedChart, leftId,
          rightId, testTimeId, binding_toolbar, updateChartBtnId);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
