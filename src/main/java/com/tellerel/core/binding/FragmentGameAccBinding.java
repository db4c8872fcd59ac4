/*
 * Gives typed, non-null access to six child views of the fragment_game_acc layout under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind resolves each
 * view by ID in a fixed order and throws a NullPointerException naming the first absent one. A
 * successful bind stores the root and all six views in final fields, so the binding never changes
 * after creation.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The refreshLayout field is found through the layout ID root. That view is a SmartRefreshLayout
 * inside the tree, separate from the RelativeLayout that getRoot returns.
 */
public final class FragmentGameAccBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView sortRecycler;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView vouchRecycler;

    /**
     * Private, so every instance comes from bind and holds only views that were found.
     */
    private FragmentGameAccBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView backButton,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView sortRecycler,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull RecyclerView vouchRecycler
    ) {
        this.root = root;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.sortRecycler = sortRecycler;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.vouchRecycler = vouchRecycler;
    }

    /**
     * The view passed in must be a RelativeLayout, checked by the cast only after all six lookups
     * succeed. A child found with the expected ID but a different type throws ClassCastException
     * at its assignment.
     */
    @NonNull
    public static FragmentGameAccBinding bind(@NonNull View view) {
        // Lookup order is backBtn, root, sort_recyclerview, toolbar, tvTitle, vouch_recycler.
        // id ends up holding the first missing id, which the exception reports.
        int id = R.id.backBtn;
        ImageView backButton = view.findViewById(id);
        if (backButton != null) {
            // Looks up the view whose ID is literally root; this is not a lookup of the passed
            // view, which is the binding's root.
            int refreshLayoutId = R.id.root;
            SmartRefreshLayout refreshLayout = view.findViewById(refreshLayoutId);
            if (refreshLayout != null) {
                int sortRecyclerId = R.id.sort_recyclerview;
                RecyclerView sortRecycler = view.findViewById(sortRecyclerId);
                if (sortRecycler != null) {
                    int toolbarId = R.id.toolbar;
                    Toolbar toolbar = view.findViewById(toolbarId);
                    if (toolbar != null) {
                        int titleTextId = R.id.tvTitle;
                        TextView titleText = view.findViewById(titleTextId);
                        if (titleText != null) {
                            int vouchRecyclerId = R.id.vouch_recycler;
                            RecyclerView vouchRecycler = view.findViewById(vouchRecyclerId);
                            if (vouchRecycler != null) {
                                // Two RecyclerView fields come from different IDs,
                                // sort_recyclerview and vouch_recycler, so swapping those IDs in
                                // the layout would silently swap the fields.
                                return new FragmentGameAccBinding(
                                        (RelativeLayout) view,
                                        backButton,
                                        refreshLayout,
                                        sortRecycler,
                                        toolbar,
                                        titleText,
                                        vouchRecycler
                                );
                            }
                            id = vouchRecyclerId;
                        } else {
                            id = titleTextId;
                        }
                    } else {
                        id = toolbarId;
                    }
                } else {
                    id = sortRecyclerId;
                }
            } else {
                id = refreshLayoutId;
            }
        }
        // Example: if the toolbar is missing, id is toolbarId when this runs, and the exception
        // message ends in id/toolbar.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates a detached tree, so the caller must add the root to a parent before it is shown.
     */
    @NonNull
    public static FragmentGameAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind receives the layout root. The parent only supplies layout
     * params unless attachToParent is true, in which case it must be non-null for addView.
     */
    @NonNull
    public static FragmentGameAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game_acc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
