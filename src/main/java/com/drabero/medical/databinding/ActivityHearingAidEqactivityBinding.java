/*
 * Resolves the child views of the activity_hearing_aid_eqactivity layout into typed final fields,
 * so callers reach them without repeated id lookups. A caller either inflates the layout through
 * one of the two inflate methods, both of which end in bind, or hands an already inflated root to
 * bind directly. bind looks up each id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. When all ids are present, bind passes every view
 * to the private constructor, which stores them. The fields cover 17 slider and text pairs for the
 * left group, 17 for the right, a switch, three text views and a nested binding for the toolbar,
 * and none of them change after construction.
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
 * Implements ViewBinding, so getRoot gives the top view of the bound hierarchy. Every field is
 * final and assigned once by the private constructor. The only route to an instance is bind,
 * reached directly or through inflate, so an instance holds a non-null reference for each view
 * that bind looked up.
 */
public final class ActivityHearingAidEqactivityBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails with a ClassCastException before this
   * field is set, even when every child id is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the left-group slider fields. Each NiftySlider field has a TextView partner with the
   * same infix and a TextValueId suffix, and the pair is found under matching ids such as
   * aid_eq_left_0_5_slider_id and aid_eq_left_0_5_text_value_id. The 05 infix in the field name
   * maps to 0_5 in the id.
   */
  @NonNull
  public final NiftySlider aidEqLeft05SliderId;

  /**
   * Text view paired with the slider above. The binding only holds the reference; nothing in this
   * class copies the slider's position into this text, so that has to be done by whatever code
   * uses the binding.
   */
  @NonNull
  public final TextView aidEqLeft05TextValueId;

  /**
   * Declared after its 05 partner because the fields follow the alphabetical order of their names.
   * The constructor parameters and the lookups in bind use this same order, so a missing view is
   * reported in that order too: with both 0_5 ids present and aid_eq_left_0_slider_id absent, the
   * error names aid_eq_left_0_slider_id.
   */
  @NonNull
  public final NiftySlider aidEqLeft0SliderId;

  @NonNull
  public final TextView aidEqLeft0TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft15SliderId;

  @NonNull
  public final TextView aidEqLeft15TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft1SliderId;

  @NonNull
  public final TextView aidEqLeft1TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft25SliderId;

  @NonNull
  public final TextView aidEqLeft25TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft2SliderId;

  @NonNull
  public final TextView aidEqLeft2TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft35SliderId;

  @NonNull
  public final TextView aidEqLeft35TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft3SliderId;

  @NonNull
  public final TextView aidEqLeft3TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft45SliderId;

  @NonNull
  public final TextView aidEqLeft45TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft4SliderId;

  @NonNull
  public final TextView aidEqLeft4TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft55SliderId;

  @NonNull
  public final TextView aidEqLeft55TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft5SliderId;

  @NonNull
  public final TextView aidEqLeft5TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft65SliderId;

  @NonNull
  public final TextView aidEqLeft65TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft6SliderId;

  @NonNull
  public final TextView aidEqLeft6TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft75SliderId;

  @NonNull
  public final TextView aidEqLeft75TextValueId;

  @NonNull
  public final NiftySlider aidEqLeft7SliderId;

  @NonNull
  public final TextView aidEqLeft7TextValueId;

  /**
   * Looked up under aid_eq_left_overall_slider_id. It sorts after the numbered infixes, which
   * makes it the last slider of the left group and the 33rd view that bind checks.
   */
  @NonNull
  public final NiftySlider aidEqLeftOverallSliderId;

  /**
   * Closes the left group: its 34 views, 17 sliders and 17 text views, end here. The right group
   * that follows repeats the same infix set and order, with Right in place of Left.
   */
  @NonNull
  public final TextView aidEqLeftOverallTextValueId;

  /**
   * First right-group field. Its id is aid_eq_right_0_5_slider_id, and its constructor parameter
   * comes right after aidEqLeftOverallTextValueId.
   */
  @NonNull
  public final NiftySlider aidEqRight05SliderId;

  @NonNull
  public final TextView aidEqRight05TextValueId;

  @NonNull
  public final NiftySlider aidEqRight0SliderId;

  @NonNull
  public final TextView aidEqRight0TextValueId;

  @NonNull
  public final NiftySlider aidEqRight15SliderId;

  @NonNull
  public final TextView aidEqRight15TextValueId;

  @NonNull
  public final NiftySlider aidEqRight1SliderId;

  @NonNull
  public final TextView aidEqRight1TextValueId;

  @NonNull
  public final NiftySlider aidEqRight25SliderId;

  @NonNull
  public final TextView aidEqRight25TextValueId;

  @NonNull
  public final NiftySlider aidEqRight2SliderId;

  @NonNull
  public final TextView aidEqRight2TextValueId;

  @NonNull
  public final NiftySlider aidEqRight35SliderId;

  @NonNull
  public final TextView aidEqRight35TextValueId;

  @NonNull
  public final NiftySlider aidEqRight3SliderId;

  @NonNull
  public final TextView aidEqRight3TextValueId;

  @NonNull
  public final NiftySlider aidEqRight45SliderId;

  @NonNull
  public final TextView aidEqRight45TextValueId;

  @NonNull
  public final NiftySlider aidEqRight4SliderId;

  @NonNull
  public final TextView aidEqRight4TextValueId;

  @NonNull
  public final NiftySlider aidEqRight55SliderId;

  @NonNull
  public final TextView aidEqRight55TextValueId;

  @NonNull
  public final NiftySlider aidEqRight5SliderId;

  @NonNull
  public final TextView aidEqRight5TextValueId;

  @NonNull
  public final NiftySlider aidEqRight65SliderId;

  @NonNull
  public final TextView aidEqRight65TextValueId;

  @NonNull
  public final NiftySlider aidEqRight6SliderId;

  @NonNull
  public final TextView aidEqRight6TextValueId;

  @NonNull
  public final NiftySlider aidEqRight75SliderId;

  @NonNull
  public final TextView aidEqRight75TextValueId;

  @NonNull
  public final NiftySlider aidEqRight7SliderId;

  @NonNull
  public final TextView aidEqRight7TextValueId;

  /**
   * Right-group overall slider. Together with its text view below, it ends the 68 slider and text
   * fields; the remaining fields are of unrelated types.
   */
  @NonNull
  public final NiftySlider aidEqRightOverallSliderId;

  @NonNull
  public final TextView aidEqRightOverallTextValueId;

  /**
   * Declared as android.widget.Switch, so the layout must use that class or a subclass of it under
   * ha_sw_default_id. A view of a different class with this id fails the cast when bind assigns
   * it.
   */
  @NonNull
  public final Switch haSwDefaultId;

  /**
   * Plain TextView found under left_id. leftId and rightId stand apart from the slider groups, and
   * nothing in this class ties them to any slider.
   */
  @NonNull
  public final TextView leftId;

  /**
   * Typed as TextView even though its id is reset_ha_eq_btn_id. Any click handling is therefore
   * set on a TextView reference, and the layout must declare a TextView, or a subclass such as
   * Button, under that id.
   */
  @NonNull
  public final TextView resetHaEqBtnId;

  /**
   * Found under right_id. It sorts after resetHaEqBtnId, so it is checked only after the reset
   * view has been found.
   */
  @NonNull
  public final TextView rightId;

  /**
   * Not a View but the nested binding that LayoutTitleThemeBinding.bind produces from the view
   * found under R.id.toolbar, so callers work through this object rather than through a toolbar
   * View.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private, so that only bind, after its null checks, can build an instance. Most of the 74
   * parameters alternate NiftySlider and TextView, so swapping two same-typed arguments compiles
   * and silently binds the wrong view. Any added view needs a field, a parameter here, an
   * assignment below and a matching argument in bind, all in the same position.
   */
  private ActivityHearingAidEqactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiftySlider aidEqLeft05SliderId, @NonNull TextView aidEqLeft05TextValueId,
      @NonNull NiftySlider aidEqLeft0SliderId, @NonNull TextView aidEqLeft0TextValueId,
      @NonNull NiftySlider aidEqLeft15SliderId, @NonNull TextView aidEqLeft15TextValueId,
      @NonNull NiftySlider aidEqLeft1SliderId, @NonNull TextView aidEqLeft1TextValueId,
      @NonNull NiftySlider aidEqLeft25SliderId, @NonNull TextView aidEqLeft25TextValueId,
      @NonNull NiftySlider aidEqLeft2SliderId, @NonNull TextView aidEqLeft2TextValueId,
      @NonNull NiftySlider aidEqLeft35SliderId, @NonNull TextView aidEqLeft35TextValueId,
      @NonNull NiftySlider aidEqLeft3SliderId, @NonNull TextView aidEqLeft3TextValueId,
      @NonNull NiftySlider aidEqLeft45SliderId, @NonNull TextView aidEqLeft45TextValueId,
      @NonNull NiftySlider aidEqLeft4SliderId, @NonNull TextView aidEqLeft4TextValueId,
      @NonNull NiftySlider aidEqLeft55SliderId, @NonNull TextView aidEqLeft55TextValueId,
      @NonNull NiftySlider aidEqLeft5SliderId, @NonNull TextView aidEqLeft5TextValueId,
      @NonNull NiftySlider aidEqLeft65SliderId, @NonNull TextView aidEqLeft65TextValueId,
      @NonNull NiftySlider aidEqLeft6SliderId, @NonNull TextView aidEqLeft6TextValueId,
      @NonNull NiftySlider aidEqLeft75SliderId, @NonNull TextView aidEqLeft75TextValueId,
      @NonNull NiftySlider aidEqLeft7SliderId, @NonNull TextView aidEqLeft7TextValueId,
      @NonNull NiftySlider aidEqLeftOverallSliderId,
      @NonNull TextView aidEqLeftOverallTextValueId, @NonNull NiftySlider aidEqRight05SliderId,
      @NonNull TextView aidEqRight05TextValueId, @NonNull NiftySlider aidEqRight0SliderId,
      @NonNull TextView aidEqRight0TextValueId, @NonNull NiftySlider aidEqRight15SliderId,
      @NonNull TextView aidEqRight15TextValueId, @NonNull NiftySlider aidEqRight1SliderId,
      @NonNull TextView aidEqRight1TextValueId, @NonNull NiftySlider aidEqRight25SliderId,
      @NonNull TextView aidEqRight25TextValueId, @NonNull NiftySlider aidEqRight2SliderId,
      @NonNull TextView aidEqRight2TextValueId, @NonNull NiftySlider aidEqRight35SliderId,
      @NonNull TextView aidEqRight35TextValueId, @NonNull NiftySlider aidEqRight3SliderId,
      @NonNull TextView aidEqRight3TextValueId, @NonNull NiftySlider aidEqRight45SliderId,
      @NonNull TextView aidEqRight45TextValueId, @NonNull NiftySlider aidEqRight4SliderId,
      @NonNull TextView aidEqRight4TextValueId, @NonNull NiftySlider aidEqRight55SliderId,
      @NonNull TextView aidEqRight55TextValueId, @NonNull NiftySlider aidEqRight5SliderId,
      @NonNull TextView aidEqRight5TextValueId, @NonNull NiftySlider aidEqRight65SliderId,
      @NonNull TextView aidEqRight65TextValueId, @NonNull NiftySlider aidEqRight6SliderId,
      @NonNull TextView aidEqRight6TextValueId, @NonNull NiftySlider aidEqRight75SliderId,
      @NonNull TextView aidEqRight75TextValueId, @NonNull NiftySlider aidEqRight7SliderId,
      @NonNull TextView aidEqRight7TextValueId, @NonNull NiftySlider aidEqRightOverallSliderId,
      @NonNull TextView aidEqRightOverallTextValueId, @NonNull Switch haSwDefaultId,
      @NonNull TextView leftId, @NonNull TextView resetHaEqBtnId, @NonNull TextView rightId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    // The assignments do no checking of their own. The non-null guarantee comes from bind, which
    // breaks out before this constructor is reached if any lookup returned null.
    this.rootView = rootView;
    this.aidEqLeft05SliderId = aidEqLeft05SliderId;
    this.aidEqLeft05TextValueId = aidEqLeft05TextValueId;
    this.aidEqLeft0SliderId = aidEqLeft0SliderId;
    this.aidEqLeft0TextValueId = aidEqLeft0TextValueId;
    this.aidEqLeft15SliderId = aidEqLeft15SliderId;
    this.aidEqLeft15TextValueId = aidEqLeft15TextValueId;
    this.aidEqLeft1SliderId = aidEqLeft1SliderId;
    this.aidEqLeft1TextValueId = aidEqLeft1TextValueId;
    this.aidEqLeft25SliderId = aidEqLeft25SliderId;
    this.aidEqLeft25TextValueId = aidEqLeft25TextValueId;
    this.aidEqLeft2SliderId = aidEqLeft2SliderId;
    this.aidEqLeft2TextValueId = aidEqLeft2TextValueId;
    this.aidEqLeft35SliderId = aidEqLeft35SliderId;
    this.aidEqLeft35TextValueId = aidEqLeft35TextValueId;
    this.aidEqLeft3SliderId = aidEqLeft3SliderId;
    this.aidEqLeft3TextValueId = aidEqLeft3TextValueId;
    this.aidEqLeft45SliderId = aidEqLeft45SliderId;
    this.aidEqLeft45TextValueId = aidEqLeft45TextValueId;
    this.aidEqLeft4SliderId = aidEqLeft4SliderId;
    this.aidEqLeft4TextValueId = aidEqLeft4TextValueId;
    this.aidEqLeft55SliderId = aidEqLeft55SliderId;
    this.aidEqLeft55TextValueId = aidEqLeft55TextValueId;
    this.aidEqLeft5SliderId = aidEqLeft5SliderId;
    this.aidEqLeft5TextValueId = aidEqLeft5TextValueId;
    this.aidEqLeft65SliderId = aidEqLeft65SliderId;
    this.aidEqLeft65TextValueId = aidEqLeft65TextValueId;
    this.aidEqLeft6SliderId = aidEqLeft6SliderId;
    this.aidEqLeft6TextValueId = aidEqLeft6TextValueId;
    this.aidEqLeft75SliderId = aidEqLeft75SliderId;
    this.aidEqLeft75TextValueId = aidEqLeft75TextValueId;
    this.aidEqLeft7SliderId = aidEqLeft7SliderId;
    this.aidEqLeft7TextValueId = aidEqLeft7TextValueId;
    this.aidEqLeftOverallSliderId = aidEqLeftOverallSliderId;
    this.aidEqLeftOverallTextValueId = aidEqLeftOverallTextValueId;
    // Right-group assignments begin here and mirror the left block line for line, so the two
    // halves can be compared side by side when one is edited.
    this.aidEqRight05SliderId = aidEqRight05SliderId;
    this.aidEqRight05TextValueId = aidEqRight05TextValueId;
    this.aidEqRight0SliderId = aidEqRight0SliderId;
    this.aidEqRight0TextValueId = aidEqRight0TextValueId;
    this.aidEqRight15SliderId = aidEqRight15SliderId;
    this.aidEqRight15TextValueId = aidEqRight15TextValueId;
    this.aidEqRight1SliderId = aidEqRight1SliderId;
    this.aidEqRight1TextValueId = aidEqRight1TextValueId;
    this.aidEqRight25SliderId = aidEqRight25SliderId;
    this.aidEqRight25TextValueId = aidEqRight25TextValueId;
    this.aidEqRight2SliderId = aidEqRight2SliderId;
    this.aidEqRight2TextValueId = aidEqRight2TextValueId;
    this.aidEqRight35SliderId = aidEqRight35SliderId;
    this.aidEqRight35TextValueId = aidEqRight35TextValueId;
    this.aidEqRight3SliderId = aidEqRight3SliderId;
    this.aidEqRight3TextValueId = aidEqRight3TextValueId;
    this.aidEqRight45SliderId = aidEqRight45SliderId;
    this.aidEqRight45TextValueId = aidEqRight45TextValueId;
    this.aidEqRight4SliderId = aidEqRight4SliderId;
    this.aidEqRight4TextValueId = aidEqRight4TextValueId;
    this.aidEqRight55SliderId = aidEqRight55SliderId;
    this.aidEqRight55TextValueId = aidEqRight55TextValueId;
    this.aidEqRight5SliderId = aidEqRight5SliderId;
    this.aidEqRight5TextValueId = aidEqRight5TextValueId;
    this.aidEqRight65SliderId = aidEqRight65SliderId;
    this.aidEqRight65TextValueId = aidEqRight65TextValueId;
    this.aidEqRight6SliderId = aidEqRight6SliderId;
    this.aidEqRight6TextValueId = aidEqRight6TextValueId;
    this.aidEqRight75SliderId = aidEqRight75SliderId;
    this.aidEqRight75TextValueId = aidEqRight75TextValueId;
    this.aidEqRight7SliderId = aidEqRight7SliderId;
    this.aidEqRight7TextValueId = aidEqRight7TextValueId;
    this.aidEqRightOverallSliderId = aidEqRightOverallSliderId;
    this.aidEqRightOverallTextValueId = aidEqRightOverallTextValueId;
    // The four single views and the toolbar binding are stored last, matching the tail of the
    // argument list in bind.
    this.haSwDefaultId = haSwDefaultId;
    this.leftId = leftId;
    this.resetHaEqBtnId = resetHaEqBtnId;
    this.rightId = rightId;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, so changes made through it show
   * in the displayed hierarchy. For bindings built by inflate, this is the view inflated from the
   * layout, never the parent that was passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With no parent, the inflater has no
   * ViewGroup to build layout params for the root, so the layout attributes on the XML root are
   * not turned into params here; the container the root is later added to must supply them.
   */
  @NonNull
  public static ActivityHearingAidEqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with a null parent is required, since the three-argument overload calls
    // addView on the parent whenever attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. attachToParent true requires a non-null
   * parent: with null, inflation still succeeds, but parent.addView then throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityHearingAidEqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when the caller asked to attach, so inflate returns the layout's
    // own root rather than the parent. Passing parent still lets the inflater create layout params
    // of the parent's type from the root's attributes.
    View root = inflater.inflate(R.layout.activity_hearing_aid_eqactivity, parent, false);
    if (attachToParent) {
      // Attaches after inflation and before bind, so if bind then throws for a missing view, the
      // root has already been added to parent and stays there.
      parent.addView(root);
    }
    // Binds against the inflated root, not against parent, so views with matching ids elsewhere in
    // parent are never picked up.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, as long as it is a ConstraintLayout holding every required
   * id below it. All lookups happen once here; the returned object does no further searching.
   */
  @NonNull
  public static ActivityHearingAidEqactivityBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // A labeled block rather than a loop. A full match returns from inside the block, so the code
    // after the block runs only on failure.
    missingId: {
      // id is written before each lookup so that, at any break, it holds the id that just failed.
      // Moving an assignment after its lookup would make the error name the previous view instead.
      id = R.id.aid_eq_left_0_5_slider_id;
      // findChildViewById is generic, so the expected class comes from the variable's type. A view
      // of another class under this id does not come back as null; it fails with a
      // ClassCastException at this assignment, which never turns into the Missing required view
      // error.
      NiftySlider aidEqLeft05SliderId = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below rootView carries this id, and all remaining lookups are
      // skipped. Only the first missing view is reported: with both aid_eq_left_0_5_text_value_id
      // and aid_eq_right_7_slider_id absent, the message names only the left one.
      if (aidEqLeft05SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_0_5_text_value_id;
      TextView aidEqLeft05TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft05TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_0_slider_id;
      NiftySlider aidEqLeft0SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft0SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_0_text_value_id;
      TextView aidEqLeft0TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft0TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_1_5_slider_id;
      NiftySlider aidEqLeft15SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft15SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_1_5_text_value_id;
      TextView aidEqLeft15TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft15TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_1_slider_id;
      NiftySlider aidEqLeft1SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft1SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_1_text_value_id;
      TextView aidEqLeft1TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft1TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_2_5_slider_id;
      NiftySlider aidEqLeft25SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft25SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_2_5_text_value_id;
      TextView aidEqLeft25TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft25TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_2_slider_id;
      NiftySlider aidEqLeft2SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft2SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_2_text_value_id;
      TextView aidEqLeft2TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft2TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_3_5_slider_id;
      NiftySlider aidEqLeft35SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft35SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_3_5_text_value_id;
      TextView aidEqLeft35TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft35TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_3_slider_id;
      NiftySlider aidEqLeft3SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft3SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_3_text_value_id;
      TextView aidEqLeft3TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft3TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_4_5_slider_id;
      NiftySlider aidEqLeft45SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft45SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_4_5_text_value_id;
      TextView aidEqLeft45TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft45TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_4_slider_id;
      NiftySlider aidEqLeft4SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft4SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_4_text_value_id;
      TextView aidEqLeft4TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft4TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_5_5_slider_id;
      NiftySlider aidEqLeft55SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft55SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_5_5_text_value_id;
      TextView aidEqLeft55TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft55TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_5_slider_id;
      NiftySlider aidEqLeft5SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft5SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_5_text_value_id;
      TextView aidEqLeft5TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft5TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_6_5_slider_id;
      NiftySlider aidEqLeft65SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft65SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_6_5_text_value_id;
      TextView aidEqLeft65TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft65TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_6_slider_id;
      NiftySlider aidEqLeft6SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft6SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_6_text_value_id;
      TextView aidEqLeft6TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft6TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_7_5_slider_id;
      NiftySlider aidEqLeft75SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft75SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_7_5_text_value_id;
      TextView aidEqLeft75TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft75TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_7_slider_id;
      NiftySlider aidEqLeft7SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft7SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_left_7_text_value_id;
      TextView aidEqLeft7TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeft7TextValueId == null) {
        break missingId;
      }

      // Overall lookups come after the numbered pairs of the same side, so bind has already
      // checked 32 left-group ids before reaching this one.
      id = R.id.aid_eq_left_overall_slider_id;
      NiftySlider aidEqLeftOverallSliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeftOverallSliderId == null) {
        break missingId;
      }

      // Last left-group lookup; once it succeeds, every left-group local is resolved.
      id = R.id.aid_eq_left_overall_text_value_id;
      TextView aidEqLeftOverallTextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqLeftOverallTextValueId == null) {
        break missingId;
      }

      // Right-group lookups start here and repeat the left sequence id for id. A missing right
      // view is reached only after all 34 left views have been found.
      id = R.id.aid_eq_right_0_5_slider_id;
      NiftySlider aidEqRight05SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight05SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_0_5_text_value_id;
      TextView aidEqRight05TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight05TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_0_slider_id;
      NiftySlider aidEqRight0SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight0SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_0_text_value_id;
      TextView aidEqRight0TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight0TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_1_5_slider_id;
      NiftySlider aidEqRight15SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight15SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_1_5_text_value_id;
      TextView aidEqRight15TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight15TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_1_slider_id;
      NiftySlider aidEqRight1SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight1SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_1_text_value_id;
      TextView aidEqRight1TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight1TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_2_5_slider_id;
      NiftySlider aidEqRight25SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight25SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_2_5_text_value_id;
      TextView aidEqRight25TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight25TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_2_slider_id;
      NiftySlider aidEqRight2SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight2SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_2_text_value_id;
      TextView aidEqRight2TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight2TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_3_5_slider_id;
      NiftySlider aidEqRight35SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight35SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_3_5_text_value_id;
      TextView aidEqRight35TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight35TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_3_slider_id;
      NiftySlider aidEqRight3SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight3SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_3_text_value_id;
      TextView aidEqRight3TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight3TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_4_5_slider_id;
      NiftySlider aidEqRight45SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight45SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_4_5_text_value_id;
      TextView aidEqRight45TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight45TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_4_slider_id;
      NiftySlider aidEqRight4SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight4SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_4_text_value_id;
      TextView aidEqRight4TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight4TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_5_5_slider_id;
      NiftySlider aidEqRight55SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight55SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_5_5_text_value_id;
      TextView aidEqRight55TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight55TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_5_slider_id;
      NiftySlider aidEqRight5SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight5SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_5_text_value_id;
      TextView aidEqRight5TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight5TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_6_5_slider_id;
      NiftySlider aidEqRight65SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight65SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_6_5_text_value_id;
      TextView aidEqRight65TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight65TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_6_slider_id;
      NiftySlider aidEqRight6SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight6SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_6_text_value_id;
      TextView aidEqRight6TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight6TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_7_5_slider_id;
      NiftySlider aidEqRight75SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight75SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_7_5_text_value_id;
      TextView aidEqRight75TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight75TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_7_slider_id;
      NiftySlider aidEqRight7SliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight7SliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_7_text_value_id;
      TextView aidEqRight7TextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRight7TextValueId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_overall_slider_id;
      NiftySlider aidEqRightOverallSliderId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRightOverallSliderId == null) {
        break missingId;
      }

      id = R.id.aid_eq_right_overall_text_value_id;
      TextView aidEqRightOverallTextValueId = ViewBindings.findChildViewById(rootView, id);
      if (aidEqRightOverallTextValueId == null) {
        break missingId;
      }

      // After the slider groups come four single views, the Switch and three TextViews, each
      // checked the same way.
      id = R.id.ha_sw_default_id;
      Switch haSwDefaultId = ViewBindings.findChildViewById(rootView, id);
      if (haSwDefaultId == null) {
        break missingId;
      }

      // left_id and right_id are looked up separately, with reset_ha_eq_btn_id between them, in
      // the same alphabetical order as the fields.
      id = R.id.left_id;
      TextView leftId = ViewBindings.findChildViewById(rootView, id);
      if (leftId == null) {
        break missingId;
      }

      id = R.id.reset_ha_eq_btn_id;
      TextView resetHaEqBtnId = ViewBindings.findChildViewById(rootView, id);
      if (resetHaEqBtnId == null) {
        break missingId;
      }

      id = R.id.right_id;
      TextView rightId = ViewBindings.findChildViewById(rootView, id);
      if (rightId == null) {
        break missingId;
      }

      // The toolbar id is looked up as a plain View, since only the nested binding needs a
      // specific type. A null here is reported like any other missing view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view only after its null check. This call sits outside the chain of id
      // checks and breaks, so anything it throws leaves bind as is rather than becoming the
      // Missing required view error built below.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Reached only when every lookup succeeded. The cast to ConstraintLayout happens here, after
      // all child lookups, so a root of the wrong class is detected only at this point. The
      // arguments must stay in constructor order, since a same-typed swap still compiles.
      return new ActivityHearingAidEqactivityBinding((ConstraintLayout) rootView,
          aidEqLeft05SliderId, aidEqLeft05TextValueId, aidEqLeft0SliderId, aidEqLeft0TextValueId,
          aidEqLeft15SliderId, aidEqLeft15TextValueId, aidEqLeft1SliderId, aidEqLeft1TextValueId,
          aidEqLeft25SliderId, aidEqLeft25TextValueId, aidEqLeft2SliderId, aidEqLeft2TextValueId,
          aidEqLeft35SliderId, aidEqLeft35TextValueId, aidEqLeft3SliderId, aidEqLeft3TextValueId,
          aidEqLeft45SliderId, aidEqLeft45TextValueId, aidEqLeft4SliderId, aidEqLeft4TextValueId,
          aidEqLeft55SliderId, aidEqLeft55TextValueId, aidEqLeft5SliderId, aidEqLeft5TextValueId,
          aidEqLeft65SliderId, aidEqLeft65TextValueId, aidEqLeft6SliderId, aidEqLeft6TextValueId,
          aidEqLeft75SliderId, aidEqLeft75TextValueId, aidEqLeft7SliderId, aidEqLeft7TextValueId,
          aidEqLeftOverallSliderId, aidEqLeftOverallTextValueId, aidEqRight05SliderId,
          aidEqRight05TextValueId, aidEqRight0SliderId, aidEqRight0TextValueId,
          aidEqRight15SliderId, aidEqRight15TextValueId, aidEqRight1SliderId,
          aidEqRight1TextValueId, aidEqRight25SliderId, aidEqRight25TextValueId,
          aidEqRight2SliderId, aidEqRight2TextValueId, aidEqRight35SliderId,
          aidEqRight35TextValueId, aidEqRight3SliderId, aidEqRight3TextValueId,
          aidEqRight45SliderId, aidEqRight45TextValueId, aidEqRight4SliderId,
          aidEqRight4TextValueId, aidEqRight55SliderId, aidEqRight55TextValueId,
          aidEqRight5SliderId, aidEqRight5TextValueId, aidEqRight65SliderId,
          aidEqRight65TextValueId, aidEqRight6SliderId, aidEqRight6TextValueId,
          aidEqRight75SliderId, aidEqRight75TextValueId, aidEqRight7SliderId,
          aidEqRight7TextValueId, aidEqRightOverallSliderId, aidEqRightOverallTextValueId,
          haSwDefaultId, leftId, resetHaEqBtnId, rightId, binding_toolbar);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName turns the int
    // into a qualified name of the form package:id/entry, so the message names the id as written
    // in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, and no binding object is created. For a missing
    // left_id, for example, the message ends with :id/left_id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
