/*
 * Holds typed references to the views of the activity_pure_tone layout so callers can reach them
 * without doing their own lookups. Both inflate methods build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and throws at the first one it
 * cannot find; otherwise it passes every view to the private constructor. The nested toolbar view
 * is wrapped in a LayoutTitleThemeBinding instead of being stored as a raw View. Once built, an
 * instance only holds final references and does no work of its own, so reading values and
 * attaching listeners is left to the caller.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litao.slider.NiftySlider;
import com.drabero.medical.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still call getRoot. Because the
 * constructor is private, the static inflate and bind methods are the only way to get an instance.
 */
public final class ActivityPureToneBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the view it is given to ConstraintLayout only after
   * every lookup has passed, so a root of any other type fails with ClassCastException at that
   * late point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The left-side fields from here through chunYinLeftSliderFsId mirror the right-side group
   * starting at chunYinRight0FsBtnId one to one. Each pair is bound to ids that differ only in
   * left or right, so renaming an id on one side of the layout needs the matching change on the
   * other side and in bind.
   */
  @NonNull
  public final TextView chunYinLeft0FsBtnId;

  @NonNull
  public final TextView chunYinLeft125BtnId;

  @NonNull
  public final TextView chunYinLeft12FsBtnId;

  @NonNull
  public final TextView chunYinLeft18FsBtnId;

  @NonNull
  public final TextView chunYinLeft1kBtnId;

  @NonNull
  public final TextView chunYinLeft24FsBtnId;

  @NonNull
  public final TextView chunYinLeft250BtnId;

  @NonNull
  public final TextView chunYinLeft2kBtnId;

  @NonNull
  public final TextView chunYinLeft30FsBtnId;

  @NonNull
  public final TextView chunYinLeft36FsBtnId;

  @NonNull
  public final TextView chunYinLeft4kBtnId;

  @NonNull
  public final TextView chunYinLeft500BtnId;

  @NonNull
  public final TextView chunYinLeft6FsBtnId;

  @NonNull
  public final TextView chunYinLeft8kBtnId;

  @NonNull
  public final TextView chunYinLeftFreqAddBtnId;

  @NonNull
  public final TextView chunYinLeftFreqJianBtnId;

  /**
   * The sliders come from the com.litao.slider library and go through the same generic lookup as
   * the TextViews. The view in the layout must therefore be a NiftySlider or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiftySlider chunYinLeftSliderFreqId;

  @NonNull
  public final NiftySlider chunYinLeftSliderFsId;

  /**
   * These right-side counterparts of the left group are looked up in bind in the same relative
   * order, after the whole left block.
   */
  @NonNull
  public final TextView chunYinRight0FsBtnId;

  @NonNull
  public final TextView chunYinRight125BtnId;

  @NonNull
  public final TextView chunYinRight12FsBtnId;

  @NonNull
  public final TextView chunYinRight18FsBtnId;

  @NonNull
  public final TextView chunYinRight1kBtnId;

  @NonNull
  public final TextView chunYinRight24FsBtnId;

  @NonNull
  public final TextView chunYinRight250BtnId;

  @NonNull
  public final TextView chunYinRight2kBtnId;

  @NonNull
  public final TextView chunYinRight30FsBtnId;

  @NonNull
  public final TextView chunYinRight36FsBtnId;

  @NonNull
  public final TextView chunYinRight4kBtnId;

  @NonNull
  public final TextView chunYinRight500BtnId;

  @NonNull
  public final TextView chunYinRight6FsBtnId;

  @NonNull
  public final TextView chunYinRight8kBtnId;

  @NonNull
  public final TextView chunYinRightFreqAddBtnId;

  @NonNull
  public final TextView chunYinRightFreqJianBtnId;

  @NonNull
  public final NiftySlider chunYinRightSliderFreqId;

  @NonNull
  public final NiftySlider chunYinRightSliderFsId;

  /**
   * This is the framework android.widget.Switch, not an AndroidX switch. The layout element must
   * be that class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Switch chunYinSwLeftId;

  @NonNull
  public final Switch chunYinSwRightId;

  /**
   * These four text views are separate from the per-side button groups. bind looks them up after
   * both switches.
   */
  @NonNull
  public final TextView chunYinTextLeftFreqId;

  @NonNull
  public final TextView chunYinTextLeftFsId;

  @NonNull
  public final TextView chunYinTextRightFreqId;

  @NonNull
  public final TextView chunYinTextRightFsId;

  /**
   * leftId and rightId are the last plain views bind checks before the toolbar, so a layout
   * missing only these reports one of them.
   */
  @NonNull
  public final TextView leftId;

  @NonNull
  public final TextView rightId;

  /**
   * This child binding is created in bind from the view with id toolbar. Callers reach the views
   * of the included layout through this object, not through a View field.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Only bind calls this constructor, and only after every view has been found, so no field is
   * ever null. It assigns each argument as given and does no checks of its own.
   */
  private ActivityPureToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chunYinLeft0FsBtnId, @NonNull TextView chunYinLeft125BtnId,
      @NonNull TextView chunYinLeft12FsBtnId, @NonNull TextView chunYinLeft18FsBtnId,
      @NonNull TextView chunYinLeft1kBtnId, @NonNull TextView chunYinLeft24FsBtnId,
      @NonNull TextView chunYinLeft250BtnId, @NonNull TextView chunYinLeft2kBtnId,
      @NonNull TextView chunYinLeft30FsBtnId, @NonNull TextView chunYinLeft36FsBtnId,
      @NonNull TextView chunYinLeft4kBtnId, @NonNull TextView chunYinLeft500BtnId,
      @NonNull TextView chunYinLeft6FsBtnId, @NonNull TextView chunYinLeft8kBtnId,
      @NonNull TextView chunYinLeftFreqAddBtnId, @NonNull TextView chunYinLeftFreqJianBtnId,
      @NonNull NiftySlider chunYinLeftSliderFreqId, @NonNull NiftySlider chunYinLeftSliderFsId,
      @NonNull TextView chunYinRight0FsBtnId, @NonNull TextView chunYinRight125BtnId,
      @NonNull TextView chunYinRight12FsBtnId, @NonNull TextView chunYinRight18FsBtnId,
      @NonNull TextView chunYinRight1kBtnId, @NonNull TextView chunYinRight24FsBtnId,
      @NonNull TextView chunYinRight250BtnId, @NonNull TextView chunYinRight2kBtnId,
      @NonNull TextView chunYinRight30FsBtnId, @NonNull TextView chunYinRight36FsBtnId,
      @NonNull TextView chunYinRight4kBtnId, @NonNull TextView chunYinRight500BtnId,
      @NonNull TextView chunYinRight6FsBtnId, @NonNull TextView chunYinRight8kBtnId,
      @NonNull TextView chunYinRightFreqAddBtnId, @NonNull TextView chunYinRightFreqJianBtnId,
      @NonNull NiftySlider chunYinRightSliderFreqId, @NonNull NiftySlider chunYinRightSliderFsId,
      @NonNull Switch chunYinSwLeftId, @NonNull Switch chunYinSwRightId,
      @NonNull TextView chunYinTextLeftFreqId, @NonNull TextView chunYinTextLeftFsId,
      @NonNull TextView chunYinTextRightFreqId, @NonNull TextView chunYinTextRightFsId,
      @NonNull TextView leftId, @NonNull TextView rightId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    // Every field is final and set exactly once here, so a binding never changes which views it
    // refers to. A new layout needs a new instance.
    this.rootView = rootView;
    this.chunYinLeft0FsBtnId = chunYinLeft0FsBtnId;
    this.chunYinLeft125BtnId = chunYinLeft125BtnId;
    this.chunYinLeft12FsBtnId = chunYinLeft12FsBtnId;
    this.chunYinLeft18FsBtnId = chunYinLeft18FsBtnId;
    this.chunYinLeft1kBtnId = chunYinLeft1kBtnId;
    this.chunYinLeft24FsBtnId = chunYinLeft24FsBtnId;
    this.chunYinLeft250BtnId = chunYinLeft250BtnId;
    this.chunYinLeft2kBtnId = chunYinLeft2kBtnId;
    this.chunYinLeft30FsBtnId = chunYinLeft30FsBtnId;
    this.chunYinLeft36FsBtnId = chunYinLeft36FsBtnId;
    this.chunYinLeft4kBtnId = chunYinLeft4kBtnId;
    this.chunYinLeft500BtnId = chunYinLeft500BtnId;
    this.chunYinLeft6FsBtnId = chunYinLeft6FsBtnId;
    this.chunYinLeft8kBtnId = chunYinLeft8kBtnId;
    this.chunYinLeftFreqAddBtnId = chunYinLeftFreqAddBtnId;
    this.chunYinLeftFreqJianBtnId = chunYinLeftFreqJianBtnId;
    this.chunYinLeftSliderFreqId = chunYinLeftSliderFreqId;
    this.chunYinLeftSliderFsId = chunYinLeftSliderFsId;
    this.chunYinRight0FsBtnId = chunYinRight0FsBtnId;
    this.chunYinRight125BtnId = chunYinRight125BtnId;
    this.chunYinRight12FsBtnId = chunYinRight12FsBtnId;
    this.chunYinRight18FsBtnId = chunYinRight18FsBtnId;
    this.chunYinRight1kBtnId = chunYinRight1kBtnId;
    this.chunYinRight24FsBtnId = chunYinRight24FsBtnId;
    this.chunYinRight250BtnId = chunYinRight250BtnId;
    this.chunYinRight2kBtnId = chunYinRight2kBtnId;
    this.chunYinRight30FsBtnId = chunYinRight30FsBtnId;
    this.chunYinRight36FsBtnId = chunYinRight36FsBtnId;
    this.chunYinRight4kBtnId = chunYinRight4kBtnId;
    this.chunYinRight500BtnId = chunYinRight500BtnId;
    this.chunYinRight6FsBtnId = chunYinRight6FsBtnId;
    this.chunYinRight8kBtnId = chunYinRight8kBtnId;
    this.chunYinRightFreqAddBtnId = chunYinRightFreqAddBtnId;
    this.chunYinRightFreqJianBtnId = chunYinRightFreqJianBtnId;
    this.chunYinRightSliderFreqId = chunYinRightSliderFreqId;
    this.chunYinRightSliderFsId = chunYinRightSliderFsId;
    this.chunYinSwLeftId = chunYinSwLeftId;
    this.chunYinSwRightId = chunYinSwRightId;
    this.chunYinTextLeftFreqId = chunYinTextLeftFreqId;
    this.chunYinTextLeftFsId = chunYinTextLeftFsId;
    this.chunYinTextRightFreqId = chunYinTextRightFreqId;
    this.chunYinTextRightFsId = chunYinTextRightFsId;
    this.leftId = leftId;
    this.rightId = rightId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same ConstraintLayout on every call: the view that inflate created or that
    // bind was handed.
    return rootView;
  }

  @NonNull
  public static ActivityPureToneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from. The false flag
    // keeps the addView branch from running, so this overload cannot hit the null-parent case of
    // the method below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPureToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true lets the inflater use parent only for
    // layout params. The explicit addView below does the attaching, so root stays the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pure_tone, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPureToneBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. The code after the block turns that id into the error message.
    int id;
    // Each lookup repeats three steps: set id, search the descendants of rootView, and break on
    // null. The first break leaves the block, so only the first missing id in this order is
    // reported even if several are absent. On success the block returns, and the code after it
    // never runs.
    missingId: {
      id = R.id.chun_yin_left_0_fs_btn_id;
      // findChildViewById returns the match cast to the declared variable type. A view of the
      // wrong class therefore fails here with ClassCastException before reaching the null check,
      // while a missing view comes back as null and takes the break.
      TextView chunYinLeft0FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft0FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_125_btn_id;
      TextView chunYinLeft125BtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft125BtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_12_fs_btn_id;
      TextView chunYinLeft12FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft12FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_18_fs_btn_id;
      TextView chunYinLeft18FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft18FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_1k_btn_id;
      TextView chunYinLeft1kBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft1kBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_24_fs_btn_id;
      TextView chunYinLeft24FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft24FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_250_btn_id;
      TextView chunYinLeft250BtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft250BtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_2k_btn_id;
      TextView chunYinLeft2kBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft2kBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_30_fs_btn_id;
      TextView chunYinLeft30FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft30FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_36_fs_btn_id;
      TextView chunYinLeft36FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft36FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_4k_btn_id;
      TextView chunYinLeft4kBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft4kBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_500_btn_id;
      TextView chunYinLeft500BtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft500BtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_6_fs_btn_id;
      TextView chunYinLeft6FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft6FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_8k_btn_id;
      TextView chunYinLeft8kBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeft8kBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_freq_add_btn_id;
      TextView chunYinLeftFreqAddBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeftFreqAddBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_freq_jian_btn_id;
      TextView chunYinLeftFreqJianBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeftFreqJianBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_slider_freq_id;
      NiftySlider chunYinLeftSliderFreqId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeftSliderFreqId == null) {
        break missingId;
      }

      id = R.id.chun_yin_left_slider_fs_id;
      NiftySlider chunYinLeftSliderFsId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinLeftSliderFsId == null) {
        break missingId;
      }

      // The right-side lookups repeat the left sequence in the same order. If ids are missing on
      // both sides, the left one is reported, since the left block runs first.
      id = R.id.chun_yin_right_0_fs_btn_id;
      TextView chunYinRight0FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight0FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_125_btn_id;
      TextView chunYinRight125BtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight125BtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_12_fs_btn_id;
      TextView chunYinRight12FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight12FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_18_fs_btn_id;
      TextView chunYinRight18FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight18FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_1k_btn_id;
      TextView chunYinRight1kBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight1kBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_24_fs_btn_id;
      TextView chunYinRight24FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight24FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_250_btn_id;
      TextView chunYinRight250BtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight250BtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_2k_btn_id;
      TextView chunYinRight2kBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight2kBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_30_fs_btn_id;
      TextView chunYinRight30FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight30FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_36_fs_btn_id;
      TextView chunYinRight36FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight36FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_4k_btn_id;
      TextView chunYinRight4kBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight4kBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_500_btn_id;
      TextView chunYinRight500BtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight500BtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_6_fs_btn_id;
      TextView chunYinRight6FsBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight6FsBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_8k_btn_id;
      TextView chunYinRight8kBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRight8kBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_freq_add_btn_id;
      TextView chunYinRightFreqAddBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRightFreqAddBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_freq_jian_btn_id;
      TextView chunYinRightFreqJianBtnId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRightFreqJianBtnId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_slider_freq_id;
      NiftySlider chunYinRightSliderFreqId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRightSliderFreqId == null) {
        break missingId;
      }

      id = R.id.chun_yin_right_slider_fs_id;
      NiftySlider chunYinRightSliderFsId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinRightSliderFsId == null) {
        break missingId;
      }

      // From here on the lookups are no longer grouped by side. Both switches come first, then the
      // four text views, then leftId, rightId and the toolbar.
      id = R.id.chun_yin_sw_left_id;
      Switch chunYinSwLeftId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinSwLeftId == null) {
        break missingId;
      }

      id = R.id.chun_yin_sw_right_id;
      Switch chunYinSwRightId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinSwRightId == null) {
        break missingId;
      }

      id = R.id.chun_yin_text_left_freq_id;
      TextView chunYinTextLeftFreqId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinTextLeftFreqId == null) {
        break missingId;
      }

      id = R.id.chun_yin_text_left_fs_id;
      TextView chunYinTextLeftFsId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinTextLeftFsId == null) {
        break missingId;
      }

      id = R.id.chun_yin_text_right_freq_id;
      TextView chunYinTextRightFreqId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinTextRightFreqId == null) {
        break missingId;
      }

      id = R.id.chun_yin_text_right_fs_id;
      TextView chunYinTextRightFsId = ViewBindings.findChildViewById(rootView, id);
      if (chunYinTextRightFsId == null) {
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

      // The toolbar is fetched as a plain View because it is not stored directly. It only serves
      // as the root handed to LayoutTitleThemeBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs only after every other view of this layout has been found. Any
      // exception it raises leaves this method directly and does not go through the missing-id
      // message below.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The ConstraintLayout cast happens only here, after all lookups succeed. A root of another
      // type passes every lookup and then fails with ClassCastException, and no instance is
      // created.
      return new ActivityPureToneBinding((ConstraintLayout) rootView, chunYinLeft0FsBtnId,
          chunYinLeft125BtnId, chunYinLeft12FsBtnId, chunYinLeft18FsBtnId, chunYinLeft1kBtnId,
          chunYinLeft24FsBtnId, chunYinLeft250BtnId, chunYinLeft2kBtnId, chunYinLeft30FsBtnId,
          chunYinLeft36FsBtnId, chunYinLeft4kBtnId, chunYinLeft500BtnId, chunYinLeft6FsBtnId,
          chunYinLeft8kBtnId, chunYinLeftFreqAddBtnId, chunYinLeftFreqJianBtnId,
          chunYinLeftSliderFreqId, chunYinLeftSliderFsId, chunYinRight0FsBtnId,
          chunYinRight125BtnId, chunYinRight12FsBtnId, chunYinRight18FsBtnId, chunYinRight1kBtnId,
          chunYinRight24FsBtnId, chunYinRight250BtnId, chunYinRight2kBtnId, chunYinRight30FsBtnId,
          chunYinRight36FsBtnId, chunYinRight4kBtnId, chunYinRight500BtnId, chunYinRight6FsBtnId,
          chunYinRight8kBtnId, chunYinRightFreqAddBtnId, chunYinRightFreqJianBtnId,
          chunYinRightSliderFreqId, chunYinRightSliderFsId, chunYinSwLeftId, chunYinSwRightId,
          chunYinTextLeftFreqId, chunYinTextLeftFsId, chunYinTextRightFreqId, chunYinTextRightFsId,
          leftId, rightId, binding_toolbar);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names the view in the layout rather than a bare
    // number. For example, if every view except right_id is present, the lookups through left_id
    // pass, id holds R.id.right_id at the break, and the message ends in id/right_id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers of inflate and bind
    // need no catch clause. Nothing is returned or partly built, and the views already found are
    // dropped with the local variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
