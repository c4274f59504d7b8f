/*
 * Binds the views of the activity_left_ear_test layout to typed fields, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the view tree, or
 * from bind when the tree already exists. Both paths end in bind. It looks up each required child
 * by id, stops at the first one that is absent and throws with that view's resource name.
 * Otherwise it passes all the views to the private constructor. The toolbar child is wrapped in
 * its own nested binding, and the instance holds only final references to the tree it was bound
 * to.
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

/**
 * Instances exist only through bind, so every constructed object has all of its fields set to
 * views that were actually found.
 */
public final class ActivityLeftEarTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven numbered steps, one through seven, each have a button TextView, a NiftySlider and a text
   * TextView. The fields are declared in alphabetical order of their names, not in step order, and
   * bind looks them up in that same order.
   */
  @NonNull
  public final TextView leftEarTestFiveBtnId;

  @NonNull
  public final NiftySlider leftEarTestFiveSliderId;

  @NonNull
  public final TextView leftEarTestFiveTextId;

  @NonNull
  public final TextView leftEarTestFourBtnId;

  @NonNull
  public final NiftySlider leftEarTestFourSliderId;

  @NonNull
  public final TextView leftEarTestFourTextId;

  /**
   * This is the only button not tied to a numbered step; it sits among the step fields because of
   * the alphabetical ordering.
   */
  @NonNull
  public final TextView leftEarTestNextBtnId;

  @NonNull
  public final TextView leftEarTestOneBtnId;

  @NonNull
  public final NiftySlider leftEarTestOneSliderId;

  @NonNull
  public final TextView leftEarTestOneTextId;

  @NonNull
  public final TextView leftEarTestSevenBtnId;

  @NonNull
  public final NiftySlider leftEarTestSevenSliderId;

  @NonNull
  public final TextView leftEarTestSevenTextId;

  @NonNull
  public final TextView leftEarTestSixBtnId;

  @NonNull
  public final NiftySlider leftEarTestSixSliderId;

  @NonNull
  public final TextView leftEarTestSixTextId;

  @NonNull
  public final TextView leftEarTestThreeBtnId;

  @NonNull
  public final NiftySlider leftEarTestThreeSliderId;

  @NonNull
  public final TextView leftEarTestThreeTextId;

  @NonNull
  public final TextView leftEarTestTwoBtnId;

  @NonNull
  public final NiftySlider leftEarTestTwoSliderId;

  @NonNull
  public final TextView leftEarTestTwoTextId;

  /**
   * leftId, resultId, rightId and tipId are plain TextViews searched for under the root, in the
   * same way as the step views.
   */
  @NonNull
  public final TextView leftId;

  @NonNull
  public final TextView resultId;

  @NonNull
  public final TextView rightId;

  @NonNull
  public final TextView tipId;

  /**
   * Held as a nested binding rather than a View: bind finds the toolbar's view and hands it to
   * LayoutTitleThemeBinding.bind, so the toolbar's inner views are reached through this field.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private so that only bind, after it has found every view, can create an instance. The argument
   * order in bind's call must match this parameter order, because many parameters share the same
   * type and a swap would still compile.
   */
  private ActivityLeftEarTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftEarTestFiveBtnId, @NonNull NiftySlider leftEarTestFiveSliderId,
      @NonNull TextView leftEarTestFiveTextId, @NonNull TextView leftEarTestFourBtnId,
      @NonNull NiftySlider leftEarTestFourSliderId, @NonNull TextView leftEarTestFourTextId,
      @NonNull TextView leftEarTestNextBtnId, @NonNull TextView leftEarTestOneBtnId,
      @NonNull NiftySlider leftEarTestOneSliderId, @NonNull TextView leftEarTestOneTextId,
      @NonNull TextView leftEarTestSevenBtnId, @NonNull NiftySlider leftEarTestSevenSliderId,
      @NonNull TextView leftEarTestSevenTextId, @NonNull TextView leftEarTestSixBtnId,
      @NonNull NiftySlider leftEarTestSixSliderId, @NonNull TextView leftEarTestSixTextId,
      @NonNull TextView leftEarTestThreeBtnId, @NonNull NiftySlider leftEarTestThreeSliderId,
      @NonNull TextView leftEarTestThreeTextId, @NonNull TextView leftEarTestTwoBtnId,
      @NonNull NiftySlider leftEarTestTwoSliderId, @NonNull TextView leftEarTestTwoTextId,
      @NonNull TextView leftId, @NonNull TextView resultId, @NonNull TextView rightId,
      @NonNull TextView tipId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.leftEarTestFiveBtnId = leftEarTestFiveBtnId;
    this.leftEarTestFiveSliderId = leftEarTestFiveSliderId;
    this.leftEarTestFiveTextId = leftEarTestFiveTextId;
    this.leftEarTestFourBtnId = leftEarTestFourBtnId;
    this.leftEarTestFourSliderId = leftEarTestFourSliderId;
    this.leftEarTestFourTextId = leftEarTestFourTextId;
    this.leftEarTestNextBtnId = leftEarTestNextBtnId;
    this.leftEarTestOneBtnId = leftEarTestOneBtnId;
    this.leftEarTestOneSliderId = leftEarTestOneSliderId;
    this.leftEarTestOneTextId = leftEarTestOneTextId;
    this.leftEarTestSevenBtnId = leftEarTestSevenBtnId;
    this.leftEarTestSevenSliderId = leftEarTestSevenSliderId;
    this.leftEarTestSevenTextId = leftEarTestSevenTextId;
    this.leftEarTestSixBtnId = leftEarTestSixBtnId;
    this.leftEarTestSixSliderId = leftEarTestSixSliderId;
    this.leftEarTestSixTextId = leftEarTestSixTextId;
    this.leftEarTestThreeBtnId = leftEarTestThreeBtnId;
    this.leftEarTestThreeSliderId = leftEarTestThreeSliderId;
    this.leftEarTestThreeTextId = leftEarTestThreeTextId;
    this.leftEarTestTwoBtnId = leftEarTestTwoBtnId;
    this.leftEarTestTwoSliderId = leftEarTestTwoSliderId;
    this.leftEarTestTwoTextId = leftEarTestTwoTextId;
    this.leftId = leftId;
    this.resultId = resultId;
    this.rightId = rightId;
    this.tipId = tipId;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that was passed to bind, already cast to ConstraintLayout; this is the object
   * to hand to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: nothing is attached, and the root's layout params are not generated
   * against any container.
   */
  @NonNull
  public static ActivityLeftEarTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeftEarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. This way root is
    // the layout's own top view rather than parent, which is what bind must receive, while passing
    // parent still lets its layout params be generated.
    View root = inflater.inflate(R.layout.activity_left_ear_test, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's checks, so a layout missing a required id fails the same way
    // whichever path is used.
    return bind(root);
  }

  @NonNull
  public static ActivityLeftEarTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block: each failed lookup breaks out of it to the throw below, while success
    // returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      // Example: if left_ear_test_five_btn_id is found but left_ear_test_five_slider_id is absent,
      // the second check breaks with id still holding the slider's id. The message then names that
      // resource, and the later views are never searched.
      id = R.id.left_ear_test_five_btn_id;
      TextView leftEarTestFiveBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestFiveBtnId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_five_slider_id;
      NiftySlider leftEarTestFiveSliderId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestFiveSliderId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_five_text_id;
      TextView leftEarTestFiveTextId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestFiveTextId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_four_btn_id;
      TextView leftEarTestFourBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestFourBtnId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_four_slider_id;
      NiftySlider leftEarTestFourSliderId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestFourSliderId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_four_text_id;
      TextView leftEarTestFourTextId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestFourTextId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_next_btn_id;
      TextView leftEarTestNextBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestNextBtnId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_one_btn_id;
      TextView leftEarTestOneBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestOneBtnId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_one_slider_id;
      NiftySlider leftEarTestOneSliderId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestOneSliderId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_one_text_id;
      TextView leftEarTestOneTextId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestOneTextId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_seven_btn_id;
      TextView leftEarTestSevenBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestSevenBtnId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_seven_slider_id;
      NiftySlider leftEarTestSevenSliderId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestSevenSliderId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_seven_text_id;
      TextView leftEarTestSevenTextId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestSevenTextId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_six_btn_id;
      TextView leftEarTestSixBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestSixBtnId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_six_slider_id;
      NiftySlider leftEarTestSixSliderId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestSixSliderId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_six_text_id;
      TextView leftEarTestSixTextId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestSixTextId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_three_btn_id;
      TextView leftEarTestThreeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestThreeBtnId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_three_slider_id;
      NiftySlider leftEarTestThreeSliderId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestThreeSliderId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_three_text_id;
      TextView leftEarTestThreeTextId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestThreeTextId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_two_btn_id;
      TextView leftEarTestTwoBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestTwoBtnId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_two_slider_id;
      NiftySlider leftEarTestTwoSliderId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestTwoSliderId == null) {
        break missingId;
      }

      id = R.id.left_ear_test_two_text_id;
      TextView leftEarTestTwoTextId = ViewBindings.findChildViewById(rootView, id);
      if (leftEarTestTwoTextId == null) {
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
      // Looked up as a plain View, because only the nested binding built from it needs typed
      // access to its contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after every other check has passed, so the nested binding is built only when all of
      // this layout's own required views are present.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even though all the children were found.
      return new ActivityLeftEarTestBinding((ConstraintLayout) rootView, leftEarTestFiveBtnId,
          leftEarTestFiveSliderId, leftEarTestFiveTextId, leftEarTestFourBtnId,
          leftEarTestFourSliderId, leftEarTestFourTextId, leftEarTestNextBtnId, leftEarTestOneBtnId,
          leftEarTestOneSliderId, leftEarTestOneTextId, leftEarTestSevenBtnId,
          leftEarTestSevenSliderId, leftEarTestSevenTextId, leftEarTestSixBtnId,
          leftEarTestSixSliderId, leftEarTestSixTextId, leftEarTestThreeBtnId,
          leftEarTestThreeSliderId, leftEarTestThreeTextId, leftEarTestTwoBtnId,
          leftEarTestTwoSliderId, leftEarTestTwoTextId, leftId, resultId, rightId, tipId,
          binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/name form for the message, for example com.drabero.medical:id/tip_id if tip_id
    // was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
