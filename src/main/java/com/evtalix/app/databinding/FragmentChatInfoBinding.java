/*
 * Binds the chat info screen: a GroupChatLayout from the app's chat package, an included
 * consultation-patient panel, an included toolbar and a plain divider view. inflate builds the
 * view tree and hands its root to bind. bind resolves the four views by id in a fixed order,
 * wrapping each include in its own binding. It throws with the missing id as soon as one lookup
 * returns null.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.evtalix.app.tencent.chat.GroupChatLayout;

public final class FragmentChatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupChatLayout chatLayout;

  @NonNull
  public final LayoutConsultationPatientBinding includeConsultation;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Held as a plain View, since only its presence and position are bound, not a widget type.
   */
  @NonNull
  public final View viewLine;

  private FragmentChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GroupChatLayout chatLayout,
      @NonNull LayoutConsultationPatientBinding includeConsultation,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.includeConsultation = includeConsultation;
    this.includeToolbar = includeToolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root. Attachment, when asked for,
    // goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. A break therefore leaves the id of the view that was not
    // found for the exception after the block.
    missingId: {
      id = R.id.chatLayout;
      GroupChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.include_consultation;
      View includeConsultation = ViewBindings.findChildViewById(rootView, id);
      if (includeConsultation == null) {
        break missingId;
      }
      // The consultation include gets its own binding. Its bind may throw if that included layout
      // lacks its views, even though the include itself was found.
      LayoutConsultationPatientBinding binding_includeConsultation = LayoutConsultationPatientBinding.bind(includeConsultation);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. The root is cast to LinearLayout.
      return new FragmentChatInfoBinding((LinearLayout) rootView, chatLayout,
          binding_includeConsultation, binding_includeToolbar, viewLine);
    }
    // For example, if view_line is missing, id is R.id.view_line at the break. The message names
    // it, and the two include bindings already built are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
