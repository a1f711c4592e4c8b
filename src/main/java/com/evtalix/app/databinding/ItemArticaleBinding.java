/*
 * Holds the twelve child views of an inflated item_articale layout as non-null public fields, next
 * to its LinearLayout root. Instances come only from bind, which both inflate overloads call after
 * inflating. bind looks each view up by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ItemArticaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleImg;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView authorValueText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final LinearLayout linCenter;

  @NonNull
  public final ImageView linkImg;

  @NonNull
  public final TextView linkNumText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusValueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewNumText;

  private ItemArticaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView articleImg,
      @NonNull TextView authorText, @NonNull TextView authorValueText, @NonNull TextView dateText,
      @NonNull ImageView eyeImg, @NonNull LinearLayout linCenter, @NonNull ImageView linkImg,
      @NonNull TextView linkNumText, @NonNull TextView statusText,
      @NonNull TextView statusValueText, @NonNull TextView titleText,
      @NonNull TextView viewNumText) {
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.authorText = authorText;
    this.authorValueText = authorValueText;
    this.dateText = dateText;
    this.eyeImg = eyeImg;
    this.linCenter = linCenter;
    this.linkImg = linkImg;
    this.linkNumText = linkNumText;
    this.statusText = statusText;
    this.statusValueText = statusValueText;
    this.titleText = titleText;
    this.viewNumText = viewNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's LayoutParams from, so size
   * attributes on the layout's root tag are dropped.
   */
  @NonNull
  public static ItemArticaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. Attaching is
    // always false here and done by addView below, so root is the inflated layout, never the
    // parent.
    View root = inflater.inflate(R.layout.item_articale, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still
    // holding the failing id; only a complete run reaches the return inside.
    missingId: {
      // id is set before each search and the lookups run in this order, so if authorText and
      // dateText were both absent the message would name authorText only.
      id = R.id.articleImg;
      ImageView articleImg = ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.authorValueText;
      TextView authorValueText = ViewBindings.findChildViewById(rootView, id);
      if (authorValueText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.eyeImg;
      ImageView eyeImg = ViewBindings.findChildViewById(rootView, id);
      if (eyeImg == null) {
        break missingId;
      }

      id = R.id.linCenter;
      LinearLayout linCenter = ViewBindings.findChildViewById(rootView, id);
      if (linCenter == null) {
        break missingId;
      }

      id = R.id.linkImg;
      ImageView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.linkNumText;
      TextView linkNumText = ViewBindings.findChildViewById(rootView, id);
      if (linkNumText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusValueText;
      TextView statusValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusValueText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewNumText;
      TextView viewNumText = ViewBindings.findChildViewById(rootView, id);
      if (viewNumText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-id message.
      return new ItemArticaleBinding((LinearLayout) rootView, articleImg, authorText,
          authorValueText, dateText, eyeImg, linCenter, linkImg, linkNumText, statusText,
          statusValueText, titleText, viewNumText);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // id/articleImg rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
