/*
 * Binds the item_down_time_send layout: a LinearLayout root holding a delete ImageView, two time
 * TextViews and three nested LinearLayouts. inflate creates the view tree and passes it on. bind
 * resolves all six children by id in a fixed order and wraps them with the root in one immutable
 * object. A caller needs either this object or the view it came from, and never has to call
 * findViewById again.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemDownTimeSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final LinearLayout linEndTime;

  @NonNull
  public final LinearLayout linStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final LinearLayout viewEndTime;

  /**
   * The constructor only stores the references; every argument has already been checked for null
   * by bind.
   */
  private ItemDownTimeSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDel,
      @NonNull LinearLayout linEndTime, @NonNull LinearLayout linStartTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull LinearLayout viewEndTime) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.linEndTime = linEndTime;
    this.linStartTime = linStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewEndTime = viewEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownTimeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownTimeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching afterwards gives the same result as
    // letting the inflater attach, but it keeps root pointing at the item view rather than at the
    // parent.
    View root = inflater.inflate(R.layout.item_down_time_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownTimeSendBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one exit: the first null breaks out with id naming that view. For
    // example, if linEndTime and viewEndTime were both absent, only linEndTime would be reported,
    // since the checks stop there.
    missingId: {
      id = R.id.btnDel;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.linEndTime;
      LinearLayout linEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linEndTime == null) {
        break missingId;
      }

      id = R.id.linStartTime;
      LinearLayout linStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linStartTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.viewEndTime;
      LinearLayout viewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTime == null) {
        break missingId;
      }

      return new ItemDownTimeSendBinding((LinearLayout) rootView, btnDel, linEndTime, linStartTime,
          tvEndTime, tvStartTime, viewEndTime);
    }
    // getResourceName turns the integer id back into its resource name for the message; this
    // resolves only ids defined in resources, which all of the ids above are.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
