/*
 * Holds typed references to the eight child views of the item_docotor layout, a RoundImageView and
 * seven TextViews, under a FrameLayout root. inflate builds the tree and passes the root to bind,
 * which finds the children by id in order. bind then returns a holder whose fields never change,
 * or throws naming the first id not found.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundImageView;
import com.evtalix.app.R;

public final class ItemDocotorBinding implements ViewBinding {
  /**
   * The FrameLayout root given to bind; getRoot returns it unchanged, and a root of another type
   * fails bind's cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RoundImageView; a view of another class under this id fails with ClassCastException
   * at the assignment in bind rather than being reported as missing.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView patient;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvChatOrderCount;

  @NonNull
  public final TextView tvFollowOrderCount;

  @NonNull
  public final TextView tvMedicineCount;

  @NonNull
  public final TextView tvmMedicineMoney;

  private ItemDocotorBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView patient, @NonNull TextView score,
      @NonNull TextView tvChatOrderCount, @NonNull TextView tvFollowOrderCount,
      @NonNull TextView tvMedicineCount, @NonNull TextView tvmMedicineMoney) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.patient = patient;
    this.score = score;
    this.tvChatOrderCount = tvChatOrderCount;
    this.tvFollowOrderCount = tvFollowOrderCount;
    this.tvMedicineCount = tvMedicineCount;
    this.tvmMedicineMoney = tvmMedicineMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocotorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored until the caller supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so the returned view is the layout root; addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_docotor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups skip rootView itself and search only its descendants, so passing an inner view instead
   * of the layout root reports the first expected id outside it as missing.
   */
  @NonNull
  public static ItemDocotorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarImage;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.patient;
      TextView patient = ViewBindings.findChildViewById(rootView, id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tvChatOrderCount;
      TextView tvChatOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatOrderCount == null) {
        break missingId;
      }

      id = R.id.tvFollowOrderCount;
      TextView tvFollowOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowOrderCount == null) {
        break missingId;
      }

      id = R.id.tvMedicineCount;
      TextView tvMedicineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineCount == null) {
        break missingId;
      }

      // This is the last lookup. If only tvmMedicineMoney is absent, all seven earlier lookups
      // succeed, id is left at this value and the message ends with id/tvmMedicineMoney.
      id = R.id.tvmMedicineMoney;
      TextView tvmMedicineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvmMedicineMoney == null) {
        break missingId;
      }

      return new ItemDocotorBinding((FrameLayout) rootView, avatarImage, nameText, patient, score,
          tvChatOrderCount, tvFollowOrderCount, tvMedicineCount, tvmMedicineMoney);
    }
    // getResourceName gives the package:id/entry form of whichever id was held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
