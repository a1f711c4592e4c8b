/*
 * Binds the item_message_article layout, a LinearLayout root with twenty-nine named descendants,
 * to public fields so each view is reachable without its own id lookup. By name prefix the views
 * fall into audio, cf, drug0, drug1, new and wz groups, plus single ones such as baseBox,
 * chufangBox, daozhenBox, detailTag, dzTitle, footMore, tvDesc and tvTitle. Both inflate overloads
 * hand the inflated root to bind. bind resolves all twenty-nine ids in a fixed order and builds
 * the binding only if none is missing. Nothing here sets text, images or visibility on any of
 * them.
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

public final class ItemMessageArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three audio fields differ in type: audioContentBox is a LinearLayout and can hold other
   * views, audioPlayIv is an ImageView and audioTimeTv is a TextView.
   */
  @NonNull
  public final LinearLayout audioContentBox;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioTimeTv;

  @NonNull
  public final LinearLayout baseBox;

  /**
   * cfDoctor, cfRemark, cfResult, cfTime and cfTitle are five separate TextViews sharing the cf
   * prefix. The binding keeps them independent, so each one is set on its own.
   */
  @NonNull
  public final TextView cfDoctor;

  @NonNull
  public final TextView cfRemark;

  @NonNull
  public final TextView cfResult;

  @NonNull
  public final TextView cfTime;

  @NonNull
  public final TextView cfTitle;

  /**
   * chufangBox and daozhenBox are LinearLayout containers, so changing their visibility affects
   * every view inside them, unlike the single TextViews beside them.
   */
  @NonNull
  public final LinearLayout chufangBox;

  @NonNull
  public final LinearLayout daozhenBox;

  @NonNull
  public final TextView detailTag;

  /**
   * drug0Box, drug0Img, drug0Num and drug0Title form one set: a LinearLayout, an ImageView and two
   * TextViews. The drug1 fields below repeat the same four types in the same order.
   */
  @NonNull
  public final LinearLayout drug0Box;

  @NonNull
  public final ImageView drug0Img;

  @NonNull
  public final TextView drug0Num;

  @NonNull
  public final TextView drug0Title;

  @NonNull
  public final LinearLayout drug1Box;

  @NonNull
  public final ImageView drug1Img;

  @NonNull
  public final TextView drug1Num;

  @NonNull
  public final TextView drug1Title;

  @NonNull
  public final TextView dzTitle;

  @NonNull
  public final LinearLayout footMore;

  /**
   * newBox and newContent are both LinearLayouts and newTitle is a TextView. The binding does not
   * record which of them contains the others.
   */
  @NonNull
  public final LinearLayout newBox;

  @NonNull
  public final LinearLayout newContent;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wzName;

  @NonNull
  public final TextView wzTime;

  /**
   * The parameters follow the same order as the argument list in bind. Most of them are TextView
   * or LinearLayout, so swapping two arguments of one type would still compile but would assign
   * the wrong view to a field.
   */
  private ItemMessageArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioContentBox, @NonNull ImageView audioPlayIv,
      @NonNull TextView audioTimeTv, @NonNull LinearLayout baseBox, @NonNull TextView cfDoctor,
      @NonNull TextView cfRemark, @NonNull TextView cfResult, @NonNull TextView cfTime,
      @NonNull TextView cfTitle, @NonNull LinearLayout chufangBox,
      @NonNull LinearLayout daozhenBox, @NonNull TextView detailTag, @NonNull LinearLayout drug0Box,
      @NonNull ImageView drug0Img, @NonNull TextView drug0Num, @NonNull TextView drug0Title,
      @NonNull LinearLayout drug1Box, @NonNull ImageView drug1Img, @NonNull TextView drug1Num,
      @NonNull TextView drug1Title, @NonNull TextView dzTitle, @NonNull LinearLayout footMore,
      @NonNull LinearLayout newBox, @NonNull LinearLayout newContent, @NonNull TextView newTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView wzName,
      @NonNull TextView wzTime) {
    this.rootView = rootView;
    this.audioContentBox = audioContentBox;
    this.audioPlayIv = audioPlayIv;
    this.audioTimeTv = audioTimeTv;
    this.baseBox = baseBox;
    this.cfDoctor = cfDoctor;
    this.cfRemark = cfRemark;
    this.cfResult = cfResult;
    this.cfTime = cfTime;
    this.cfTitle = cfTitle;
    this.chufangBox = chufangBox;
    this.daozhenBox = daozhenBox;
    this.detailTag = detailTag;
    this.drug0Box = drug0Box;
    this.drug0Img = drug0Img;
    this.drug0Num = drug0Num;
    this.drug0Title = drug0Title;
    this.drug1Box = drug1Box;
    this.drug1Img = drug1Img;
    this.drug1Num = drug1Num;
    this.drug1Title = drug1Title;
    this.dzTitle = dzTitle;
    this.footMore = footMore;
    this.newBox = newBox;
    this.newContent = newContent;
    this.newTitle = newTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.wzName = wzName;
    this.wzTime = wzTime;
  }

  /**
   * rootView is private and reached only through this method, which returns it typed as
   * LinearLayout rather than View, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent provide layout parameters. The
    // attachToParent branch then adds the root, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_message_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the failing
    // id behind for the message. The search stops at the first miss: if both drug1_box and wz_name
    // are absent, only drug1_box is named.
    missingId: {
      // Ids in snake_case feed camelCase fields, such as audio_content_box into audioContentBox.
      // tvDesc and tvTitle keep the same spelling in both places.
      id = R.id.audio_content_box;
      LinearLayout audioContentBox = ViewBindings.findChildViewById(rootView, id);
      if (audioContentBox == null) {
        break missingId;
      }

      id = R.id.audio_play_iv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.audio_time_tv;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      id = R.id.base_box;
      LinearLayout baseBox = ViewBindings.findChildViewById(rootView, id);
      if (baseBox == null) {
        break missingId;
      }

      id = R.id.cf_doctor;
      TextView cfDoctor = ViewBindings.findChildViewById(rootView, id);
      if (cfDoctor == null) {
        break missingId;
      }

      id = R.id.cf_remark;
      TextView cfRemark = ViewBindings.findChildViewById(rootView, id);
      if (cfRemark == null) {
        break missingId;
      }

      id = R.id.cf_result;
      TextView cfResult = ViewBindings.findChildViewById(rootView, id);
      if (cfResult == null) {
        break missingId;
      }

      id = R.id.cf_time;
      TextView cfTime = ViewBindings.findChildViewById(rootView, id);
      if (cfTime == null) {
        break missingId;
      }

      id = R.id.cf_title;
      TextView cfTitle = ViewBindings.findChildViewById(rootView, id);
      if (cfTitle == null) {
        break missingId;
      }

      id = R.id.chufang_box;
      LinearLayout chufangBox = ViewBindings.findChildViewById(rootView, id);
      if (chufangBox == null) {
        break missingId;
      }

      id = R.id.daozhen_box;
      LinearLayout daozhenBox = ViewBindings.findChildViewById(rootView, id);
      if (daozhenBox == null) {
        break missingId;
      }

      id = R.id.detail_tag;
      TextView detailTag = ViewBindings.findChildViewById(rootView, id);
      if (detailTag == null) {
        break missingId;
      }

      id = R.id.drug0_box;
      LinearLayout drug0Box = ViewBindings.findChildViewById(rootView, id);
      if (drug0Box == null) {
        break missingId;
      }

      id = R.id.drug0_img;
      ImageView drug0Img = ViewBindings.findChildViewById(rootView, id);
      if (drug0Img == null) {
        break missingId;
      }

      id = R.id.drug0_num;
      TextView drug0Num = ViewBindings.findChildViewById(rootView, id);
      if (drug0Num == null) {
        break missingId;
      }

      id = R.id.drug0_title;
      TextView drug0Title = ViewBindings.findChildViewById(rootView, id);
      if (drug0Title == null) {
        break missingId;
      }

      id = R.id.drug1_box;
      LinearLayout drug1Box = ViewBindings.findChildViewById(rootView, id);
      if (drug1Box == null) {
        break missingId;
      }

      id = R.id.drug1_img;
      ImageView drug1Img = ViewBindings.findChildViewById(rootView, id);
      if (drug1Img == null) {
        break missingId;
      }

      id = R.id.drug1_num;
      TextView drug1Num = ViewBindings.findChildViewById(rootView, id);
      if (drug1Num == null) {
        break missingId;
      }

      id = R.id.drug1_title;
      TextView drug1Title = ViewBindings.findChildViewById(rootView, id);
      if (drug1Title == null) {
        break missingId;
      }

      id = R.id.dz_title;
      TextView dzTitle = ViewBindings.findChildViewById(rootView, id);
      if (dzTitle == null) {
        break missingId;
      }

      id = R.id.foot_more;
      LinearLayout footMore = ViewBindings.findChildViewById(rootView, id);
      if (footMore == null) {
        break missingId;
      }

      id = R.id.new_box;
      LinearLayout newBox = ViewBindings.findChildViewById(rootView, id);
      if (newBox == null) {
        break missingId;
      }

      id = R.id.new_content;
      LinearLayout newContent = ViewBindings.findChildViewById(rootView, id);
      if (newContent == null) {
        break missingId;
      }

      id = R.id.new_title;
      TextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wz_name;
      TextView wzName = ViewBindings.findChildViewById(rootView, id);
      if (wzName == null) {
        break missingId;
      }

      id = R.id.wz_time;
      TextView wzTime = ViewBindings.findChildViewById(rootView, id);
      if (wzTime == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast requires the layout root to
      // be a LinearLayout.
      return new ItemMessageArticleBinding((LinearLayout) rootView, audioContentBox, audioPlayIv,
          audioTimeTv, baseBox, cfDoctor, cfRemark, cfResult, cfTime, cfTitle, chufangBox,
          daozhenBox, detailTag, drug0Box, drug0Img, drug0Num, drug0Title, drug1Box, drug1Img,
          drug1Num, drug1Title, dzTitle, footMore, newBox, newContent, newTitle, tvDesc, tvTitle,
          wzName, wzTime);
    }
    // getResourceName turns the numeric id kept in id into its readable resource name, in the
    // package:type/entry form, before it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
