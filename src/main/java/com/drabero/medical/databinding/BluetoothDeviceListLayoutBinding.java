/*
 * Wraps layout bluetooth_device_list_layout, a LinearLayout root with two TextViews, bleNameId and
 * xinhaoId, kept in public final fields. Both inflate overloads end in bind, which finds both ids,
 * casts the root to LinearLayout and returns the binding. If either id is missing, bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

/**
 * 不传递参数，请直接使用viewBind.inflate()。 <br/>
 * 传递参数，请使用viewBind.bind(View view)。
 */
public final class BluetoothDeviceListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bleNameId;

  @NonNull
  public final TextView xinhaoId;

  private BluetoothDeviceListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bleNameId, @NonNull TextView xinhaoId) {
    this.rootView = rootView;
    this.bleNameId = bleNameId;
    this.xinhaoId = xinhaoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bluetooth_device_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDeviceListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ble_name_id;
      TextView bleNameId = ViewBindings.findChildViewById(rootView, id);
      if (bleNameId == null) {
        break missingId;
      }

      // This lookup runs only after ble_name_id was found, so if both ids are missing the message
      // names ble_name_id.
      id = R.id.xinhao_id;
      TextView xinhaoId = ViewBindings.findChildViewById(rootView, id);
      if (xinhaoId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were already found.
      return new BluetoothDeviceListLayoutBinding((LinearLayout) rootView, bleNameId, xinhaoId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
