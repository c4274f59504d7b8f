/*
 * Binds the title bar layout layout_title_theme, rooted at a LinearLayout, to eight child views.
 * Four are ImageButtons (back, more, search, setting) and four are TextViews (title, left, right
 * and ibTitleSave). inflate builds the tree and passes it to bind, which can also be given a view
 * inflated elsewhere. bind looks up the eight ids in field order and returns an instance only when
 * every view exists. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

/**
 * Instances exist only through bind, because the constructor is private, so none of the eight
 * public fields is null.
 */
public final class LayoutTitleThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibTitleBack;

  @NonNull
  public final ImageButton ibTitleMore;

  /**
   * Declared and looked up as a TextView despite its ib prefix, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView ibTitleSave;

  @NonNull
  public final ImageButton ibTitleSearch;

  @NonNull
  public final ImageButton ibTitleSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Stores the references as given; bind has already checked them for null.
   */
  private LayoutTitleThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibTitleBack,
      @NonNull ImageButton ibTitleMore, @NonNull TextView ibTitleSave,
      @NonNull ImageButton ibTitleSearch, @NonNull ImageButton ibTitleSetting,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ibTitleBack = ibTitleBack;
    this.ibTitleMore = ibTitleMore;
    this.ibTitleSave = ibTitleSave;
    this.ibTitleSearch = ibTitleSearch;
    this.ibTitleSetting = ibTitleSetting;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; the view is added below only when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.layout_title_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleThemeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks to the throw with id still set. For
    // example, if ib_title_search is missing, back, more and save are found, and setting, title,
    // left and right are never checked.
    missingId: {
      id = R.id.ib_title_back;
      ImageButton ibTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleBack == null) {
        break missingId;
      }

      id = R.id.ib_title_more;
      ImageButton ibTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleMore == null) {
        break missingId;
      }

      id = R.id.ib_title_save;
      TextView ibTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleSave == null) {
        break missingId;
      }

      id = R.id.ib_title_search;
      ImageButton ibTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleSearch == null) {
        break missingId;
      }

      id = R.id.ib_title_setting;
      ImageButton ibTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the root to be a
      // LinearLayout.
      return new LayoutTitleThemeBinding((LinearLayout) rootView, ibTitleBack, ibTitleMore,
          ibTitleSave, ibTitleSearch, ibTitleSetting, tvTitle, tvTitleLeft, tvTitleRight);
    }
    // Converts the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
