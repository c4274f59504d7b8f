/*
 * Holds typed references to the views of the activity_music_eqactivity layout, so callers read
 * fields instead of looking views up themselves. The inflate methods build the view tree from that
 * layout and hand its root to bind. bind looks up each required child by resource id in a fixed
 * order and stops at the first one that is absent. When all are present, bind passes them to the
 * private constructor, so every public field of a returned instance is set and the instance keeps
 * no other state. The views are two banks of ten NiftySlider and TextView pairs, prefixed Left and
 * Right, plus two Switches, three more TextViews and an included toolbar wrapped in
 * LayoutTitleThemeBinding.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once in the constructor, so the references never change after bind returns.
 */
public final class ActivityMusicEqactivityBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain TextView found under R.id.left_id; this class sets no text or listener on it, and the
   * same holds for every other view field.
   */
  @NonNull
  public final TextView leftId;

  /**
   * The Left slider and value text pairs start here, one pair per number in the name. Fields are
   * declared in lexical name order, not numeric order, so 1000 comes before 125 and 16000 before
   * 2000. Each slider and its TextView are separate views, and nothing in this class links a
   * slider's value to its text.
   */
  @NonNull
  public final NiftySlider musicEqLeft1000SliderId;

  @NonNull
  public final TextView musicEqLeft1000TextValueId;

  @NonNull
  public final NiftySlider musicEqLeft125SliderId;

  @NonNull
  public final TextView musicEqLeft125TextValueId;

  @NonNull
  public final NiftySlider musicEqLeft16000SliderId;

  @NonNull
  public final TextView musicEqLeft16000TextValueId;

  @NonNull
  public final NiftySlider musicEqLeft2000SliderId;

  @NonNull
  public final TextView musicEqLeft2000TextValueId;

  @NonNull
  public final NiftySlider musicEqLeft250SliderId;

  @NonNull
  public final TextView musicEqLeft250TextValueId;

  @NonNull
  public final NiftySlider musicEqLeft32SliderId;

  @NonNull
  public final TextView musicEqLeft32TextValueId;

  @NonNull
  public final NiftySlider musicEqLeft4000SliderId;

  @NonNull
  public final TextView musicEqLeft4000TextValueId;

  @NonNull
  public final NiftySlider musicEqLeft500SliderId;

  @NonNull
  public final TextView musicEqLeft500TextValueId;

  @NonNull
  public final NiftySlider musicEqLeft64SliderId;

  @NonNull
  public final TextView musicEqLeft64TextValueId;

  @NonNull
  public final NiftySlider musicEqLeft8000SliderId;

  @NonNull
  public final TextView musicEqLeft8000TextValueId;

  /**
   * The Right bank repeats the same ten numbers in the same lexical order, which gives twenty
   * slider fields and twenty text fields in all.
   */
  @NonNull
  public final NiftySlider musicEqRight1000SliderId;

  @NonNull
  public final TextView musicEqRight1000TextValueId;

  @NonNull
  public final NiftySlider musicEqRight125SliderId;

  @NonNull
  public final TextView musicEqRight125TextValueId;

  @NonNull
  public final NiftySlider musicEqRight16000SliderId;

  @NonNull
  public final TextView musicEqRight16000TextValueId;

  @NonNull
  public final NiftySlider musicEqRight2000SliderId;

  @NonNull
  public final TextView musicEqRight2000TextValueId;

  @NonNull
  public final NiftySlider musicEqRight250SliderId;

  @NonNull
  public final TextView musicEqRight250TextValueId;

  @NonNull
  public final NiftySlider musicEqRight32SliderId;

  @NonNull
  public final TextView musicEqRight32TextValueId;

  @NonNull
  public final NiftySlider musicEqRight4000SliderId;

  @NonNull
  public final TextView musicEqRight4000TextValueId;

  @NonNull
  public final NiftySlider musicEqRight500SliderId;

  @NonNull
  public final TextView musicEqRight500TextValueId;

  @NonNull
  public final NiftySlider musicEqRight64SliderId;

  @NonNull
  public final TextView musicEqRight64TextValueId;

  @NonNull
  public final NiftySlider musicEqRight8000SliderId;

  @NonNull
  public final TextView musicEqRight8000TextValueId;

  /**
   * Their initial checked state comes from the layout; this class neither reads nor changes it.
   */
  @NonNull
  public final Switch musicSwA2dpId;

  @NonNull
  public final Switch musicSwDefaultId;

  /**
   * Typed as a TextView, not a Button, so any click handling is attached by the caller through the
   * View listener methods.
   */
  @NonNull
  public final TextView resetBtnId;

  @NonNull
  public final TextView rightId;

  /**
   * Nested binding built by LayoutTitleThemeBinding.bind from the view found under R.id.toolbar;
   * views inside the toolbar are reached through its fields, not through fields of this class.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityMusicEqactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftId, @NonNull NiftySlider musicEqLeft1000SliderId,
      @NonNull TextView musicEqLeft1000TextValueId, @NonNull NiftySlider musicEqLeft125SliderId,
      @NonNull TextView musicEqLeft125TextValueId, @NonNull NiftySlider musicEqLeft16000SliderId,
      @NonNull TextView musicEqLeft16000TextValueId, @NonNull NiftySlider musicEqLeft2000SliderId,
      @NonNull TextView musicEqLeft2000TextValueId, @NonNull NiftySlider musicEqLeft250SliderId,
      @NonNull TextView musicEqLeft250TextValueId, @NonNull NiftySlider musicEqLeft32SliderId,
      @NonNull TextView musicEqLeft32TextValueId, @NonNull NiftySlider musicEqLeft4000SliderId,
      @NonNull TextView musicEqLeft4000TextValueId, @NonNull NiftySlider musicEqLeft500SliderId,
      @NonNull TextView musicEqLeft500TextValueId, @NonNull NiftySlider musicEqLeft64SliderId,
      @NonNull TextView musicEqLeft64TextValueId, @NonNull NiftySlider musicEqLeft8000SliderId,
      @NonNull TextView musicEqLeft8000TextValueId, @NonNull NiftySlider musicEqRight1000SliderId,
      @NonNull TextView musicEqRight1000TextValueId, @NonNull NiftySlider musicEqRight125SliderId,
      @NonNull TextView musicEqRight125TextValueId, @NonNull NiftySlider musicEqRight16000SliderId,
      @NonNull TextView musicEqRight16000TextValueId, @NonNull NiftySlider musicEqRight2000SliderId,
      @NonNull TextView musicEqRight2000TextValueId, @NonNull NiftySlider musicEqRight250SliderId,
      @NonNull TextView musicEqRight250TextValueId, @NonNull NiftySlider musicEqRight32SliderId,
      @NonNull TextView musicEqRight32TextValueId, @NonNull NiftySlider musicEqRight4000SliderId,
      @NonNull TextView musicEqRight4000TextValueId, @NonNull NiftySlider musicEqRight500SliderId,
      @NonNull TextView musicEqRight500TextValueId, @NonNull NiftySlider musicEqRight64SliderId,
      @NonNull TextView musicEqRight64TextValueId, @NonNull NiftySlider musicEqRight8000SliderId,
      @NonNull TextView musicEqRight8000TextValueId, @NonNull Switch musicSwA2dpId,
      @NonNull Switch musicSwDefaultId, @NonNull TextView resetBtnId, @NonNull TextView rightId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.leftId = leftId;
    this.musicEqLeft1000SliderId = musicEqLeft1000SliderId;
    this.musicEqLeft1000TextValueId = musicEqLeft1000TextValueId;
    this.musicEqLeft125SliderId = musicEqLeft125SliderId;
    this.musicEqLeft125TextValueId = musicEqLeft125TextValueId;
    this.musicEqLeft16000SliderId = musicEqLeft16000SliderId;
    this.musicEqLeft16000TextValueId = musicEqLeft16000TextValueId;
    this.musicEqLeft2000SliderId = musicEqLeft2000SliderId;
    this.musicEqLeft2000TextValueId = musicEqLeft2000TextValueId;
    this.musicEqLeft250SliderId = musicEqLeft250SliderId;
    this.musicEqLeft250TextValueId = musicEqLeft250TextValueId;
    this.musicEqLeft32SliderId = musicEqLeft32SliderId;
    this.musicEqLeft32TextValueId = musicEqLeft32TextValueId;
    this.musicEqLeft4000SliderId = musicEqLeft4000SliderId;
    this.musicEqLeft4000TextValueId = musicEqLeft4000TextValueId;
    this.musicEqLeft500SliderId = musicEqLeft500SliderId;
    this.musicEqLeft500TextValueId = musicEqLeft500TextValueId;
    this.musicEqLeft64SliderId = musicEqLeft64SliderId;
    this.musicEqLeft64TextValueId = musicEqLeft64TextValueId;
    this.musicEqLeft8000SliderId = musicEqLeft8000SliderId;
    this.musicEqLeft8000TextValueId = musicEqLeft8000TextValueId;
    this.musicEqRight1000SliderId = musicEqRight1000SliderId;
    this.musicEqRight1000TextValueId = musicEqRight1000TextValueId;
    this.musicEqRight125SliderId = musicEqRight125SliderId;
    this.musicEqRight125TextValueId = musicEqRight125TextValueId;
    this.musicEqRight16000SliderId = musicEqRight16000SliderId;
    this.musicEqRight16000TextValueId = musicEqRight16000TextValueId;
    this.musicEqRight2000SliderId = musicEqRight2000SliderId;
    this.musicEqRight2000TextValueId = musicEqRight2000TextValueId;
    this.musicEqRight250SliderId = musicEqRight250SliderId;
    this.musicEqRight250TextValueId = musicEqRight250TextValueId;
    this.musicEqRight32SliderId = musicEqRight32SliderId;
    this.musicEqRight32TextValueId = musicEqRight32TextValueId;
    this.musicEqRight4000SliderId = musicEqRight4000SliderId;
    this.musicEqRight4000TextValueId = musicEqRight4000TextValueId;
    this.musicEqRight500SliderId = musicEqRight500SliderId;
    this.musicEqRight500TextValueId = musicEqRight500TextValueId;
    this.musicEqRight64SliderId = musicEqRight64SliderId;
    this.musicEqRight64TextValueId = musicEqRight64TextValueId;
    this.musicEqRight8000SliderId = musicEqRight8000SliderId;
    this.musicEqRight8000TextValueId = musicEqRight8000TextValueId;
    this.musicSwA2dpId = musicSwA2dpId;
    this.musicSwDefaultId = musicSwDefaultId;
    this.resetBtnId = resetBtnId;
    this.rightId = rightId;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, cast to ConstraintLayout, so it is the root of
   * the inflated layout and can be handed to setContentView or added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMusicEqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a fresh view tree from R.layout.activity_music_eqactivity and returns a new
   * binding over it; nothing is cached between calls.
   */
  @NonNull
  public static ActivityMusicEqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so that the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_music_eqactivity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it. The
    // root is added before bind runs, so if bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, not only one made by inflate here. It
   * runs 46 lookups in the order written below, then wraps the toolbar and builds the binding.
   */
  @NonNull
  public static ActivityMusicEqactivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; id then names the view for the error.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null ends the block, so only the earliest missing
      // view is reported. For example, if left_id is found but music_eq_left_1000_slider_id is
      // not, id still holds the slider's id when the break lands, and no later view is searched.
      id = R.id.left_id;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // found under this id with an unrelated type throws ClassCastException here instead of
      // leaving the block.
      TextView leftId = ViewBindings.findChildViewById(rootView, id);
      if (leftId == null) {
        break missingId;
      }

      // Each slider is checked just before its value text, in the fields' lexical order. So a
      // layout that lacks both the 125 slider and the 1000 text reports the 1000 text, because it
      // is checked first.
      id = R.id.music_eq_left_1000_slider_id;
      NiftySlider musicEqLeft1000SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft1000SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_1000_text_value_id;
      TextView musicEqLeft1000TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft1000TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_125_slider_id;
      NiftySlider musicEqLeft125SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft125SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_125_text_value_id;
      TextView musicEqLeft125TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft125TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_16000_slider_id;
      NiftySlider musicEqLeft16000SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft16000SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_16000_text_value_id;
      TextView musicEqLeft16000TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft16000TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_2000_slider_id;
      NiftySlider musicEqLeft2000SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft2000SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_2000_text_value_id;
      TextView musicEqLeft2000TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft2000TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_250_slider_id;
      NiftySlider musicEqLeft250SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft250SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_250_text_value_id;
      TextView musicEqLeft250TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft250TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_32_slider_id;
      NiftySlider musicEqLeft32SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft32SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_32_text_value_id;
      TextView musicEqLeft32TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft32TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_4000_slider_id;
      NiftySlider musicEqLeft4000SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft4000SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_4000_text_value_id;
      TextView musicEqLeft4000TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft4000TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_500_slider_id;
      NiftySlider musicEqLeft500SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft500SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_500_text_value_id;
      TextView musicEqLeft500TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft500TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_64_slider_id;
      NiftySlider musicEqLeft64SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft64SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_64_text_value_id;
      TextView musicEqLeft64TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft64TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_8000_slider_id;
      NiftySlider musicEqLeft8000SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft8000SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_left_8000_text_value_id;
      TextView musicEqLeft8000TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqLeft8000TextValueId == null) {
        break missingId;
      }

      // The Right bank is searched only after all twenty Left views are found, so a layout that
      // lacks one view from each bank names the Left one.
      id = R.id.music_eq_right_1000_slider_id;
      NiftySlider musicEqRight1000SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight1000SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_1000_text_value_id;
      TextView musicEqRight1000TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight1000TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_125_slider_id;
      NiftySlider musicEqRight125SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight125SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_125_text_value_id;
      TextView musicEqRight125TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight125TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_16000_slider_id;
      NiftySlider musicEqRight16000SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight16000SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_16000_text_value_id;
      TextView musicEqRight16000TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight16000TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_2000_slider_id;
      NiftySlider musicEqRight2000SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight2000SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_2000_text_value_id;
      TextView musicEqRight2000TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight2000TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_250_slider_id;
      NiftySlider musicEqRight250SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight250SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_250_text_value_id;
      TextView musicEqRight250TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight250TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_32_slider_id;
      NiftySlider musicEqRight32SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight32SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_32_text_value_id;
      TextView musicEqRight32TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight32TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_4000_slider_id;
      NiftySlider musicEqRight4000SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight4000SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_4000_text_value_id;
      TextView musicEqRight4000TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight4000TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_500_slider_id;
      NiftySlider musicEqRight500SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight500SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_500_text_value_id;
      TextView musicEqRight500TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight500TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_64_slider_id;
      NiftySlider musicEqRight64SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight64SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_64_text_value_id;
      TextView musicEqRight64TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight64TextValueId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_8000_slider_id;
      NiftySlider musicEqRight8000SliderId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight8000SliderId == null) {
        break missingId;
      }

      id = R.id.music_eq_right_8000_text_value_id;
      TextView musicEqRight8000TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (musicEqRight8000TextValueId == null) {
        break missingId;
      }

      // The declared type is android.widget.Switch, so the view under this id must be that class
      // or a subclass, or the assignment cast fails.
      id = R.id.music_sw_a2dp_id;
      Switch musicSwA2dpId = ViewBindings.findChildViewById(rootView, id);
      if (musicSwA2dpId == null) {
        break missingId;
      }

      id = R.id.music_sw_default_id;
      Switch musicSwDefaultId = ViewBindings.findChildViewById(rootView, id);
      if (musicSwDefaultId == null) {
        break missingId;
      }

      id = R.id.reset_btn_id;
      TextView resetBtnId = ViewBindings.findChildViewById(rootView, id);
      if (resetBtnId == null) {
        break missingId;
      }

      id = R.id.right_id;
      TextView rightId = ViewBindings.findChildViewById(rootView, id);
      if (rightId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its children are exposed through a separate binding; it
      // gets the same null check as every other view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to be non-null and after all the other lookups
      // have succeeded; it is the last step before construction.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Reaching this line means every lookup returned non-null. The cast requires rootView itself
      // to be a ConstraintLayout; any other root type throws ClassCastException here even though
      // all children were found.
      return new ActivityMusicEqactivityBinding((ConstraintLayout) rootView, leftId,
          musicEqLeft1000SliderId, musicEqLeft1000TextValueId, musicEqLeft125SliderId,
          musicEqLeft125TextValueId, musicEqLeft16000SliderId, musicEqLeft16000TextValueId,
          musicEqLeft2000SliderId, musicEqLeft2000TextValueId, musicEqLeft250SliderId,
          musicEqLeft250TextValueId, musicEqLeft32SliderId, musicEqLeft32TextValueId,
          musicEqLeft4000SliderId, musicEqLeft4000TextValueId, musicEqLeft500SliderId,
          musicEqLeft500TextValueId, musicEqLeft64SliderId, musicEqLeft64TextValueId,
          musicEqLeft8000SliderId, musicEqLeft8000TextValueId, musicEqRight1000SliderId,
          musicEqRight1000TextValueId, musicEqRight125SliderId, musicEqRight125TextValueId,
          musicEqRight16000SliderId, musicEqRight16000TextValueId, musicEqRight2000SliderId,
          musicEqRight2000TextValueId, musicEqRight250SliderId, musicEqRight250TextValueId,
          musicEqRight32SliderId, musicEqRight32TextValueId, musicEqRight4000SliderId,
          musicEqRight4000TextValueId, musicEqRight500SliderId, musicEqRight500TextValueId,
          musicEqRight64SliderId, musicEqRight64TextValueId, musicEqRight8000SliderId,
          musicEqRight8000TextValueId, musicSwA2dpId, musicSwDefaultId, resetBtnId, rightId,
          binding_toolbar);
    }
    // The name has the form package:type/entry, for example com.drabero.medical:id/left_id. It is
    // read from rootView's resources, so it is the same id value the failed lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: every path ends in either a complete binding or this exception, so
    // callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
