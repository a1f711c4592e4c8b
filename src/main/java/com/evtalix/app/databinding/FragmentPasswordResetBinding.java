/*
 * Binds the fragment_password_reset layout to typed fields: three text inputs and an included
 * toolbar wrapped in its own binding. The inflate methods inflate the layout and pass its root to
 * bind, and bind can also take a root inflated elsewhere. bind checks the four children in a fixed
 * order. It returns an instance only when all are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentPasswordResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPasswordNew;

  @NonNull
  public final EditText etPasswordNewAgain;

  @NonNull
  public final EditText etPasswordOld;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Only bind reaches this, once all four children are found.
   */
  private FragmentPasswordResetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPasswordNew, @NonNull EditText etPasswordNewAgain,
      @NonNull EditText etPasswordOld, @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordNewAgain = etPasswordNewAgain;
    this.etPasswordOld = etPasswordOld;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params only, and the addView below does any attaching, so
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // The three inputs are looked up before the toolbar; if etPasswordNew and etPasswordNewAgain
    // exist but etPasswordOld does not, the error names etPasswordOld and the toolbar is never
    // searched.
    missingId: {
      id = R.id.etPasswordNew;
      EditText etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.etPasswordNewAgain;
      EditText etPasswordNewAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNewAgain == null) {
        break missingId;
      }

      id = R.id.etPasswordOld;
      EditText etPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordOld == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is wrapped in the toolbar binding right away, so the field holds that binding
      // rather than the included view.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // Reached only with all four views found; the root must be a LinearLayout for the cast.
      return new FragmentPasswordResetBinding((LinearLayout) rootView, etPasswordNew,
          etPasswordNewAgain, etPasswordOld, binding_includeToolbar);
    }
    // id holds the failed lookup's id here, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
