/*
 * Binds the fragment_goods_label layout to typed fields so callers reach its views without their
 * own id lookups. inflate builds the view tree from the layout and hands the root to bind. bind
 * finds the edit frame, edit text, included toolbar, info text and labels view by id and stores
 * them with the LinearLayout root in one instance whose fields are all final. bind throws if any
 * of the five ids is absent, so a returned object never holds a null view.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.kproduce.roundcorners.RoundFrameLayout;
import com.evtalix.app.R;

public final class FragmentGoodsLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout editFl;

  @NonNull
  public final EditText editInfoText;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LabelsView labels;

  private FragmentGoodsLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout editFl, @NonNull EditText editInfoText,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView infoText,
      @NonNull LabelsView labels) {
    this.rootView = rootView;
    this.editFl = editFl;
    this.editInfoText = editInfoText;
    this.includeToolbar = includeToolbar;
    this.infoText = infoText;
    this.labels = labels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below so that bind receives the inflated root, not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_goods_label, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.editFl;
      RoundFrameLayout editFl = ViewBindings.findChildViewById(rootView, id);
      if (editFl == null) {
        break missingId;
      }

      id = R.id.editInfoText;
      EditText editInfoText = ViewBindings.findChildViewById(rootView, id);
      if (editInfoText == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound by its own binding class, which checks its own children. If
      // one of those is absent, that call throws before infoText and labels are looked up.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentGoodsLabelBinding((LinearLayout) rootView, editFl, editInfoText,
          binding_includeToolbar, infoText, labels);
    }
    // id still holds the id of the lookup that failed. For example, if editFl and editInfoText
    // exist but include_toolbar does not, the message names include_toolbar even when infoText is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
