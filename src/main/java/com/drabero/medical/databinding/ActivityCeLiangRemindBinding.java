/*
 * Binds the required views of the activity_ce_liang_remind layout to typed fields: an editable
 * text field, a set of text views including seven week buttons, and an included toolbar wrapped in
 * LayoutTitleThemeBinding. The inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and then hand it to bind. bind looks up each view in a fixed order and returns a
 * fully populated instance only if all of them are present. Otherwise it throws, naming the first
 * id in that order that has no matching view.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

public final class ActivityCeLiangRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caladaTipId;

  /**
   * The only EditText field. Because findChildViewById is generic, a view of another type under
   * this id throws ClassCastException at the assignment in bind rather than being reported as
   * missing.
   */
  @NonNull
  public final EditText inputTextId;

  @NonNull
  public final TextView myTitleId;

  @NonNull
  public final TextView repeatId;

  @NonNull
  public final TextView selectDateTimeId;

  @NonNull
  public final TextView selectTimeId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * The week fields are declared in name order (five, four, one, seven, six, three, two), not
   * weekday order, and bind checks them in that same order.
   */
  @NonNull
  public final TextView weekFiveBtnId;

  @NonNull
  public final TextView weekFourBtnId;

  @NonNull
  public final TextView weekOneBtnId;

  @NonNull
  public final TextView weekSevenBtnId;

  @NonNull
  public final TextView weekSixBtnId;

  @NonNull
  public final TextView weekThreeBtnId;

  @NonNull
  public final TextView weekTwoBtnId;

  /**
   * Nearly all of these parameters are TextView, so the compiler cannot catch two of them being
   * swapped; the argument order in bind must match this list exactly.
   */
  private ActivityCeLiangRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caladaTipId, @NonNull EditText inputTextId, @NonNull TextView myTitleId,
      @NonNull TextView repeatId, @NonNull TextView selectDateTimeId,
      @NonNull TextView selectTimeId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView weekFiveBtnId, @NonNull TextView weekFourBtnId,
      @NonNull TextView weekOneBtnId, @NonNull TextView weekSevenBtnId,
      @NonNull TextView weekSixBtnId, @NonNull TextView weekThreeBtnId,
      @NonNull TextView weekTwoBtnId) {
    this.rootView = rootView;
    this.caladaTipId = caladaTipId;
    this.inputTextId = inputTextId;
    this.myTitleId = myTitleId;
    this.repeatId = repeatId;
    this.selectDateTimeId = selectDateTimeId;
    this.selectTimeId = selectTimeId;
    this.toolbar = toolbar;
    this.weekFiveBtnId = weekFiveBtnId;
    this.weekFourBtnId = weekFourBtnId;
    this.weekOneBtnId = weekOneBtnId;
    this.weekSevenBtnId = weekSevenBtnId;
    this.weekSixBtnId = weekSixBtnId;
    this.weekThreeBtnId = weekThreeBtnId;
    this.weekTwoBtnId = weekTwoBtnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeLiangRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no container ever receives the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeLiangRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after an unattached inflate keeps root pointing at the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.activity_ce_liang_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeLiangRemindBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // The lookups follow field-name order, so when several views are missing, the error names
    // whichever comes first in that order.
    missingId: {
      id = R.id.calada_tip_id;
      TextView caladaTipId = ViewBindings.findChildViewById(rootView, id);
      if (caladaTipId == null) {
        break missingId;
      }

      id = R.id.input_text_id;
      EditText inputTextId = ViewBindings.findChildViewById(rootView, id);
      if (inputTextId == null) {
        break missingId;
      }

      id = R.id.my_title_id;
      TextView myTitleId = ViewBindings.findChildViewById(rootView, id);
      if (myTitleId == null) {
        break missingId;
      }

      id = R.id.repeat_id;
      TextView repeatId = ViewBindings.findChildViewById(rootView, id);
      if (repeatId == null) {
        break missingId;
      }

      id = R.id.select_date_time_id;
      TextView selectDateTimeId = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTimeId == null) {
        break missingId;
      }

      id = R.id.select_time_id;
      TextView selectTimeId = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before any week button is looked up, so a missing toolbar is reported
      // without the week buttons being checked at all.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Example: if both week_one_btn_id and week_four_btn_id are absent, the exception names
      // week_four_btn_id, because four is checked before one.
      id = R.id.week_five_btn_id;
      TextView weekFiveBtnId = ViewBindings.findChildViewById(rootView, id);
      if (weekFiveBtnId == null) {
        break missingId;
      }

      id = R.id.week_four_btn_id;
      TextView weekFourBtnId = ViewBindings.findChildViewById(rootView, id);
      if (weekFourBtnId == null) {
        break missingId;
      }

      id = R.id.week_one_btn_id;
      TextView weekOneBtnId = ViewBindings.findChildViewById(rootView, id);
      if (weekOneBtnId == null) {
        break missingId;
      }

      id = R.id.week_seven_btn_id;
      TextView weekSevenBtnId = ViewBindings.findChildViewById(rootView, id);
      if (weekSevenBtnId == null) {
        break missingId;
      }

      id = R.id.week_six_btn_id;
      TextView weekSixBtnId = ViewBindings.findChildViewById(rootView, id);
      if (weekSixBtnId == null) {
        break missingId;
      }

      id = R.id.week_three_btn_id;
      TextView weekThreeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (weekThreeBtnId == null) {
        break missingId;
      }

      id = R.id.week_two_btn_id;
      TextView weekTwoBtnId = ViewBindings.findChildViewById(rootView, id);
      if (weekTwoBtnId == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityCeLiangRemindBinding((ConstraintLayout) rootView, caladaTipId, inputTextId,
          myTitleId, repeatId, selectDateTimeId, selectTimeId, binding_toolbar, weekFiveBtnId,
          weekFourBtnId, weekOneBtnId, weekSevenBtnId, weekSixBtnId, weekThreeBtnId, weekTwoBtnId);
    }
    // id still holds the id that failed, so getResourceName turns it into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
