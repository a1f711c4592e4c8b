/*
 * Binds the assistant's own profile screen: a circular avatar, a name label, two tappable frame
 * rows and an included toolbar. inflate builds the view tree and hands its root to bind. bind
 * fetches the views by id in declaration order and stores them in final fields. The first view not
 * found stops the search and raises an exception naming its id.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.CircleImageView;
import com.evtalix.app.R;

public final class FragmentAssistantMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the CircleImageView from the roundcorners library. The generic lookup in bind casts
   * to this type, so a different widget under the same id fails at that assignment.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout myDoctorFL;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout settingL;

  private FragmentAssistantMineBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull FrameLayout myDoctorFL, @NonNull TextView nameText, @NonNull FrameLayout settingL) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.includeToolbar = includeToolbar;
    this.myDoctorFL = myDoctorFL;
    this.nameText = nameText;
    this.settingL = settingL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root. If attachToParent is true,
    // addView attaches it instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_assistant_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id. A break out of this block then leaves the missing view's id
    // for the message that follows.
    missingId: {
      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is confirmed non-null before its binding is built. That binding's own
      // bind may still throw if the toolbar's inner views are absent.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.myDoctorFL;
      FrameLayout myDoctorFL = ViewBindings.findChildViewById(rootView, id);
      if (myDoctorFL == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.settingL;
      FrameLayout settingL = ViewBindings.findChildViewById(rootView, id);
      if (settingL == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to LinearLayout.
      return new FragmentAssistantMineBinding((LinearLayout) rootView, avatarImage,
          binding_includeToolbar, myDoctorFL, nameText, settingL);
    }
    // For example, if settingL is missing after the other four are found, id equals R.id.settingL.
    // The message then ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
