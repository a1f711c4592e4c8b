/*
 * Binds a small template layout with a LinearLayout root and one title TextView. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up the title by ID, casts the
 * root and returns the holder, or throws with the title's resource name if it is absent.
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

public final class LayoutSystemTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up by ID; every instance holds a non-null reference, since bind throws
   * before construction if the lookup fails.
   */
  @NonNull
  public final TextView tvSystemTitle;

  private LayoutSystemTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSystemTitle) {
    this.rootView = rootView;
    this.tvSystemTitle = tvSystemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes do not become LayoutParams until a
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method returns the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_system_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Searches the root's descendants; a null result breaks out with id still set to this ID.
      id = R.id.tvSystemTitle;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      // The root cast happens only after the title is found, so a missing title is reported first.
      return new LayoutSystemTemplateBinding((LinearLayout) rootView, tvSystemTitle);
    }
    // Only one ID is ever checked, so the message always names the title view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
