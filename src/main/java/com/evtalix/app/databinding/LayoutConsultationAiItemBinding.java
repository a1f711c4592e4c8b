/*
 * Binds layout_consultation_ai_item, a LinearLayout holding the aiItemText TextView, a plain View
 * aiLine and an aiSend RelativeLayout. inflate creates the views and bind resolves the three
 * children in order. bind builds the binding only when all three are present, and otherwise throws
 * a NullPointerException naming the first absent id.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

/**
 * AI回复item布局ViewBinding类
 */
public final class LayoutConsultationAiItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aiItemText;

    /**
     * Typed as a plain View, so the lookup accepts any widget with this id, and callers get only
     * View methods without a cast.
     */
    @NonNull
    public final View aiLine;

    @NonNull
    public final RelativeLayout aiSend;

    private LayoutConsultationAiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView aiItemText,
                                             @NonNull View aiLine, @NonNull RelativeLayout aiSend) {
        this.rootView = rootView;
        this.aiItemText = aiItemText;
        this.aiLine = aiLine;
        this.aiSend = aiSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the LayoutConsultationAiItemBinding
     * @param inflater The layout inflater
     * @return The bound view binding
     */
    @NonNull
    public static LayoutConsultationAiItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The layout inflater
     * @param parent The parent view
     * @param attachToParent Whether to attach to parent
     * @return The bound view binding
     */
    @NonNull
    public static LayoutConsultationAiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // false keeps the returned view equal to the layout root; if attachToParent is true the
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_consultation_ai_item, parent, false);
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
    public static LayoutConsultationAiItemBinding bind(@NonNull View rootView) {
        // After a break, id still holds the failed lookup, for example R.id.aiLine when only that
        // view is missing, and the throw turns it into a resource name.
        int id;
        missingId: {
            id = R.id.aiItemText;
            TextView aiItemText = ViewBindings.findChildViewById(rootView, id);
            if (aiItemText == null) {
                break missingId;
            }

            id = R.id.aiLine;
            View aiLine = ViewBindings.findChildViewById(rootView, id);
            if (aiLine == null) {
                break missingId;
            }

            id = R.id.aiSend;
            RelativeLayout aiSend = ViewBindings.findChildViewById(rootView, id);
            if (aiSend == null) {
                break missingId;
            }

            return new LayoutConsultationAiItemBinding((LinearLayout) rootView, aiItemText, aiLine, aiSend);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
