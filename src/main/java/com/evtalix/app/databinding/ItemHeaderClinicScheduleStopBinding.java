/*
 * Binds the item_header_clinic_schedule_stop layout, a LinearLayout root holding the single
 * TextView tvInfo. The inflate overloads create the view and pass it to bind. bind looks up tvInfo
 * and returns the binding, or throws with its resource name.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemHeaderClinicScheduleStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  private ItemHeaderClinicScheduleStopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderClinicScheduleStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderClinicScheduleStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens through addView when the flag
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_header_clinic_schedule_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderClinicScheduleStopBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit point, reached only when tvInfo is
    // absent.
    missingId: {
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemHeaderClinicScheduleStopBinding((LinearLayout) rootView, tvInfo);
    }
    // The exception is thrown instead of returning null, so a returned binding always holds a
    // non-null tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
