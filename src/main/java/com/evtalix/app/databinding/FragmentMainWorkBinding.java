/*
 * Gives typed access to the thirty-six required children of the fragment_main_work layout, whose
 * root is a NestedScrollView. The two inflate overloads build that tree and pass its root to bind.
 * bind looks up every child by id, in a fixed order, then passes them to a private constructor
 * that stores them in final fields. The result is a binding tied to one view tree for its whole
 * life. The first id not found in the tree stops the process with an exception naming it, so a
 * binding is never built with a null field.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.evtalix.app.R;
import com.evtalix.app.screens.work.NetworkImageIndicatorView;

/**
 * getRoot is narrowed to NestedScrollView, the type bind casts the root to.
 */
public final class FragmentMainWorkBinding implements ViewBinding {
  /**
   * Assigned only through the cast in bind, so handing bind a tree with a different top class
   * fails there, not later.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout admissionBtn;

  /**
   * This and the other fields declared as View accept a view of any class with the matching id;
   * bind checks only that it exists.
   */
  @NonNull
  public final View admissionTint;

  @NonNull
  public final TextView allVisit;

  @NonNull
  public final VerticalTextview bannerText;

  /**
   * Typed with the app's own NetworkImageIndicatorView class, so the view declared in the layout
   * under this id must be that class or a subclass.
   */
  @NonNull
  public final NetworkImageIndicatorView bannerView;

  @NonNull
  public final LinearLayout categoryClinic;

  @NonNull
  public final LinearLayout categoryFollowHis;

  @NonNull
  public final LinearLayout categoryFollowTpl;

  @NonNull
  public final LinearLayout categoryMedicine;

  @NonNull
  public final LinearLayout categoryRemind;

  @NonNull
  public final LinearLayout categoryTeam;

