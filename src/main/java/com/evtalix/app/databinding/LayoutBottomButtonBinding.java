package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;
import com.evtalix.app.R;

/**
 * 底部按钮布局ViewBinding类
 *
 * 提供按钮和容器的类型安全访问
 */
public final class LayoutBottomButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundButton btnBottom;

    @NonNull
    public final FrameLayout viewBottom;

    private LayoutBottomButtonBinding(@NonNull FrameLayout rootView, @NonNull RoundButton btnBottom,
                                      @NonNull FrameLayout viewBottom) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the LayoutBottomButtonBinding
     * @param inflater The layout inflater
     * @return The bound view binding
     */
    @NonNull
    public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The layout inflater
     * @param parent The parent view
     * @param attachToParent Whether to attach to parent
     * @return The bound view binding
     */
    @NonNull
    public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating unattached and adding by hand means bind always receives the layout root,
        // never the parent.
        View root = inflater.inflate(R.layout.layout_bottom_button, parent, false);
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
    public static LayoutBottomButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btnBottom is the only lookup, so it is the only view this method can report as
            // missing.
            id = R.id.btnBottom;
            RoundButton btnBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnBottom == null) {
                break missingId;
            }

            // The root container doubles as viewBottom
            FrameLayout viewBottom = (FrameLayout) rootView;

            // viewBottom and the root are the same FrameLayout instance, so getRoot() and
            // viewBottom return one object. A root of another type fails the cast before
            // construction.
            return new LayoutBottomButtonBinding((FrameLayout) rootView, btnBottom, viewBottom);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
