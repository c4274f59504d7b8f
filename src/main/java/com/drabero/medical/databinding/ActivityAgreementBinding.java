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

import com.drabero.medical.R;

/**
 * Binding for the activity_agreement layout, written like the generated bindings beside it.
 */
public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgreementId;

  @NonNull
  public final TextView btnJuJueId;

  @NonNull
  public final TextView privateTextBtnId;

  @NonNull
  public final TextView privateTextId;

  @NonNull
  public final TextView privateTextTwoId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgreementId,
      @NonNull TextView btnJuJueId,
      @NonNull TextView privateTextBtnId,
      @NonNull TextView privateTextId,
      @NonNull TextView privateTextTwoId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.btnAgreementId = btnAgreementId;
    this.btnJuJueId = btnJuJueId;
    this.privateTextBtnId = privateTextBtnId;
    this.privateTextId = privateTextId;
    this.privateTextTwoId = privateTextTwoId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_agreement_id;
      TextView btnAgreementId = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreementId == null) {
        break missingId;
      }

      id = R.id.btn_ju_jue_id;
      TextView btnJuJueId = ViewBindings.findChildViewById(rootView, id);
      if (btnJuJueId == null) {
        break missingId;
      }

      id = R.id.private_text_btn_id;
      TextView privateTextBtnId = ViewBindings.findChildViewById(rootView, id);
      if (privateTextBtnId == null) {
        break missingId;
      }

      id = R.id.private_text_id;
      TextView privateTextId = ViewBindings.findChildViewById(rootView, id);
      if (privateTextId == null) {
        break missingId;
      }

      id = R.id.private_text_two_id;
      TextView privateTextTwoId = ViewBindings.findChildViewById(rootView, id);
      if (privateTextTwoId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityAgreementBinding((ConstraintLayout) rootView, btnAgreementId, btnJuJueId, privateTextBtnId, privateTextId, privateTextTwoId, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
