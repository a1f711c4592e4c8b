/*
 * Binds layout_consultation_bin_qing_item, a LinearLayout holding two TextViews, aiItemText and
 * aiLabelText. inflate creates the views and bind resolves both by id, returning the binding only
 * when both exist.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

/**
 * AI病情item布局ViewBinding类
 */
public final class LayoutConsultationBinQingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aiItemText;

    @NonNull
    public final TextView aiLabelText;

    /**
     * Private; bind is the only caller and passes both views after checking each for null.
     */
    private LayoutConsultationBinQingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView aiItemText,
                                                  @NonNull TextView aiLabelText) {
        this.rootView = rootView;
        this.aiItemText = aiItemText;
        this.aiLabelText = aiLabelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the LayoutConsultationBinQingItemBinding
     * @param inflater The layout inflater
     * @return The bound view binding
     */
    @NonNull
    public static LayoutConsultationBinQingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The layout inflater
     * @param parent The parent view
     * @param attachToParent Whether to attach to parent
     * @return The bound view binding
     */
    @NonNull
    public static LayoutConsultationBinQingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // The inflater never attaches here; an attachToParent of true requires a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.layout_consultation_bin_qing_item, parent, false);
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
    public static LayoutConsultationBinQingItemBinding bind(@NonNull View rootView) {
        // id keeps the last attempted lookup: if aiLabelText is missing, the break leaves it at
        // R.id.aiLabelText and the exception names that resource.
        int id;
        missingId: {
            // R.id.aiItemText is also looked up by LayoutConsultationAiItemBinding, but the search
            // is confined to the views under this root, so the two layouts do not interfere.
            id = R.id.aiItemText;
            TextView aiItemText = ViewBindings.findChildViewById(rootView, id);
            if (aiItemText == null) {
                break missingId;
            }

            id = R.id.aiLabelText;
            TextView aiLabelText = ViewBindings.findChildViewById(rootView, id);
            if (aiLabelText == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups pass, and it throws
            // ClassCastException for a root of another type.
            return new LayoutConsultationBinQingItemBinding((LinearLayout) rootView, aiItemText, aiLabelText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
