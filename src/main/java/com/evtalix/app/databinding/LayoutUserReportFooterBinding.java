/*
 * Binds a LinearLayout footer that holds an EditText, a LinearLayout around it and a
 * SwipeRecyclerView list. inflate loads the layout and passes the root to bind. bind finds the
 * three children by id in a fixed order and throws for the first one absent, so a returned binding
 * has every field non-null.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutUserReportFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReportReason;

  /**
   * Resolved through its own id by a separate lookup, not taken from etReportReason's parent.
   */
  @NonNull
  public final LinearLayout linReportReason;

  /**
   * Only the reference is stored; this binding sets up no adapter or layout manager for the list.
   */
  @NonNull
  public final SwipeRecyclerView listImage;

  private LayoutUserReportFooterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReportReason, @NonNull LinearLayout linReportReason,
      @NonNull SwipeRecyclerView listImage) {
    this.rootView = rootView;
    this.etReportReason = etReportReason;
    this.linReportReason = linReportReason;
    this.listImage = listImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserReportFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserReportFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout params only, and attachment is left to the
    // step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_report_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserReportFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etReportReason;
      // Lookup order decides what is reported. With both etReportReason and listImage absent, the
      // first break fires here and the error names only etReportReason.
      EditText etReportReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReportReason == null) {
        break missingId;
      }

      id = R.id.linReportReason;
      LinearLayout linReportReason = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linReportReason == null) {
        break missingId;
      }

      id = R.id.listImage;
      SwipeRecyclerView listImage = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must also be a LinearLayout,
      // or the cast throws.
      return new LayoutUserReportFooterBinding((LinearLayout) rootView, etReportReason,
          linReportReason, listImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
