/*
 * Binds the common-phrase detail screen: an editable text field for the phrase and an included
 * toolbar. inflate creates the view tree and gives its root to bind. bind finds the two views by
 * id and wraps the toolbar in its own binding. It throws with the missing view's id if either is
 * absent, so both fields are always set on a returned binding.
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

public final class FragmentCommonWordsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commonWordText;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  private FragmentCommonWordsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonWordText, @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.commonWordText = commonWordText;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns the layout root rather than parent. When
    // attachToParent is true, addView does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_common_words_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWordsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id. A break then leaves the id of the missing view for the
    // exception after the block.
    missingId: {
      id = R.id.commonWordText;
      EditText commonWordText = ViewBindings.findChildViewById(rootView, id);
      if (commonWordText == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include was found before this binding is created. LayoutToolbarBinding.bind may still
      // throw if the toolbar layout lacks its views.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      return new FragmentCommonWordsDetailBinding((LinearLayout) rootView, commonWordText,
          binding_includeToolbar);
    }
    // For example, if commonWordText is missing, the break happens on the first lookup. The
    // message names commonWordText and no toolbar binding is ever created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
