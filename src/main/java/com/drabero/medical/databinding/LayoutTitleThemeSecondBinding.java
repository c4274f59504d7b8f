/*
 * Binds the layout layout_title_theme_second to the same eight fields and ids as
 * LayoutTitleThemeBinding. These are four ImageButtons (back, more, search, setting) and four
 * TextViews (title, left, right and the TextView named ibTitleSave). The two bindings share no
 * type, so code written against one does not accept the other. inflate builds this layout and
 * hands it to bind. bind checks the ids in field order and returns an instance only when all eight
 * exist; otherwise it throws, naming the first missing id.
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
 * Because the constructor is private, bind is the only source of instances, so every public field
 * is non-null.
 */
public final class LayoutTitleThemeSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibTitleBack;

  @NonNull
  public final ImageButton ibTitleMore;

  /**
   * Holds a TextView even though its name starts with ib, just as in the first title binding.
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
   * Stores the references as given; bind has already checked each one for null.
   */
  private LayoutTitleThemeSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibTitleBack, @NonNull ImageButton ibTitleMore,
      @NonNull TextView ibTitleSave, @NonNull ImageButton ibTitleSearch,
      @NonNull ImageButton ibTitleSetting, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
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
  public static LayoutTitleThemeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleThemeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is attached below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_title_theme_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleThemeSecondBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first lookup that returns null breaks to the throw, with id on that view. If
    // tv_title_left is absent, the six lookups before it succeed, and tv_title_right is never
    // checked.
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

      // Reached only when every view was found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutTitleThemeSecondBinding((LinearLayout) rootView, ibTitleBack, ibTitleMore,
          ibTitleSave, ibTitleSearch, ibTitleSetting, tvTitle, tvTitleLeft, tvTitleRight);
    }
    // Produces a resource name of the form package:id/entry for the exception message, for example
    // one ending in tv_title_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
