/*
 * Binds the activity_start layout, exposing its ConstraintLayout root, an ImageView adImg and a
 * RoundTextView tvSkip from the roundcorners library. inflate feeds the inflated root to bind,
 * which looks up both children in order and throws with the first missing ID.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;
import com.evtalix.app.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImg;

  /**
   * Typed as RoundTextView, so the layout must declare that class for this ID; a plain TextView
   * there would fail the cast in bind.
   */
  @NonNull
  public final RoundTextView tvSkip;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImg,
      @NonNull RoundTextView tvSkip) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the message after the block names adImg or tvSkip,
    // whichever is absent first; if both are absent, adImg is reported.
    missingId: {
      id = R.id.adImg;
      ImageView adImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      RoundTextView tvSkip = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityStartBinding((ConstraintLayout) rootView, adImg, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