  /**
   * Declared as LinearLayout. The view in the layout with this id must be a LinearLayout, whatever
   * the name suggests.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final FrameLayout consultBtn;

  @NonNull
  public final LinearLayout consultCard;

  @NonNull
  public final View consultTint;

  @NonNull
  public final TextView countServiceSatisfaction;

  @NonNull
  public final View doctorAssistantTint;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final FrameLayout linAssistantChat;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout newsBar;

  @NonNull
  public final LinearLayout openLL;

  @NonNull
  public final TextView patientFeedback;

  @NonNull
  public final LinearLayout profession;

  @NonNull
  public final LinearLayout profession111;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView totalPatient;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvDoingNum;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvQuickNum;

  @NonNull
  public final TextView tvWaitNum;

  /**
   * Thirty-seven positional arguments, many sharing a type: there are fourteen LinearLayouts and
   * fifteen TextViews. An argument moved in the call from bind still compiles but binds the wrong
   * view, so the order here and there must stay aligned.
   */
  private FragmentMainWorkBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout admissionBtn, @NonNull View admissionTint, @NonNull TextView allVisit,
      @NonNull VerticalTextview bannerText, @NonNull NetworkImageIndicatorView bannerView,
      @NonNull LinearLayout categoryClinic, @NonNull LinearLayout categoryFollowHis,
      @NonNull LinearLayout categoryFollowTpl, @NonNull LinearLayout categoryMedicine,
      @NonNull LinearLayout categoryRemind, @NonNull LinearLayout categoryTeam,
      @NonNull LinearLayout constraintLayout, @NonNull FrameLayout consultBtn,
      @NonNull LinearLayout consultCard, @NonNull View consultTint,
      @NonNull TextView countServiceSatisfaction, @NonNull View doctorAssistantTint,
      @NonNull ImageView imageView, @NonNull ImageView imageView6,
      @NonNull FrameLayout linAssistantChat, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout newsBar, @NonNull LinearLayout openLL,
      @NonNull TextView patientFeedback, @NonNull LinearLayout profession,
      @NonNull LinearLayout profession111, @NonNull TextView textView2, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView totalPatient, @NonNull TextView tvDoctorInfo,
      @NonNull TextView tvDoingNum, @NonNull TextView tvFreeNum, @NonNull TextView tvHospital,
      @NonNull TextView tvQuickNum, @NonNull TextView tvWaitNum) {
    this.rootView = rootView;
    this.admissionBtn = admissionBtn;
    this.admissionTint = admissionTint;
    this.allVisit = allVisit;
    this.bannerText = bannerText;
    this.bannerView = bannerView;
    this.categoryClinic = categoryClinic;
    this.categoryFollowHis = categoryFollowHis;
    this.categoryFollowTpl = categoryFollowTpl;
    this.categoryMedicine = categoryMedicine;
    this.categoryRemind = categoryRemind;
    this.categoryTeam = categoryTeam;
    this.constraintLayout = constraintLayout;
    this.consultBtn = consultBtn;
    this.consultCard = consultCard;
    this.consultTint = consultTint;
    this.countServiceSatisfaction = countServiceSatisfaction;
    this.doctorAssistantTint = doctorAssistantTint;
    this.imageView = imageView;
    this.imageView6 = imageView6;
    this.linAssistantChat = linAssistantChat;
    this.linearLayout9 = linearLayout9;
    this.newsBar = newsBar;
    this.openLL = openLL;
    this.patientFeedback = patientFeedback;
    this.profession = profession;
    this.profession111 = profession111;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.totalPatient = totalPatient;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvDoingNum = tvDoingNum;
    this.tvFreeNum = tvFreeNum;
    this.tvHospital = tvHospital;
    this.tvQuickNum = tvQuickNum;
    this.tvWaitNum = tvWaitNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root carries no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the root of the layout itself comes back for bind. The
    // parent is still passed so the inflater can build matching LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_main_work, parent, false);
    // Attaching is a separate addView call, so attachToParent true needs a non-null parent,
    // despite the Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWorkBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the last id tried.
    int id;
    // Any failed lookup breaks out of this block, straight to the exception below. Only when all
    // thirty-six lookups succeed does control reach the return inside it.
    missingId: {
      id = R.id.admissionBtn;
      // The lookup searches for the id under rootView, and the generic result is cast to the
      // local's type on assignment.
      FrameLayout admissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (admissionBtn == null) {
        break missingId;
      }

      id = R.id.admissionTint;
      View admissionTint = ViewBindings.findChildViewById(rootView, id);
      if (admissionTint == null) {
        break missingId;
      }

      id = R.id.allVisit;
      TextView allVisit = ViewBindings.findChildViewById(rootView, id);
      if (allVisit == null) {
        break missingId;
      }

      id = R.id.bannerText;
      VerticalTextview bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.bannerView;
      // A view that has this id but is not a NetworkImageIndicatorView fails with
      // ClassCastException on this assignment, rather than with the missing-id message.
      NetworkImageIndicatorView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.categoryClinic;
      LinearLayout categoryClinic = ViewBindings.findChildViewById(rootView, id);
      if (categoryClinic == null) {
        break missingId;
      }

      id = R.id.categoryFollowHis;
      LinearLayout categoryFollowHis = ViewBindings.findChildViewById(rootView, id);
      if (categoryFollowHis == null) {
        break missingId;
      }

      id = R.id.categoryFollowTpl;
      LinearLayout categoryFollowTpl = ViewBindings.findChildViewById(rootView, id);
      if (categoryFollowTpl == null) {
        break missingId;
      }

      id = R.id.categoryMedicine;
      LinearLayout categoryMedicine = ViewBindings.findChildViewById(rootView, id);
      if (categoryMedicine == null) {
        break missingId;
      }

      id = R.id.categoryRemind;
      LinearLayout categoryRemind = ViewBindings.findChildViewById(rootView, id);
      if (categoryRemind == null) {
        break missingId;
      }

      id = R.id.categoryTeam;
      LinearLayout categoryTeam = ViewBindings.findChildViewById(rootView, id);
      if (categoryTeam == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Same rule as every typed lookup here: the view found must be a LinearLayout, or this line
      // throws before the null check runs.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.consultBtn;
      FrameLayout consultBtn = ViewBindings.findChildViewById(rootView, id);
      if (consultBtn == null) {
        break missingId;
      }

      id = R.id.consultCard;
      LinearLayout consultCard = ViewBindings.findChildViewById(rootView, id);
      if (consultCard == null) {
        break missingId;
      }

      id = R.id.consultTint;
      View consultTint = ViewBindings.findChildViewById(rootView, id);
      if (consultTint == null) {
        break missingId;
      }

      id = R.id.countServiceSatisfaction;
      TextView countServiceSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (countServiceSatisfaction == null) {
        break missingId;
      }

      id = R.id.doctorAssistantTint;
      // Stored as View, so for this id only absence can fail; no class mismatch is possible.
      View doctorAssistantTint = ViewBindings.findChildViewById(rootView, id);
      if (doctorAssistantTint == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linAssistantChat;
      FrameLayout linAssistantChat = ViewBindings.findChildViewById(rootView, id);
      if (linAssistantChat == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.newsBar;
      LinearLayout newsBar = ViewBindings.findChildViewById(rootView, id);
      if (newsBar == null) {
        break missingId;
      }

      id = R.id.openLL;
      LinearLayout openLL = ViewBindings.findChildViewById(rootView, id);
      if (openLL == null) {
        break missingId;
      }

      id = R.id.patientFeedback;
      TextView patientFeedback = ViewBindings.findChildViewById(rootView, id);
      if (patientFeedback == null) {
        break missingId;
      }

      id = R.id.profession;
      LinearLayout profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.profession111;
      // Like every id in this list, this one is required; no lookup in this method is optional.
      LinearLayout profession111 = ViewBindings.findChildViewById(rootView, id);
      if (profession111 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.totalPatient;
      TextView totalPatient = ViewBindings.findChildViewById(rootView, id);
      if (totalPatient == null) {
        break missingId;
      }

      id = R.id.tvDoctorInfo;
      TextView tvDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tvDoingNum;
      TextView tvDoingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoingNum == null) {
        break missingId;
      }

      id = R.id.tvFreeNum;
      TextView tvFreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeNum == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvQuickNum;
      TextView tvQuickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickNum == null) {
        break missingId;
      }

      id = R.id.tvWaitNum;
      // Last check. Passing it means no break happened, and the constructor call below runs with
      // only non-null views.
      TextView tvWaitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitNum == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after every child was found. A tree with a wrong
      // root class but all children present fails here.
      return new FragmentMainWorkBinding((NestedScrollView) rootView, admissionBtn, admissionTint,
          allVisit, bannerText, bannerView, categoryClinic, categoryFollowHis, categoryFollowTpl,
          categoryMedicine, categoryRemind, categoryTeam, constraintLayout, consultBtn, consultCard,
          consultTint, countServiceSatisfaction, doctorAssistantTint, imageView, imageView6,
          linAssistantChat, linearLayout9, newsBar, openLL, patientFeedback, profession,
          profession111, textView2, textView5, textView6, totalPatient, tvDoctorInfo, tvDoingNum,
          tvFreeNum, tvHospital, tvQuickNum, tvWaitNum);
    }
    // Runs only after a break, with id holding the first missing view in lookup order. For
    // example, if both admissionBtn and tvHospital are absent, admissionBtn is checked first, so
    // the message names it in getResourceName's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
