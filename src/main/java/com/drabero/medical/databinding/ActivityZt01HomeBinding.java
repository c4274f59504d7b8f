/*
 * Binds the activity_zt01_home layout. inflate creates the view tree, and bind resolves
 * twenty-seven views plus the toolbar view by id. If a view cannot be found, bind throws a
 * NullPointerException naming the first missing id. Most fields form two parallel sets prefixed
 * deviceOne and deviceTwo. Each set has a LinearLayout, left and right TextViews, a pair of sound
 * ImageViews, a sound value TextView, and CaoZa, DianChi, HuWai, ShiNei and TongYong TextViews.
 * The toolbar is wrapped in LayoutTitleThemeSecondBinding, unlike the LayoutTitleThemeBinding used
 * by the volume and chart bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

public final class ActivityZt01HomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * connectDetailBtnId, connectStatusBtnId, deviceNameId and testBtnId are the only views without
   * a deviceOne or deviceTwo prefix.
   */
  @NonNull
  public final TextView connectDetailBtnId;

  @NonNull
  public final TextView connectStatusBtnId;

  /**
   * Has no One prefix, while the second set has its own deviceTwoNameId. The deviceOne fields
   * include no separate name TextView.
   */
  @NonNull
  public final TextView deviceNameId;

  @NonNull
  public final TextView deviceOneCaoZaBtnId;

  @NonNull
  public final TextView deviceOneDianChiBtnId;

  @NonNull
  public final TextView deviceOneHuWaiBtnId;

  /**
   * Found by searching rootView, like every view here. bind never checks that the
   * deviceOne-prefixed views sit inside this container, only that each exists somewhere under
   * rootView.
   */
  @NonNull
  public final LinearLayout deviceOneId;

  @NonNull
  public final TextView deviceOneLeftBtnId;

  @NonNull
  public final TextView deviceOneRightBtnId;

  @NonNull
  public final TextView deviceOneShiNeiBtnId;

  /**
   * Typed ImageView, unlike the TextView buttons around it, so it carries no text.
   */
  @NonNull
  public final ImageView deviceOneSoundAddBtnId;

  @NonNull
  public final ImageView deviceOneSoundJianBtnId;

  @NonNull
  public final TextView deviceOneSoundValueId;

  @NonNull
  public final TextView deviceOneTongYongBtnId;

  @NonNull
  public final TextView deviceTwoCaoZaBtnId;

  @NonNull
  public final TextView deviceTwoDianChiBtnId;

  @NonNull
  public final TextView deviceTwoHuWaiBtnId;

  /**
   * Same role for the second set as deviceOneId. Its deviceTwo views are also found from rootView,
   * not from inside this LinearLayout.
   */
  @NonNull
  public final LinearLayout deviceTwoId;

  @NonNull
  public final TextView deviceTwoLeftBtnId;

  /**
   * Present only in the deviceTwo set; see deviceNameId for the unprefixed counterpart.
   */
  @NonNull
  public final TextView deviceTwoNameId;

  @NonNull
  public final TextView deviceTwoRightBtnId;

  @NonNull
  public final TextView deviceTwoShiNeiBtnId;

  @NonNull
  public final ImageView deviceTwoSoundAddBtnId;

  @NonNull
  public final ImageView deviceTwoSoundJianBtnId;

  @NonNull
  public final TextView deviceTwoSoundValueId;

  @NonNull
  public final TextView deviceTwoTongYongBtnId;

  @NonNull
  public final TextView testBtnId;

  /**
   * A LayoutTitleThemeSecondBinding, not the LayoutTitleThemeBinding used by the other bindings in
   * this package.
   */
  @NonNull
  public final LayoutTitleThemeSecondBinding toolbar;

  /**
   * Private, so instances only come from bind after all twenty-eight lookups have succeeded. Most
   * parameters are TextViews, so the call at the end of bind must keep exactly this order; a
   * swapped pair would compile and silently bind the wrong views.
   */
  private ActivityZt01HomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectDetailBtnId, @NonNull TextView connectStatusBtnId,
      @NonNull TextView deviceNameId, @NonNull TextView deviceOneCaoZaBtnId,
      @NonNull TextView deviceOneDianChiBtnId, @NonNull TextView deviceOneHuWaiBtnId,
      @NonNull LinearLayout deviceOneId, @NonNull TextView deviceOneLeftBtnId,
      @NonNull TextView deviceOneRightBtnId, @NonNull TextView deviceOneShiNeiBtnId,
      @NonNull ImageView deviceOneSoundAddBtnId, @NonNull ImageView deviceOneSoundJianBtnId,
      @NonNull TextView deviceOneSoundValueId, @NonNull TextView deviceOneTongYongBtnId,
      @NonNull TextView deviceTwoCaoZaBtnId, @NonNull TextView deviceTwoDianChiBtnId,
      @NonNull TextView deviceTwoHuWaiBtnId, @NonNull LinearLayout deviceTwoId,
      @NonNull TextView deviceTwoLeftBtnId, @NonNull TextView deviceTwoNameId,
      @NonNull TextView deviceTwoRightBtnId, @NonNull TextView deviceTwoShiNeiBtnId,
      @NonNull ImageView deviceTwoSoundAddBtnId, @NonNull ImageView deviceTwoSoundJianBtnId,
      @NonNull TextView deviceTwoSoundValueId, @NonNull TextView deviceTwoTongYongBtnId,
      @NonNull TextView testBtnId, @NonNull LayoutTitleThemeSecondBinding toolbar) {
    this.rootView = rootView;
    this.connectDetailBtnId = connectDetailBtnId;
    this.connectStatusBtnId = connectStatusBtnId;
    this.deviceNameId = deviceNameId;
    this.deviceOneCaoZaBtnId = deviceOneCaoZaBtnId;
    this.deviceOneDianChiBtnId = deviceOneDianChiBtnId;
    this.deviceOneHuWaiBtnId = deviceOneHuWaiBtnId;
    this.deviceOneId = deviceOneId;
    this.deviceOneLeftBtnId = deviceOneLeftBtnId;
    this.deviceOneRightBtnId = deviceOneRightBtnId;
    this.deviceOneShiNeiBtnId = deviceOneShiNeiBtnId;
    this.deviceOneSoundAddBtnId = deviceOneSoundAddBtnId;
    this.deviceOneSoundJianBtnId = deviceOneSoundJianBtnId;
    this.deviceOneSoundValueId = deviceOneSoundValueId;
    this.deviceOneTongYongBtnId = deviceOneTongYongBtnId;
    this.deviceTwoCaoZaBtnId = deviceTwoCaoZaBtnId;
    this.deviceTwoDianChiBtnId = deviceTwoDianChiBtnId;
    this.deviceTwoHuWaiBtnId = deviceTwoHuWaiBtnId;
    this.deviceTwoId = deviceTwoId;
    this.deviceTwoLeftBtnId = deviceTwoLeftBtnId;
    this.deviceTwoNameId = deviceTwoNameId;
    this.deviceTwoRightBtnId = deviceTwoRightBtnId;
    this.deviceTwoShiNeiBtnId = deviceTwoShiNeiBtnId;
    this.deviceTwoSoundAddBtnId = deviceTwoSoundAddBtnId;
    this.deviceTwoSoundJianBtnId = deviceTwoSoundJianBtnId;
    this.deviceTwoSoundValueId = deviceTwoSoundValueId;
    this.deviceTwoTongYongBtnId = deviceTwoTongYongBtnId;
    this.testBtnId = testBtnId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityZt01HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZt01HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's root instead of
    // parent, which bind expects. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_zt01_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to a binding goes through bind, so inflate fails the same way bind does when a
    // view is missing.
    return bind(root);
  }

  @NonNull
  public static ActivityZt01HomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the field order. If both device_one_id and test_btn_id are missing, id still
    // equals R.id.device_one_id when the block is left, so only that name appears in the message.
    missingId: {
      id = R.id.connect_detail_btn_id;
      TextView connectDetailBtnId = ViewBindings.findChildViewById(rootView, id);
      if (connectDetailBtnId == null) {
        break missingId;
      }

      id = R.id.connect_status_btn_id;
      TextView connectStatusBtnId = ViewBindings.findChildViewById(rootView, id);
      if (connectStatusBtnId == null) {
        break missingId;
      }

      id = R.id.device_name_id;
      TextView deviceNameId = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameId == null) {
        break missingId;
      }

      id = R.id.device_one_cao_za_btn_id;
      TextView deviceOneCaoZaBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneCaoZaBtnId == null) {
        break missingId;
      }

      id = R.id.device_one_dian_chi_btn_id;
      TextView deviceOneDianChiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneDianChiBtnId == null) {
        break missingId;
      }

      id = R.id.device_one_hu_wai_btn_id;
      TextView deviceOneHuWaiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneHuWaiBtnId == null) {
        break missingId;
      }

      id = R.id.device_one_id;
      // Requires a LinearLayout under this id. A view of another type passes the null check but
      // fails this assignment with a ClassCastException.
      LinearLayout deviceOneId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneId == null) {
        break missingId;
      }

      id = R.id.device_one_left_btn_id;
      TextView deviceOneLeftBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneLeftBtnId == null) {
        break missingId;
      }

      id = R.id.device_one_right_btn_id;
      TextView deviceOneRightBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneRightBtnId == null) {
        break missingId;
      }

      id = R.id.device_one_shi_nei_btn_id;
      TextView deviceOneShiNeiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneShiNeiBtnId == null) {
        break missingId;
      }

      id = R.id.device_one_sound_add_btn_id;
      // Requires an ImageView. A TextView here would throw a ClassCastException at this assignment
      // instead of taking the missing-view path.
      ImageView deviceOneSoundAddBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneSoundAddBtnId == null) {
        break missingId;
      }

      id = R.id.device_one_sound_jian_btn_id;
      ImageView deviceOneSoundJianBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneSoundJianBtnId == null) {
        break missingId;
      }

      id = R.id.device_one_sound_value_id;
      TextView deviceOneSoundValueId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneSoundValueId == null) {
        break missingId;
      }

      id = R.id.device_one_tong_yong_btn_id;
      TextView deviceOneTongYongBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceOneTongYongBtnId == null) {
        break missingId;
      }

      id = R.id.device_two_cao_za_btn_id;
      TextView deviceTwoCaoZaBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoCaoZaBtnId == null) {
        break missingId;
      }

      id = R.id.device_two_dian_chi_btn_id;
      TextView deviceTwoDianChiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoDianChiBtnId == null) {
        break missingId;
      }

      id = R.id.device_two_hu_wai_btn_id;
      TextView deviceTwoHuWaiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoHuWaiBtnId == null) {
        break missingId;
      }

      id = R.id.device_two_id;
      // Checked after the deviceTwo CaoZa, DianChi and HuWai views, so with any of those also
      // missing, the message names one of them instead.
      LinearLayout deviceTwoId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoId == null) {
        break missingId;
      }

      id = R.id.device_two_left_btn_id;
      TextView deviceTwoLeftBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoLeftBtnId == null) {
        break missingId;
      }

      id = R.id.device_two_name_id;
      TextView deviceTwoNameId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoNameId == null) {
        break missingId;
      }

      id = R.id.device_two_right_btn_id;
      TextView deviceTwoRightBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoRightBtnId == null) {
        break missingId;
      }

      id = R.id.device_two_shi_nei_btn_id;
      TextView deviceTwoShiNeiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoShiNeiBtnId == null) {
        break missingId;
      }

      id = R.id.device_two_sound_add_btn_id;
      ImageView deviceTwoSoundAddBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoSoundAddBtnId == null) {
        break missingId;
      }

      id = R.id.device_two_sound_jian_btn_id;
      ImageView deviceTwoSoundJianBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoSoundJianBtnId == null) {
        break missingId;
      }

      id = R.id.device_two_sound_value_id;
      TextView deviceTwoSoundValueId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoSoundValueId == null) {
        break missingId;
      }

      id = R.id.device_two_tong_yong_btn_id;
      TextView deviceTwoTongYongBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deviceTwoTongYongBtnId == null) {
        break missingId;
      }

      id = R.id.test_btn_id;
      // The last plain view checked; only the toolbar comes after it.
      TextView testBtnId = ViewBindings.findChildViewById(rootView, id);
      if (testBtnId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists. The nested binding is created before the outer
      // one, so if it throws, no ActivityZt01HomeBinding is returned.
      LayoutTitleThemeSecondBinding binding_toolbar = LayoutTitleThemeSecondBinding.bind(toolbar);

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException. The
      // arguments must follow the constructor's parameter order.
      return new ActivityZt01HomeBinding((ConstraintLayout) rootView, connectDetailBtnId,
          connectStatusBtnId, deviceNameId, deviceOneCaoZaBtnId, deviceOneDianChiBtnId,
          deviceOneHuWaiBtnId, deviceOneId, deviceOneLeftBtnId, deviceOneRightBtnId,
          deviceOneShiNeiBtnId, deviceOneSoundAddBtnId, deviceOneSoundJianBtnId,
          deviceOneSoundValueId, deviceOneTongYongBtnId, deviceTwoCaoZaBtnId, deviceTwoDianChiBtnId,
          deviceTwoHuWaiBtnId, deviceTwoId, deviceTwoLeftBtnId, deviceTwoNameId, deviceTwoRightBtnId,
          deviceTwoShiNeiBtnId, deviceTwoSoundAddBtnId, deviceTwoSoundJianBtnId,
          deviceTwoSoundValueId, deviceTwoTongYongBtnId, testBtnId, binding_toolbar);
    }
    // getResourceName turns the id of the failed lookup into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
