/*
 * Wraps the inflated item_work_team_member layout so callers reach its avatar ImageView, two
 * TextViews and three RoundTextViews through typed final fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands the root to bind. bind finds every child
 * by id and fails at once if one is absent. bind can also be called on a view inflated elsewhere.
 * A built instance holds only these view references and never changes them.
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

import com.kproduce.roundcorners.RoundTextView;
import com.evtalix.app.R;

/**
 * 工作团队成员ViewBinding类
 */
public final class ItemWorkTeamMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final RoundTextView labelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RoundTextView tvDoctor;

    @NonNull
    public final RoundTextView tvExpertDoctor;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after
     * confirming that every child exists; each field is assigned once here.
     */
    private ItemWorkTeamMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
                                       @NonNull TextView infoText, @NonNull RoundTextView labelText,
                                       @NonNull TextView nameText, @NonNull RoundTextView tvDoctor,
                                       @NonNull RoundTextView tvExpertDoctor) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.infoText = infoText;
        this.labelText = labelText;
        this.nameText = nameText;
        this.tvDoctor = tvDoctor;
        this.tvExpertDoctor = tvExpertDoctor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the ItemWorkTeamMemberBinding
     * @param inflater The layout inflater
     * @return The bound view binding
     */
    @NonNull
    public static ItemWorkTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The layout inflater
     * @param parent The parent view
     * @param attachToParent Whether to attach to parent
     * @return The bound view binding
     */
    @NonNull
    public static ItemWorkTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; the parent, when given, still supplies matching layout params. With
        // attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_work_team_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The root view of the layout
     * @return The bound view binding
     */
    @NonNull
    public static ItemWorkTeamMemberBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id
        // whose lookup just failed; for example, if infoText is absent the break leaves id at
        // R.id.infoText and the exception names that resource. Lookups run in a fixed order, so
        // when several views are missing only the first one checked is reported.
        int id;
        missingId: {
            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.labelText;
            RoundTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvDoctor;
            RoundTextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctor == null) {
                break missingId;
            }

            id = R.id.tvExpertDoctor;
            RoundTextView tvExpertDoctor = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertDoctor == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the LinearLayout cast throws
            // ClassCastException if the bound view is of another type.
            return new ItemWorkTeamMemberBinding((LinearLayout) rootView, avatarImage, infoText, labelText, nameText,
                    tvDoctor, tvExpertDoctor);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
