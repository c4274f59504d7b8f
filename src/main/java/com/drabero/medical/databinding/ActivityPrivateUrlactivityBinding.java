/*
 * Binds the activity_private_urlactivity layout, whose root is a ConstraintLayout holding an
 * included toolbar and an AgentWebView. inflate builds the views without attaching them through
 * the inflater, adds the root to the parent itself when asked, and then calls bind. bind looks up
 * the toolbar first and then the web view, and throws NullPointerException naming the first id it
 * cannot find. Otherwise it returns a binding whose fields are all non-null.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.drabero.medical.R;

public final class ActivityPrivateUrlactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final AgentWebView yhxyWebViewId;

  private ActivityPrivateUrlactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleThemeBinding toolbar, @NonNull AgentWebView yhxyWebViewId) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.yhxyWebViewId = yhxyWebViewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateUrlactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateUrlactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_urlactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateUrlactivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; id then names the view for the error.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the web view is looked up, so a missing web view still
      // throws after the toolbar has been wrapped.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.yhxy_webView_id;
      AgentWebView yhxyWebViewId = ViewBindings.findChildViewById(rootView, id);
      if (yhxyWebViewId == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; both children are known to be
      // non-null here.
      return new ActivityPrivateUrlactivityBinding((ConstraintLayout) rootView, binding_toolbar,
          yhxyWebViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
