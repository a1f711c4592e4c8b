/*
 * Binds the down-time-send layout to typed fields: two image views, an edit field, an included
 * toolbar and two SwipeRecyclerViews. Inflate creates the views, and bind finds each one by id in
 * declaration order. Bind returns an instance only when all six are found. Otherwise it throws
 * with the resource name of the first missing id.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentDownTimeSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTimePeriod;

  @NonNull
  public final ImageView btnTimeSingle;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * A SwipeRecyclerView from the yanzhenjie recyclerview library, held as a plain view reference.
   * No adapter or setup happens here.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewTimePeriod;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewTimeSingle;

  private FragmentDownTimeSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnTimePeriod, @NonNull ImageView btnTimeSingle, @NonNull EditText etInfo,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull SwipeRecyclerView swipeRecyclerViewTimePeriod,
      @NonNull SwipeRecyclerView swipeRecyclerViewTimeSingle) {
    this.rootView = rootView;
    this.btnTimePeriod = btnTimePeriod;
    this.btnTimeSingle = btnTimeSingle;
    this.etInfo = etInfo;
    this.includeToolbar = includeToolbar;
    this.swipeRecyclerViewTimePeriod = swipeRecyclerViewTimePeriod;
    this.swipeRecyclerViewTimeSingle = swipeRecyclerViewTimeSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownTimeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownTimeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. attachToParent true requires a non-null parent, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.fragment_down_time_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownTimeSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnTimePeriod is found but btnTimeSingle is not, id is R.id.btnTimeSingle at the break.
      // The message names it, and etInfo and the lists are never searched.
      id = R.id.btnTimePeriod;
      ImageView btnTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnTimePeriod == null) {
        break missingId;
      }

      id = R.id.btnTimeSingle;
      ImageView btnTimeSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeSingle == null) {
        break missingId;
      }

      id = R.id.etInfo;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding includeToolbar = LayoutToolbarBinding.bind(include_toolbar);

      id = R.id.swipeRecyclerViewTimePeriod;
      // The two lists use separate ids, so each is checked and reported on its own.
      SwipeRecyclerView swipeRecyclerViewTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerViewTimePeriod == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewTimeSingle;
      SwipeRecyclerView swipeRecyclerViewTimeSingle = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerViewTimeSingle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a LinearLayout.
      return new FragmentDownTimeSendBinding((LinearLayout) rootView, btnTimePeriod, btnTimeSingle,
          etInfo, includeToolbar, swipeRecyclerViewTimePeriod, swipeRecyclerViewTimeSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
