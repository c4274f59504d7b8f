/*
 * Wraps the views of layout activity_zt01_test in typed fields: seventeen children plus the
 * ConstraintLayout root, namely four TextViews, twelve ImageViews (five left-named, five
 * right-named, playBtnId and topLeftOrRightImageId) and a nested toolbar binding. Both inflate
 * overloads end in bind, which looks up the seventeen ids in a fixed order. bind then either
 * builds the binding from all of them or throws a NullPointerException naming the first id that is
 * missing. Every field is final and is set once by the private constructor.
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

/**
 * 不传递参数，请直接使用viewBind.inflate()。 <br/>
 * 传递参数，请使用viewBind.bind(View view)。
 */
public final class ActivityZt01TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailBtnId;

  @NonNull
  public final TextView hearingNoBtnId;

  @NonNull
  public final TextView hearingYesBtnId;

  @NonNull
  public final ImageView leftFiveBtnId;

  @NonNull
  public final ImageView leftFourBtnId;

  @NonNull
  public final ImageView leftOneBtnId;

  @NonNull
  public final ImageView leftThreeBtnId;

  @NonNull
  public final ImageView leftTwoBtnId;

  @NonNull
  public final ImageView playBtnId;

  @NonNull
  public final TextView resetBtnId;

  @NonNull
  public final ImageView rightFiveBtnId;

  @NonNull
  public final ImageView rightFourBtnId;

  @NonNull
  public final ImageView rightOneBtnId;

  @NonNull
  public final ImageView rightThreeBtnId;

  @NonNull
  public final ImageView rightTwoBtnId;

  /**
   * A nested binding, not a view: the toolbar's own children are reached through it, and its root
   * is the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleThemeSecondBinding toolbar;

  @NonNull
  public final ImageView topLeftOrRightImageId;

  /**
   * Arguments are matched by position to the call in bind; many parameters share a type (four
   * TextViews, twelve ImageViews), so swapping two of the same type still compiles but binds the
   * wrong views.
   */
  private ActivityZt01TestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailBtnId, @NonNull TextView hearingNoBtnId,
      @NonNull TextView hearingYesBtnId, @NonNull ImageView leftFiveBtnId,
      @NonNull ImageView leftFourBtnId, @NonNull ImageView leftOneBtnId,
      @NonNull ImageView leftThreeBtnId, @NonNull ImageView leftTwoBtnId,
      @NonNull ImageView playBtnId, @NonNull TextView resetBtnId,
      @NonNull ImageView rightFiveBtnId, @NonNull ImageView rightFourBtnId,
      @NonNull ImageView rightOneBtnId, @NonNull ImageView rightThreeBtnId,
      @NonNull ImageView rightTwoBtnId, @NonNull LayoutTitleThemeSecondBinding toolbar,
      @NonNull ImageView topLeftOrRightImageId) {
    this.rootView = rootView;
    this.detailBtnId = detailBtnId;
    this.hearingNoBtnId = hearingNoBtnId;
    this.hearingYesBtnId = hearingYesBtnId;
    this.leftFiveBtnId = leftFiveBtnId;
    this.leftFourBtnId = leftFourBtnId;
    this.leftOneBtnId = leftOneBtnId;
    this.leftThreeBtnId = leftThreeBtnId;
    this.leftTwoBtnId = leftTwoBtnId;
    this.playBtnId = playBtnId;
    this.resetBtnId = resetBtnId;
    this.rightFiveBtnId = rightFiveBtnId;
    this.rightFourBtnId = rightFourBtnId;
    this.rightOneBtnId = rightOneBtnId;
    this.rightThreeBtnId = rightThreeBtnId;
    this.rightTwoBtnId = rightTwoBtnId;
    this.toolbar = toolbar;
    this.topLeftOrRightImageId = topLeftOrRightImageId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZt01TestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZt01TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens below through
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zt01_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZt01TestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field names. When several ids are missing, the error
      // names the first in this order: if detail_btn_id and play_btn_id are both absent, the
      // message names detail_btn_id.
      id = R.id.detail_btn_id;
      // The generic result is assigned straight to a TextView, so a view of another class under
      // this id throws ClassCastException here instead of the missing-view error.
      TextView detailBtnId = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnId == null) {
        break missingId;
      }

      id = R.id.hearing_no_btn_id;
      TextView hearingNoBtnId = ViewBindings.findChildViewById(rootView, id);
      if (hearingNoBtnId == null) {
        break missingId;
      }

      id = R.id.hearing_yes_btn_id;
      TextView hearingYesBtnId = ViewBindings.findChildViewById(rootView, id);
      if (hearingYesBtnId == null) {
        break missingId;
      }

      id = R.id.left_five_btn_id;
      ImageView leftFiveBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftFiveBtnId == null) {
        break missingId;
      }

      id = R.id.left_four_btn_id;
      ImageView leftFourBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftFourBtnId == null) {
        break missingId;
      }

      id = R.id.left_one_btn_id;
      ImageView leftOneBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftOneBtnId == null) {
        break missingId;
      }

      id = R.id.left_three_btn_id;
      ImageView leftThreeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftThreeBtnId == null) {
        break missingId;
      }

      id = R.id.left_two_btn_id;
      ImageView leftTwoBtnId = ViewBindings.findChildViewById(rootView, id);
      if (leftTwoBtnId == null) {
        break missingId;
      }

      id = R.id.play_btn_id;
      ImageView playBtnId = ViewBindings.findChildViewById(rootView, id);
      if (playBtnId == null) {
        break missingId;
      }

      id = R.id.reset_btn_id;
      TextView resetBtnId = ViewBindings.findChildViewById(rootView, id);
      if (resetBtnId == null) {
        break missingId;
      }

      id = R.id.right_five_btn_id;
      ImageView rightFiveBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightFiveBtnId == null) {
        break missingId;
      }

      id = R.id.right_four_btn_id;
      ImageView rightFourBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightFourBtnId == null) {
        break missingId;
      }

      id = R.id.right_one_btn_id;
      ImageView rightOneBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightOneBtnId == null) {
        break missingId;
      }

      id = R.id.right_three_btn_id;
      ImageView rightThreeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightThreeBtnId == null) {
        break missingId;
      }

      id = R.id.right_two_btn_id;
      ImageView rightTwoBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoBtnId == null) {
        break missingId;
      }

      // The toolbar comes between the right-named ImageViews and topLeftOrRightImageId; if that
      // last id is missing, the toolbar binding already built is dropped when the error is thrown.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeSecondBinding binding_toolbar = LayoutTitleThemeSecondBinding.bind(toolbar);

      id = R.id.top_left_or_right_image_id;
      ImageView topLeftOrRightImageId = ViewBindings.findChildViewById(rootView, id);
      if (topLeftOrRightImageId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; it runs only
      // after all seventeen children were found.
      return new ActivityZt01TestBinding((ConstraintLayout) rootView, detailBtnId, hearingNoBtnId,
          hearingYesBtnId, leftFiveBtnId, leftFourBtnId, leftOneBtnId, leftThreeBtnId,
          leftTwoBtnId, playBtnId, resetBtnId, rightFiveBtnId, rightFourBtnId, rightOneBtnId,
          rightThreeBtnId, rightTwoBtnId, binding_toolbar, topLeftOrRightImageId);
    }
    // id holds whichever lookup failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
