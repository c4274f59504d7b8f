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

import com.quaritro.library.view.ChartView;
import com.drabero.medical.R;

/**
 * Binding for the activity_baby_device layout, written like the generated bindings beside it.
 */
public final class ActivityBabyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView babyCurrentXinLvId;

  @NonNull
  public final TextView babyEveryXinLvId;

  @NonNull
  public final TextView babyTimeId;

  @NonNull
  public final LinearLayout ceLiangRecordId;

  @NonNull
  public final LinearLayout ceLiangRemindId;

  @NonNull
  public final ChartView chartview;

  @NonNull
  public final ImageView deviceConnectStatusId;

  @NonNull
  public final TextView deviceConnectTextId;

  @NonNull
  public final TextView huiZhiBtnId;

  @NonNull
  public final LinearLayout phoneBtnId;

  @NonNull
  public final TextView testCurrentRateBtnId;

  @NonNull
  public final TextView testEveryRateBtnId;

  @NonNull
  public final TextView testRecordBtnId;

  @NonNull
  public final TextView testRemindBtnId;

  @NonNull
  public final TextView testTimeBtnId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView updateBtnTextId;

  @NonNull
  public final LinearLayout updateVersionClickId;

  @NonNull
  public final TextView versionCodeId;

  @NonNull
  public final LinearLayout yingSiZhengCeBtnClickId;

  @NonNull
  public final TextView yingSiZhengCeBtnId;

  private ActivityBabyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView babyCurrentXinLvId,
      @NonNull TextView babyEveryXinLvId,
      @NonNull TextView babyTimeId,
      @NonNull LinearLayout ceLiangRecordId,
      @NonNull LinearLayout ceLiangRemindId,
      @NonNull ChartView chartview,
      @NonNull ImageView deviceConnectStatusId,
      @NonNull TextView deviceConnectTextId,
      @NonNull TextView huiZhiBtnId,
      @NonNull LinearLayout phoneBtnId,
      @NonNull TextView testCurrentRateBtnId,
      @NonNull TextView testEveryRateBtnId,
      @NonNull TextView testRecordBtnId,
      @NonNull TextView testRemindBtnId,
      @NonNull TextView testTimeBtnId,
      @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView updateBtnTextId,
      @NonNull LinearLayout updateVersionClickId,
      @NonNull TextView versionCodeId,
      @NonNull LinearLayout yingSiZhengCeBtnClickId,
      @NonNull TextView yingSiZhengCeBtnId) {
    this.rootView = rootView;
    this.babyCurrentXinLvId = babyCurrentXinLvId;
    this.babyEveryXinLvId = babyEveryXinLvId;
    this.babyTimeId = babyTimeId;
    this.ceLiangRecordId = ceLiangRecordId;
    this.ceLiangRemindId = ceLiangRemindId;
    this.chartview = chartview;
    this.deviceConnectStatusId = deviceConnectStatusId;
    this.deviceConnectTextId = deviceConnectTextId;
    this.huiZhiBtnId = huiZhiBtnId;
    this.phoneBtnId = phoneBtnId;
    this.testCurrentRateBtnId = testCurrentRateBtnId;
    this.testEveryRateBtnId = testEveryRateBtnId;
    this.testRecordBtnId = testRecordBtnId;
    this.testRemindBtnId = testRemindBtnId;
    this.testTimeBtnId = testTimeBtnId;
    this.toolbar = toolbar;
    this.updateBtnTextId = updateBtnTextId;
    this.updateVersionClickId = updateVersionClickId;
    this.versionCodeId = versionCodeId;
    this.yingSiZhengCeBtnClickId = yingSiZhengCeBtnClickId;
    this.yingSiZhengCeBtnId = yingSiZhengCeBtnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baby_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baby_current_xin_lv_id;
      TextView babyCurrentXinLvId = ViewBindings.findChildViewById(rootView, id);
      if (babyCurrentXinLvId == null) {
        break missingId;
      }

      id = R.id.baby_every_xin_lv_id;
      TextView babyEveryXinLvId = ViewBindings.findChildViewById(rootView, id);
      if (babyEveryXinLvId == null) {
        break missingId;
      }

      id = R.id.baby_time_id;
      TextView babyTimeId = ViewBindings.findChildViewById(rootView, id);
      if (babyTimeId == null) {
        break missingId;
      }

      id = R.id.ce_liang_record_id;
      LinearLayout ceLiangRecordId = ViewBindings.findChildViewById(rootView, id);
      if (ceLiangRecordId == null) {
        break missingId;
      }

      id = R.id.ce_liang_remind_id;
      LinearLayout ceLiangRemindId = ViewBindings.findChildViewById(rootView, id);
      if (ceLiangRemindId == null) {
        break missingId;
      }

      id = R.id.chartview;
      ChartView chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      id = R.id.device_connect_status_id;
      ImageView deviceConnectStatusId = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectStatusId == null) {
        break missingId;
      }

      id = R.id.device_connect_text_id;
      TextView deviceConnectTextId = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectTextId == null) {
        break missingId;
      }

      id = R.id.hui_zhi_btn_id;
      TextView huiZhiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (huiZhiBtnId == null) {
        break missingId;
      }

      id = R.id.phone_btn_id;
      LinearLayout phoneBtnId = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtnId == null) {
        break missingId;
      }

      id = R.id.test_current_rate_btn_id;
      TextView testCurrentRateBtnId = ViewBindings.findChildViewById(rootView, id);
      if (testCurrentRateBtnId == null) {
        break missingId;
      }

      id = R.id.test_every_rate_btn_id;
      TextView testEveryRateBtnId = ViewBindings.findChildViewById(rootView, id);
      if (testEveryRateBtnId == null) {
        break missingId;
      }

      id = R.id.test_record_btn_id;
      TextView testRecordBtnId = ViewBindings.findChildViewById(rootView, id);
      if (testRecordBtnId == null) {
        break missingId;
      }

      id = R.id.test_remind_btn_id;
      TextView testRemindBtnId = ViewBindings.findChildViewById(rootView, id);
      if (testRemindBtnId == null) {
        break missingId;
      }

      id = R.id.test_time_btn_id;
      TextView testTimeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (testTimeBtnId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.update_btn_text_id;
      TextView updateBtnTextId = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnTextId == null) {
        break missingId;
      }

      id = R.id.update_version_click_id;
      LinearLayout updateVersionClickId = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionClickId == null) {
        break missingId;
      }

      id = R.id.version_code_id;
      TextView versionCodeId = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeId == null) {
        break missingId;
      }

      id = R.id.ying_si_zheng_ce_btn_click_id;
      LinearLayout yingSiZhengCeBtnClickId = ViewBindings.findChildViewById(rootView, id);
      if (yingSiZhengCeBtnClickId == null) {
        break missingId;
      }

      id = R.id.ying_si_zheng_ce_btn_id;
      TextView yingSiZhengCeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (yingSiZhengCeBtnId == null) {
        break missingId;
      }

      return new ActivityBabyDeviceBinding((ConstraintLayout) rootView, babyCurrentXinLvId, babyEveryXinLvId, babyTimeId, ceLiangRecordId, ceLiangRemindId, chartview, deviceConnectStatusId, deviceConnectTextId, huiZhiBtnId, phoneBtnId, testCurrentRateBtnId, testEveryRateBtnId, testRecordBtnId, testRemindBtnId, testTimeBtnId, binding_toolbar, updateBtnTextId, updateVersionClickId, versionCodeId, yingSiZhengCeBtnClickId, yingSiZhengCeBtnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
