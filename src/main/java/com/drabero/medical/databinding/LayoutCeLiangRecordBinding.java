/*
 * Wraps layout layout_ce_liang_record, a LinearLayout root holding four TextViews and one
 * ImageView, each kept in a public final field. Both inflate overloads end in bind, which looks up
 * the five ids in field-name order and passes the found views by position to the private
 * constructor. A missing id stops bind with a NullPointerException naming that id.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

/**
 * 不传递参数，请直接使用viewBind.inflate()。 <br/>
 * 传递参数，请使用viewBind.bind(View view)。
 */
public final class LayoutCeLiangRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellEveryRateId;

  @NonNull
  public final TextView recordDateTimeId;

  @NonNull
  public final TextView recordEveryRateId;

  @NonNull
  public final ImageView recordImgId;

  @NonNull
  public final TextView recordRangeId;

  /**
   * The four TextView parameters are interchangeable to the compiler, so their order must match
   * the call in bind or fields silently point at the wrong views.
   */
  private LayoutCeLiangRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellEveryRateId, @NonNull TextView recordDateTimeId,
      @NonNull TextView recordEveryRateId, @NonNull ImageView recordImgId,
      @NonNull TextView recordRangeId) {
    this.rootView = rootView;
    this.cellEveryRateId = cellEveryRateId;
    this.recordDateTimeId = recordDateTimeId;
    this.recordEveryRateId = recordEveryRateId;
    this.recordImgId = recordImgId;
    this.recordRangeId = recordRangeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCeLiangRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCeLiangRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ce_liang_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCeLiangRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Ids are checked in field-name order: if record_date_time_id and record_range_id are both
      // missing, the error names record_date_time_id, because it is checked first.
      id = R.id.cell_every_rate_id;
      TextView cellEveryRateId = ViewBindings.findChildViewById(rootView, id);
      if (cellEveryRateId == null) {
        break missingId;
      }

      id = R.id.record_date_time_id;
      TextView recordDateTimeId = ViewBindings.findChildViewById(rootView, id);
      if (recordDateTimeId == null) {
        break missingId;
      }

      id = R.id.record_every_rate_id;
      TextView recordEveryRateId = ViewBindings.findChildViewById(rootView, id);
      if (recordEveryRateId == null) {
        break missingId;
      }

      // The only ImageView here; a view of another class under record_img_id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.record_img_id;
      ImageView recordImgId = ViewBindings.findChildViewById(rootView, id);
      if (recordImgId == null) {
        break missingId;
      }

      id = R.id.record_range_id;
      TextView recordRangeId = ViewBindings.findChildViewById(rootView, id);
      if (recordRangeId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // children were found.
      return new LayoutCeLiangRecordBinding((LinearLayout) rootView, cellEveryRateId,
          recordDateTimeId, recordEveryRateId, recordImgId, recordRangeId);
    }
    // id holds the id of the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
