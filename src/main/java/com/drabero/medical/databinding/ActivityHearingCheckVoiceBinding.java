/*
 * Binds the views of the activity_hearing_check_voice layout to typed fields. These are six
 * TextViews, one ImageView and a nested toolbar binding. inflate builds the tree, and bind
 * resolves each child by id under the ConstraintLayout root. The private constructor stores the
 * results once every lookup has succeeded; any failed lookup throws instead, naming the id that
 * could not be found.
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

public final class ActivityHearingCheckVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDbValueId;

  @NonNull
  public final TextView currentId;

  @NonNull
  public final ImageView noiseImgId;

  @NonNull
  public final TextView pleaseId;

  @NonNull
  public final TextView resultId;

  @NonNull
  public final TextView startTestBtnId;

  @NonNull
  public final TextView statusResultId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Called only from bind with views that passed their null checks; argument order mirrors the
   * field order.
   */
  private ActivityHearingCheckVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentDbValueId, @NonNull TextView currentId,
      @NonNull ImageView noiseImgId, @NonNull TextView pleaseId, @NonNull TextView resultId,
      @NonNull TextView startTestBtnId, @NonNull TextView statusResultId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.currentDbValueId = currentDbValueId;
    this.currentId = currentId;
    this.noiseImgId = noiseImgId;
    this.pleaseId = pleaseId;
    this.resultId = resultId;
    this.startTestBtnId = startTestBtnId;
    this.statusResultId = statusResultId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearingCheckVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingCheckVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs, while a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_hearing_check_voice, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in lookup order is the one reported. For example, with please_id and
   * status_result_id both absent, the break at please_id comes first and names it. The final cast
   * needs a ConstraintLayout root.
   */
  @NonNull
  public static ActivityHearingCheckVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.current_db_value_id;
      TextView currentDbValueId = ViewBindings.findChildViewById(rootView, id);
      if (currentDbValueId == null) {
        break missingId;
      }

      id = R.id.current_id;
      TextView currentId = ViewBindings.findChildViewById(rootView, id);
      if (currentId == null) {
        break missingId;
      }

      id = R.id.noise_img_id;
      ImageView noiseImgId = ViewBindings.findChildViewById(rootView, id);
      if (noiseImgId == null) {
        break missingId;
      }

      id = R.id.please_id;
      TextView pleaseId = ViewBindings.findChildViewById(rootView, id);
      if (pleaseId == null) {
        break missingId;
      }

      id = R.id.result_id;
      TextView resultId = ViewBindings.findChildViewById(rootView, id);
      if (resultId == null) {
        break missingId;
      }

      id = R.id.start_test_btn_id;
      TextView startTestBtnId = ViewBindings.findChildViewById(rootView, id);
      if (startTestBtnId == null) {
        break missingId;
      }

      id = R.id.status_result_id;
      TextView statusResultId = ViewBindings.findChildViewById(rootView, id);
      if (statusResultId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Toolbar is checked last, so this nested bind only runs after the other seven views are
      // found.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityHearingCheckVoiceBinding((ConstraintLayout) rootView, currentDbValueId,
          currentId, noiseImgId, pleaseId, resultId, startTestBtnId, statusResultId,
          binding_toolbar);
    }
    // id still holds the lookup that broke out; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
