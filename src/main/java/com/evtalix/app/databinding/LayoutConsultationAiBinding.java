/*
 * Binds layout_consultation_ai, a LinearLayout root that also fills the aiBody field. Below it are
 * the containers aiBtnBox, aiContent, aiContentBox and emptyLayout, the RoundButtons aiCloseBtn,
 * bingQing, changYong and huiFu, and the RecyclerViews bingQingList, changYongList and huiFuList.
 * inflate produces the tree, and bind casts the root and resolves eleven children in a fixed
 * order. It then builds the binding or throws for the first missing id. Apart from these
 * references the binding keeps no state.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;
import com.evtalix.app.R;

/**
 * AI咨询主布局ViewBinding类
 *
 * 提供类型安全的view访问
 */
public final class LayoutConsultationAiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not resolved by id: bind fills it with the root view, so it can never be the cause of a
     * missing-view exception.
     */
    @NonNull
    public final LinearLayout aiBody;

    @NonNull
    public final LinearLayout aiBtnBox;

    @NonNull
    public final RoundButton aiCloseBtn;

    @NonNull
    public final LinearLayout aiContent;

    @NonNull
    public final RelativeLayout aiContentBox;

    @NonNull
    public final RoundButton bingQing;

    @NonNull
    public final RecyclerView bingQingList;

    @NonNull
    public final RoundButton changYong;

    @NonNull
    public final RecyclerView changYongList;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RoundButton huiFu;

    @NonNull
    public final RecyclerView huiFuList;

    /**
     * Takes rootView and aiBody separately even though bind passes the same view for both; being
     * private, bind is its only caller.
     */
    private LayoutConsultationAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aiBody,
                                         @NonNull LinearLayout aiBtnBox, @NonNull RoundButton aiCloseBtn,
                                         @NonNull LinearLayout aiContent, @NonNull RelativeLayout aiContentBox,
                                         @NonNull RoundButton bingQing, @NonNull RecyclerView bingQingList,
                                         @NonNull RoundButton changYong, @NonNull RecyclerView changYongList,
                                         @NonNull RelativeLayout emptyLayout, @NonNull RoundButton huiFu,
                                         @NonNull RecyclerView huiFuList) {
        this.rootView = rootView;
        this.aiBody = aiBody;
        this.aiBtnBox = aiBtnBox;
        this.aiCloseBtn = aiCloseBtn;
        this.aiContent = aiContent;
        this.aiContentBox = aiContentBox;
        this.bingQing = bingQing;
        this.bingQingList = bingQingList;
        this.changYong = changYong;
        this.changYongList = changYongList;
        this.emptyLayout = emptyLayout;
        this.huiFu = huiFu;
        this.huiFuList = huiFuList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the LayoutConsultationAiBinding
     * @param inflater The layout inflater
     * @return The bound view binding
     */
    @NonNull
    public static LayoutConsultationAiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached; callers add getRoot() to a
        // container themselves.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The layout inflater
     * @param parent The parent view
     * @param attachToParent Whether to attach to parent
     * @return The bound view binding
     */
    @NonNull
    public static LayoutConsultationAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // false is passed so that inflate returns the layout root, which is what bind casts to
        // LinearLayout; when attachToParent is true the parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.layout_consultation_ai, parent, false);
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
    public static LayoutConsultationAiBinding bind(@NonNull View rootView) {
        // The root view itself is aiBody
        LinearLayout aiBody = (LinearLayout) rootView;

        // The root cast above runs before this block, so a root that is not a LinearLayout raises
        // ClassCastException before any child lookup. id keeps the lookup in progress: with huiFu
        // missing, the ten earlier checks pass, the break leaves id at R.id.huiFu and the message
        // names it.
        int id;
        missingId: {
            id = R.id.aiBtnBox;
            LinearLayout aiBtnBox = ViewBindings.findChildViewById(rootView, id);
            if (aiBtnBox == null) {
                break missingId;
            }

            id = R.id.aiCloseBtn;
            RoundButton aiCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (aiCloseBtn == null) {
                break missingId;
            }

            id = R.id.aiContent;
            LinearLayout aiContent = ViewBindings.findChildViewById(rootView, id);
            if (aiContent == null) {
                break missingId;
            }

            id = R.id.aiContentBox;
            RelativeLayout aiContentBox = ViewBindings.findChildViewById(rootView, id);
            if (aiContentBox == null) {
                break missingId;
            }

            id = R.id.bingQing;
            RoundButton bingQing = ViewBindings.findChildViewById(rootView, id);
            if (bingQing == null) {
                break missingId;
            }

            // The three RecyclerViews are returned as found: this binding sets no adapter or
            // layout manager, so callers must configure each list before it can show items.
            id = R.id.bingQingList;
            RecyclerView bingQingList = ViewBindings.findChildViewById(rootView, id);
            if (bingQingList == null) {
                break missingId;
            }

            id = R.id.changYong;
            RoundButton changYong = ViewBindings.findChildViewById(rootView, id);
            if (changYong == null) {
                break missingId;
            }

            id = R.id.changYongList;
            RecyclerView changYongList = ViewBindings.findChildViewById(rootView, id);
            if (changYongList == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.huiFu;
            RoundButton huiFu = ViewBindings.findChildViewById(rootView, id);
            if (huiFu == null) {
                break missingId;
            }

            id = R.id.huiFuList;
            RecyclerView huiFuList = ViewBindings.findChildViewById(rootView, id);
            if (huiFuList == null) {
                break missingId;
            }

            // Reached only once all eleven children are found; aiBody fills both the root and the
            // aiBody parameters, so getRoot() and the aiBody field return the same view.
            return new LayoutConsultationAiBinding(aiBody, aiBody, aiBtnBox, aiCloseBtn, aiContent,
                    aiContentBox, bingQing, bingQingList, changYong, changYongList, emptyLayout, huiFu, huiFuList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
