/*
 * Inflates or wraps the activity_right_ear_test layout and holds typed, non-null references to its
 * root ConstraintLayout, twenty-six child views and a toolbar wrapped in LayoutTitleThemeBinding.
 * Most children form seven groups, named One to Seven, each made of a btn TextView, a NiftySlider
 * and a text TextView. Around these groups sit a next button and the left, right, result and tip
 * TextViews. Both inflate overloads finish in bind, which checks each id in a fixed order and
 * either builds the holder with all views set or throws naming the first id it could not find.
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

import com.litao.slider.NiftySlider;
import com.drabero.medical.R;

public final class ActivityRightEarTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftId;

  @NonNull
  public final TextView resultId;

  /**
   * Each group is declared btn, slider, text, and the groups are ordered alphabetically by their
   * word (Five, Four, One, Seven, Six, Three, Two), not by number, so One is not first.
   */
  @NonNull
  public final TextView rightEarTestFiveBtnId;

  @NonNull
  public final NiftySlider rightEarTestFiveSliderId;

  @NonNull
  public final TextView rightEarTestFiveTextId;

  @NonNull
  public final TextView rightEarTestFourBtnId;

  @NonNull
  public final NiftySlider rightEarTestFourSliderId;

  @NonNull
  public final TextView rightEarTestFourTextId;

  /**
   * The next button belongs to no group; because of the alphabetical order it sits between the
   * Four and One groups.
   */
  @NonNull
  public final TextView rightEarTestNextBtnId;

  @NonNull
  public final TextView rightEarTestOneBtnId;

  @NonNull
  public final NiftySlider rightEarTestOneSliderId;

  @NonNull
  public final TextView rightEarTestOneTextId;

  @NonNull
  public final TextView rightEarTestSevenBtnId;

  @NonNull
  public final NiftySlider rightEarTestSevenSliderId;

  @NonNull
  public final TextView rightEarTestSevenTextId;

  @NonNull
  public final TextView rightEarTestSixBtnId;

  @NonNull
  public final NiftySlider rightEarTestSixSliderId;

  @NonNull
  public final TextView rightEarTestSixTextId;

  @NonNull
  public final TextView rightEarTestThreeBtnId;

  @NonNull
  public final NiftySlider rightEarTestThreeSliderId;

  @NonNull
  public final TextView rightEarTestThreeTextId;

  @NonNull
  public final TextView rightEarTestTwoBtnId;

  @NonNull
  public final NiftySlider rightEarTestTwoSliderId;

  @NonNull
  public final TextView rightEarTestTwoTextId;

  @NonNull
  public final TextView rightId;

  @NonNull
  public final TextView tipId;

  /**
   * Same holder type as the toolbar in ActivityRefrenceBinding, built from the toolbar view found
   * in bind.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * All twenty-eight arguments are positional and neighbours often share a type, so swapping, say,
   * two btn TextViews compiles but silently misroutes the fields; keep this order in step with the
   * call in bind.
   */
  private ActivityRightEarTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftId, @NonNull TextView resultId,
      @NonNull TextView rightEarTestFiveBtnId, @NonNull NiftySlider rightEarTestFiveSliderId,
      @NonNull TextView rightEarTestFiveTextId, @NonNull TextView rightEarTestFourBtnId,
      @NonNull NiftySlider rightEarTestFourSliderId, @NonNull TextView rightEarTestFourTextId,
      @NonNull TextView rightEarTestNextBtnId, @NonNull TextView rightEarTestOneBtnId,
      @NonNull NiftySlider rightEarTestOneSliderId, @NonNull TextView rightEarTestOneTextId,
      @NonNull TextView rightEarTestSevenBtnId, @NonNull NiftySlider rightEarTestSevenSliderId,
      @NonNull TextView rightEarTestSevenTextId, @NonNull TextView rightEarTestSixBtnId,
      @NonNull NiftySlider rightEarTestSixSliderId, @NonNull TextView rightEarTestSixTextId,
      @NonNull TextView rightEarTestThreeBtnId, @NonNull NiftySlider rightEarTestThreeSliderId,
      @NonNull TextView rightEarTestThreeTextId, @NonNull TextView rightEarTestTwoBtnId,
      @NonNull NiftySlider rightEarTestTwoSliderId, @NonNull TextView rightEarTestTwoTextId,
      @NonNull TextView rightId, @NonNull TextView tipId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.leftId = leftId;
    this.resultId = resultId;
    this.rightEarTestFiveBtnId = rightEarTestFiveBtnId;
    this.rightEarTestFiveSliderId = rightEarTestFiveSliderId;
    this.rightEarTestFiveTextId = rightEarTestFiveTextId;
    this.rightEarTestFourBtnId = rightEarTestFourBtnId;
    this.rightEarTestFourSliderId = rightEarTestFourSliderId;
    this.rightEarTestFourTextId = rightEarTestFourTextId;
    this.rightEarTestNextBtnId = rightEarTestNextBtnId;
    this.rightEarTestOneBtnId = rightEarTestOneBtnId;
    this.rightEarTestOneSliderId = rightEarTestOneSliderId;
    this.rightEarTestOneTextId = rightEarTestOneTextId;
    this.rightEarTestSevenBtnId = rightEarTestSevenBtnId;
    this.rightEarTestSevenSliderId = rightEarTestSevenSliderId;
    this.rightEarTestSevenTextId = rightEarTestSevenTextId;
    this.rightEarTestSixBtnId = rightEarTestSixBtnId;
    this.rightEarTestSixSliderId = rightEarTestSixSliderId;
    this.rightEarTestSixTextId = rightEarTestSixTextId;
    this.rightEarTestThreeBtnId = rightEarTestThreeBtnId;
    this.rightEarTestThreeSliderId = rightEarTestThreeSliderId;
    this.rightEarTestThreeTextId = rightEarTestThreeTextId;
    this.rightEarTestTwoBtnId = rightEarTestTwoBtnId;
    this.rightEarTestTwoSliderId = rightEarTestTwoSliderId;
    this.rightEarTestTwoTextId = rightEarTestTwoTextId;
    this.rightId = rightId;
    this.tipId = tipId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored, narrowing the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityRightEarTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightEarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only shapes layout params, and addView runs when
    // attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_right_ear_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightEarTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before looking up the view, so leaving the block through break keeps id
    // on the view that was not found, and every later lookup is skipped.
    missingId: {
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

      id = R.id.right_ear_test_five_btn_id;
      TextView rightEarTestFiveBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestFiveBtnId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_five_slider_id;
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // not a NiftySlider fails here with ClassCastException.
      NiftySlider rightEarTestFiveSliderId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestFiveSliderId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_five_text_id;
      TextView rightEarTestFiveTextId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestFiveTextId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_four_btn_id;
      TextView rightEarTestFourBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestFourBtnId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_four_slider_id;
      NiftySlider rightEarTestFourSliderId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestFourSliderId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_four_text_id;
      TextView rightEarTestFourTextId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestFourTextId == null) {
        break missingId;
      }

      // The next button is looked up between the Four and One groups, matching the field and
      // constructor order.
      id = R.id.right_ear_test_next_btn_id;
      TextView rightEarTestNextBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestNextBtnId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_one_btn_id;
      TextView rightEarTestOneBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestOneBtnId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_one_slider_id;
      NiftySlider rightEarTestOneSliderId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestOneSliderId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_one_text_id;
      TextView rightEarTestOneTextId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestOneTextId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_seven_btn_id;
      TextView rightEarTestSevenBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestSevenBtnId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_seven_slider_id;
      NiftySlider rightEarTestSevenSliderId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestSevenSliderId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_seven_text_id;
      TextView rightEarTestSevenTextId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestSevenTextId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_six_btn_id;
      TextView rightEarTestSixBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestSixBtnId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_six_slider_id;
      NiftySlider rightEarTestSixSliderId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestSixSliderId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_six_text_id;
      TextView rightEarTestSixTextId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestSixTextId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_three_btn_id;
      TextView rightEarTestThreeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestThreeBtnId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_three_slider_id;
      NiftySlider rightEarTestThreeSliderId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestThreeSliderId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_three_text_id;
      TextView rightEarTestThreeTextId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestThreeTextId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_two_btn_id;
      TextView rightEarTestTwoBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestTwoBtnId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_two_slider_id;
      NiftySlider rightEarTestTwoSliderId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestTwoSliderId == null) {
        break missingId;
      }

      id = R.id.right_ear_test_two_text_id;
      TextView rightEarTestTwoTextId = ViewBindings.findChildViewById(rootView, id);
      if (rightEarTestTwoTextId == null) {
        break missingId;
      }

      id = R.id.right_id;
      TextView rightId = ViewBindings.findChildViewById(rootView, id);
      if (rightId == null) {
        break missingId;
      }

      id = R.id.tip_id;
      TextView tipId = ViewBindings.findChildViewById(rootView, id);
      if (tipId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because LayoutTitleThemeBinding.bind wraps it and resolves the
      // toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout; arguments match
      // the constructor order exactly.
      return new ActivityRightEarTestBinding((ConstraintLayout) rootView, leftId, resultId,
          rightEarTestFiveBtnId, rightEarTestFiveSliderId, rightEarTestFiveTextId,
          rightEarTestFourBtnId, rightEarTestFourSliderId, rightEarTestFourTextId,
          rightEarTestNextBtnId, rightEarTestOneBtnId, rightEarTestOneSliderId,
          rightEarTestOneTextId, rightEarTestSevenBtnId, rightEarTestSevenSliderId,
          rightEarTestSevenTextId, rightEarTestSixBtnId, rightEarTestSixSliderId,
          rightEarTestSixTextId, rightEarTestThreeBtnId, rightEarTestThreeSliderId,
          rightEarTestThreeTextId, rightEarTestTwoBtnId, rightEarTestTwoSliderId,
          rightEarTestTwoTextId, rightId, tipId, binding_toolbar);
    }
    // For example, with every earlier view present but tip_id absent, the twenty-sixth lookup
    // breaks, id holds R.id.tip_id, and the message reads "Missing required view with ID:
    // <package>:id/tip_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
