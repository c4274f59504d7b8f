/*
 * Holds typed references to the views of the activity_hearing_aid_device_home layout, so callers
 * can reach them without looking up IDs themselves. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which looks up every required child by resource ID and stops at the first ID it cannot
 * find, throwing an exception that names it. On success the private constructor stores each view
 * in a public final field, so a binding never changes after it is built. The toolbar child is
 * exposed as a nested LayoutTitleThemeBinding rather than as a raw view.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litao.slider.NiftySlider;
import com.drabero.medical.R;

/**
 * Implements ViewBinding so code written against that interface can get the top-level view through
 * getRoot. The constructor is private, so instances come only from bind, directly or through
 * inflate.
 */
public final class ActivityHearingAidDeviceHomeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached only through getRoot. Its
   * ConstraintLayout type comes from the cast in bind, not from any check in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView battaryLeftId;

  @NonNull
  public final TextView battaryRightId;

  @NonNull
  public final ImageView deviceConnectStatusZTId;

  @NonNull
  public final TextView deviceConnectTextId;

  @NonNull
  public final ImageView deviceDeviceId;

  @NonNull
  public final ImageView dianChiImgId;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this ID, and callers get
   * no widget-specific methods on it without a cast of their own.
   */
  @NonNull
  public final View dianChiLeftPadId;

  @NonNull
  public final LinearLayout hearingTestBtnId;

  @NonNull
  public final TextView hearingTestRowId;

  @NonNull
  public final ImageView imageTopBgId;

  @NonNull
  public final TextView leftAndRightSyncId;

  @NonNull
  public final TextView leftSoundId;

  @NonNull
  public final TextView leftSoundValueId;

  @NonNull
  public final ImageView modeHomeJiaotongBgImgId;

  @NonNull
  public final ImageView modeHomeJiaotongImgId;

  @NonNull
  public final TextView modeHomeJiaotongTextId;

  @NonNull
  public final ImageView modeHomeNoisyBgImgId;

  @NonNull
  public final ImageView modeHomeNoisyImgId;

  @NonNull
  public final TextView modeHomeNoisyTextId;

  @NonNull
  public final ImageView modeHomeOutRoomBgImgId;

  @NonNull
  public final ImageView modeHomeOutRoomImgId;

  @NonNull
  public final TextView modeHomeOutRoomTextId;

  @NonNull
  public final ImageView modeHomeRoomBgImgId;

  @NonNull
  public final ImageView modeHomeRoomImgId;

  @NonNull
  public final TextView modeHomeRoomTextId;

  @NonNull
  public final FrameLayout modeJiaoTongBtnId;

  @NonNull
  public final FrameLayout modeNoisyBtnId;

  @NonNull
  public final FrameLayout modeShiNeiBtnId;

  @NonNull
  public final FrameLayout modeShiWaiBtnId;

  @NonNull
  public final CardView modeViewId;

  @NonNull
  public final ImageView phoneBtnId;

  @NonNull
  public final LinearLayout proTestBtnId;

  @NonNull
  public final TextView proTestRowId;

  @NonNull
  public final TextView rightSoundId;

  @NonNull
  public final TextView rightSoundValueId;

  @NonNull
  public final TextView selectModeId;

  /**
   * Its type comes from an external library. bind only checks that a view with this ID exists and
   * assigns it, so any value or range setup on the slider is left to the code using the binding.
   */
  @NonNull
  public final NiftySlider sliderLeftSoundId;

  @NonNull
  public final NiftySlider sliderRightSoundId;

  @NonNull
  public final Switch switchSyncId;

  /**
   * Unlike the other fields, this holds a binding, not a view. bind wraps the toolbar child with
   * LayoutTitleThemeBinding.bind, so views inside the toolbar are reached through that object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final LinearLayout updateBtnClickId;

  @NonNull
  public final TextView updateBtnTextId;

  @NonNull
  public final TextView versionCodeId;

  @NonNull
  public final TextView yingSiBtnId;

  /**
   * Only bind calls this, and only after every argument has passed its null check, which is what
   * lets every field carry NonNull. The parameter order must match the argument list in bind
   * exactly, because many neighbouring parameters share a type (TextView, ImageView, FrameLayout),
   * so two swapped arguments would still compile and silently point fields at the wrong views.
   */
  private ActivityHearingAidDeviceHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView battaryLeftId, @NonNull TextView battaryRightId,
      @NonNull ImageView deviceConnectStatusZTId, @NonNull TextView deviceConnectTextId,
      @NonNull ImageView deviceDeviceId, @NonNull ImageView dianChiImgId,
      @NonNull View dianChiLeftPadId, @NonNull LinearLayout hearingTestBtnId,
      @NonNull TextView hearingTestRowId, @NonNull ImageView imageTopBgId,
      @NonNull TextView leftAndRightSyncId, @NonNull TextView leftSoundId,
      @NonNull TextView leftSoundValueId, @NonNull ImageView modeHomeJiaotongBgImgId,
      @NonNull ImageView modeHomeJiaotongImgId, @NonNull TextView modeHomeJiaotongTextId,
      @NonNull ImageView modeHomeNoisyBgImgId, @NonNull ImageView modeHomeNoisyImgId,
      @NonNull TextView modeHomeNoisyTextId, @NonNull ImageView modeHomeOutRoomBgImgId,
      @NonNull ImageView modeHomeOutRoomImgId, @NonNull TextView modeHomeOutRoomTextId,
      @NonNull ImageView modeHomeRoomBgImgId, @NonNull ImageView modeHomeRoomImgId,
      @NonNull TextView modeHomeRoomTextId, @NonNull FrameLayout modeJiaoTongBtnId,
      @NonNull FrameLayout modeNoisyBtnId, @NonNull FrameLayout modeShiNeiBtnId,
      @NonNull FrameLayout modeShiWaiBtnId, @NonNull CardView modeViewId,
      @NonNull ImageView phoneBtnId, @NonNull LinearLayout proTestBtnId,
      @NonNull TextView proTestRowId, @NonNull TextView rightSoundId,
      @NonNull TextView rightSoundValueId, @NonNull TextView selectModeId,
      @NonNull NiftySlider sliderLeftSoundId, @NonNull NiftySlider sliderRightSoundId,
      @NonNull Switch switchSyncId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull LinearLayout updateBtnClickId, @NonNull TextView updateBtnTextId,
      @NonNull TextView versionCodeId, @NonNull TextView yingSiBtnId) {
    // Plain assignments only. No view is read or modified, so building a binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.battaryLeftId = battaryLeftId;
    this.battaryRightId = battaryRightId;
    this.deviceConnectStatusZTId = deviceConnectStatusZTId;
    this.deviceConnectTextId = deviceConnectTextId;
    this.deviceDeviceId = deviceDeviceId;
    this.dianChiImgId = dianChiImgId;
    this.dianChiLeftPadId = dianChiLeftPadId;
    this.hearingTestBtnId = hearingTestBtnId;
    this.hearingTestRowId = hearingTestRowId;
    this.imageTopBgId = imageTopBgId;
    this.leftAndRightSyncId = leftAndRightSyncId;
    this.leftSoundId = leftSoundId;
    this.leftSoundValueId = leftSoundValueId;
    this.modeHomeJiaotongBgImgId = modeHomeJiaotongBgImgId;
    this.modeHomeJiaotongImgId = modeHomeJiaotongImgId;
    this.modeHomeJiaotongTextId = modeHomeJiaotongTextId;
    this.modeHomeNoisyBgImgId = modeHomeNoisyBgImgId;
    this.modeHomeNoisyImgId = modeHomeNoisyImgId;
    this.modeHomeNoisyTextId = modeHomeNoisyTextId;
    this.modeHomeOutRoomBgImgId = modeHomeOutRoomBgImgId;
    this.modeHomeOutRoomImgId = modeHomeOutRoomImgId;
    this.modeHomeOutRoomTextId = modeHomeOutRoomTextId;
    this.modeHomeRoomBgImgId = modeHomeRoomBgImgId;
    this.modeHomeRoomImgId = modeHomeRoomImgId;
    this.modeHomeRoomTextId = modeHomeRoomTextId;
    this.modeJiaoTongBtnId = modeJiaoTongBtnId;
    this.modeNoisyBtnId = modeNoisyBtnId;
    this.modeShiNeiBtnId = modeShiNeiBtnId;
    this.modeShiWaiBtnId = modeShiWaiBtnId;
    this.modeViewId = modeViewId;
    this.phoneBtnId = phoneBtnId;
    this.proTestBtnId = proTestBtnId;
    this.proTestRowId = proTestRowId;
    this.rightSoundId = rightSoundId;
    this.rightSoundValueId = rightSoundValueId;
    this.selectModeId = selectModeId;
    this.sliderLeftSoundId = sliderLeftSoundId;
    this.sliderRightSoundId = sliderRightSoundId;
    this.switchSyncId = switchSyncId;
    this.toolbar = toolbar;
    this.updateBtnClickId = updateBtnClickId;
    this.updateBtnTextId = updateBtnTextId;
    this.versionCodeId = versionCodeId;
    this.yingSiBtnId = yingSiBtnId;
  }

  /**
   * Returns the same ConstraintLayout object that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a layout with no parent. Passing null means the root's XML layout parameters have no
   * parent type to be turned into, and the result is not attached anywhere, so the caller must
   * place it itself.
   */
  @NonNull
  public static ActivityHearingAidDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingAidDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because with true LayoutInflater.inflate returns the
    // parent instead of the inflated layout root, and bind needs the layout root. The parent is
    // still passed so the root's layout attributes from the XML become LayoutParams suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_hearing_aid_device_home, parent, false);
    // Attaching is done here by hand instead. attachToParent true requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms finish here, so inflating a fresh layout and binding an existing view
    // apply the same checks and fail in the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityHearingAidDeviceHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource ID
    // whose lookup failed, which the code after the block turns into a name for the error message.
    int id;
    // Each lookup follows the same pattern: set id, search the views under rootView for it, and
    // break out of this block at the first null. Lookups run in a fixed order, so if several views
    // are missing, only the first in this sequence is reported. Reaching the return at the end of
    // the block means every view was found.
    missingId: {
      id = R.id.battary_left_id;
      // ViewBindings.findChildViewById returns null when no view under rootView has this ID. The
      // result is cast to the declared local type, so a view of a different class under this ID
      // fails here with a ClassCastException rather than later at use.
      TextView battaryLeftId = ViewBindings.findChildViewById(rootView, id);
      if (battaryLeftId == null) {
        break missingId;
      }

      id = R.id.battary_right_id;
      TextView battaryRightId = ViewBindings.findChildViewById(rootView, id);
      if (battaryRightId == null) {
        break missingId;
      }

      id = R.id.device_connect_status_ZT_id;
      ImageView deviceConnectStatusZTId = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectStatusZTId == null) {
        break missingId;
      }

      id = R.id.device_connect_text_id;
      TextView deviceConnectTextId = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectTextId == null) {
        break missingId;
      }

      id = R.id.device_device_id;
      ImageView deviceDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeviceId == null) {
        break missingId;
      }

      id = R.id.dian_chi_img_id;
      ImageView dianChiImgId = ViewBindings.findChildViewById(rootView, id);
      if (dianChiImgId == null) {
        break missingId;
      }

      id = R.id.dian_chi_left_pad_id;
      View dianChiLeftPadId = ViewBindings.findChildViewById(rootView, id);
      if (dianChiLeftPadId == null) {
        break missingId;
      }

      id = R.id.hearing_test_btn_id;
      LinearLayout hearingTestBtnId = ViewBindings.findChildViewById(rootView, id);
      if (hearingTestBtnId == null) {
        break missingId;
      }

      id = R.id.hearing_test_row_id;
      TextView hearingTestRowId = ViewBindings.findChildViewById(rootView, id);
      if (hearingTestRowId == null) {
        break missingId;
      }

      id = R.id.image_top_bg_id;
      ImageView imageTopBgId = ViewBindings.findChildViewById(rootView, id);
      if (imageTopBgId == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is camel case in the resources and is referenced as
      // R.id.leftAndRightSyncId. Renaming the ID in the layout means changing this line to match.
      id = R.id.leftAndRightSyncId;
      TextView leftAndRightSyncId = ViewBindings.findChildViewById(rootView, id);
      if (leftAndRightSyncId == null) {
        break missingId;
      }

      id = R.id.left_sound_id;
      TextView leftSoundId = ViewBindings.findChildViewById(rootView, id);
      if (leftSoundId == null) {
        break missingId;
      }

      id = R.id.left_sound_value_id;
      TextView leftSoundValueId = ViewBindings.findChildViewById(rootView, id);
      if (leftSoundValueId == null) {
        break missingId;
      }

      id = R.id.mode_home_jiaotong_bg_img_id;
      ImageView modeHomeJiaotongBgImgId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeJiaotongBgImgId == null) {
        break missingId;
      }

      id = R.id.mode_home_jiaotong_img_id;
      ImageView modeHomeJiaotongImgId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeJiaotongImgId == null) {
        break missingId;
      }

      id = R.id.mode_home_jiaotong_text_id;
      TextView modeHomeJiaotongTextId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeJiaotongTextId == null) {
        break missingId;
      }

      id = R.id.mode_home_noisy_bg_img_id;
      ImageView modeHomeNoisyBgImgId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeNoisyBgImgId == null) {
        break missingId;
      }

      id = R.id.mode_home_noisy_img_id;
      ImageView modeHomeNoisyImgId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeNoisyImgId == null) {
        break missingId;
      }

      id = R.id.mode_home_noisy_text_id;
      TextView modeHomeNoisyTextId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeNoisyTextId == null) {
        break missingId;
      }

      id = R.id.mode_home_out_room_bg_img_id;
      ImageView modeHomeOutRoomBgImgId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeOutRoomBgImgId == null) {
        break missingId;
      }

      id = R.id.mode_home_out_room_img_id;
      ImageView modeHomeOutRoomImgId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeOutRoomImgId == null) {
        break missingId;
      }

      id = R.id.mode_home_out_room_text_id;
      TextView modeHomeOutRoomTextId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeOutRoomTextId == null) {
        break missingId;
      }

      id = R.id.mode_home_room_bg_img_id;
      ImageView modeHomeRoomBgImgId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeRoomBgImgId == null) {
        break missingId;
      }

      id = R.id.mode_home_room_img_id;
      ImageView modeHomeRoomImgId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeRoomImgId == null) {
        break missingId;
      }

      id = R.id.mode_home_room_text_id;
      TextView modeHomeRoomTextId = ViewBindings.findChildViewById(rootView, id);
      if (modeHomeRoomTextId == null) {
        break missingId;
      }

      id = R.id.mode_jiao_tong_btn_id;
      FrameLayout modeJiaoTongBtnId = ViewBindings.findChildViewById(rootView, id);
      if (modeJiaoTongBtnId == null) {
        break missingId;
      }

      id = R.id.mode_noisy_btn_id;
      FrameLayout modeNoisyBtnId = ViewBindings.findChildViewById(rootView, id);
      if (modeNoisyBtnId == null) {
        break missingId;
      }

      id = R.id.mode_shi_nei_btn_id;
      FrameLayout modeShiNeiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (modeShiNeiBtnId == null) {
        break missingId;
      }

      id = R.id.mode_shi_wai_btn_id;
      FrameLayout modeShiWaiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (modeShiWaiBtnId == null) {
        break missingId;
      }

      id = R.id.mode_view_id;
      CardView modeViewId = ViewBindings.findChildViewById(rootView, id);
      if (modeViewId == null) {
        break missingId;
      }

      id = R.id.phone_btn_id;
      ImageView phoneBtnId = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtnId == null) {
        break missingId;
      }

      id = R.id.pro_test_btn_id;
      LinearLayout proTestBtnId = ViewBindings.findChildViewById(rootView, id);
      if (proTestBtnId == null) {
        break missingId;
      }

      id = R.id.pro_test_row_id;
      TextView proTestRowId = ViewBindings.findChildViewById(rootView, id);
      if (proTestRowId == null) {
        break missingId;
      }

      id = R.id.right_sound_id;
      TextView rightSoundId = ViewBindings.findChildViewById(rootView, id);
      if (rightSoundId == null) {
        break missingId;
      }

      id = R.id.right_sound_value_id;
      TextView rightSoundValueId = ViewBindings.findChildViewById(rootView, id);
      if (rightSoundValueId == null) {
        break missingId;
      }

      id = R.id.select_mode_id;
      TextView selectModeId = ViewBindings.findChildViewById(rootView, id);
      if (selectModeId == null) {
        break missingId;
      }

      id = R.id.slider_left_sound_id;
      NiftySlider sliderLeftSoundId = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeftSoundId == null) {
        break missingId;
      }

      id = R.id.slider_right_sound_id;
      NiftySlider sliderRightSoundId = ViewBindings.findChildViewById(rootView, id);
      if (sliderRightSoundId == null) {
        break missingId;
      }

      id = R.id.switch_sync_id;
      Switch switchSyncId = ViewBindings.findChildViewById(rootView, id);
      if (switchSyncId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because the field stores a binding built from it rather than the
      // view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapping happens only after the null check, so LayoutTitleThemeBinding.bind always
      // receives a real view. Any exception it throws is not caught here and leaves this method
      // unchanged.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.update_btn_click_id;
      LinearLayout updateBtnClickId = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnClickId == null) {
        break missingId;
      }

      id = R.id.update_btn_text_id;
      TextView updateBtnTextId = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnTextId == null) {
        break missingId;
      }

      id = R.id.version_code_id;
      TextView versionCodeId = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeId == null) {
        break missingId;
      }

      id = R.id.ying_si_btn_id;
      TextView yingSiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (yingSiBtnId == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. If rootView is any other
      // class, this throws a ClassCastException even though every child view was found. The
      // arguments must stay in constructor parameter order.
      return new ActivityHearingAidDeviceHomeBinding((ConstraintLayout) rootView, battaryLeftId,
          battaryRightId, deviceConnectStatusZTId, deviceConnectTextId, deviceDeviceId,
          dianChiImgId, dianChiLeftPadId, hearingTestBtnId, hearingTestRowId, imageTopBgId,
          leftAndRightSyncId, leftSoundId, leftSoundValueId, modeHomeJiaotongBgImgId,
          modeHomeJiaotongImgId, modeHomeJiaotongTextId, modeHomeNoisyBgImgId, modeHomeNoisyImgId,
          modeHomeNoisyTextId, modeHomeOutRoomBgImgId, modeHomeOutRoomImgId, modeHomeOutRoomTextId,
          modeHomeRoomBgImgId, modeHomeRoomImgId, modeHomeRoomTextId, modeJiaoTongBtnId,
          modeNoisyBtnId, modeShiNeiBtnId, modeShiWaiBtnId, modeViewId, phoneBtnId, proTestBtnId,
          proTestRowId, rightSoundId, rightSoundValueId, selectModeId, sliderLeftSoundId,
          sliderRightSoundId, switchSyncId, binding_toolbar, updateBtnClickId, updateBtnTextId,
          versionCodeId, yingSiBtnId);
    }
    // Reached only by a break from the block above, never after a successful return.
    // getResourceName turns the numeric ID that failed into its full resource name, so the message
    // names the exact missing view. For example, a layout without the phone button reports the
    // name of R.id.phone_btn_id, provided every view earlier in the sequence was found.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods end in bind, so they throw this too. A layout lacking any one of these
    // IDs cannot produce a binding at all, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
