/*
 * Gives typed, non-null access to six child views of the frag_main_mid layout under a
 * RelativeLayout root. inflate creates the layout and passes its root to bind. bind looks the
 * views up one at a time and either builds the binding or throws a NullPointerException naming the
 * first view it could not find. The layout IDs differ from the field names: add_com feeds
 * addComment, btnLingqu feeds claimButton, feedbacktv feeds feedbackText, and pinglun_recycler
 * feeds commentRecycler.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class FragMainMidBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView addComment;

    @NonNull
    public final TextView claimButton;

    @NonNull
    public final TextView contact;

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public final RecyclerView commentRecycler;

    @NonNull
    public final TitleView titleView;

    /**
     * Private, so every instance comes from bind, which guarantees each argument was found in the
     * view tree.
     */
    private FragMainMidBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView addComment,
            @NonNull TextView claimButton,
            @NonNull TextView contact,
            @NonNull TextView feedbackText,
            @NonNull RecyclerView commentRecycler,
            @NonNull TitleView titleView
    ) {
        this.root = root;
        this.addComment = addComment;
        this.claimButton = claimButton;
        this.contact = contact;
        this.feedbackText = feedbackText;
        this.commentRecycler = commentRecycler;
        this.titleView = titleView;
    }

    /**
     * The view must be the layout's RelativeLayout root, and the descendant views may sit at any
     * depth because findViewById searches the whole subtree. A view with a matching ID but the
     * wrong type makes the assignment throw ClassCastException.
     */
    @NonNull
    public static FragMainMidBinding bind(@NonNull View view) {
        // Lookup order is add_com, btnLingqu, contact, feedbacktv, pinglun_recycler, titleView. On
        // the first null, id is overwritten with that view's id and the chain stops, so
        // later views are never searched.
        int id = R.id.add_com;
        ImageView addComment = view.findViewById(id);
        if (addComment != null) {
            int claimButtonId = R.id.btnLingqu;
            TextView claimButton = view.findViewById(claimButtonId);
            if (claimButton != null) {
                int contactId = R.id.contact;
                TextView contact = view.findViewById(contactId);
                if (contact != null) {
                    int feedbackTextId = R.id.feedbacktv;
                    TextView feedbackText = view.findViewById(feedbackTextId);
                    if (feedbackText != null) {
                        int commentRecyclerId = R.id.pinglun_recycler;
                        RecyclerView commentRecycler = view.findViewById(commentRecyclerId);
                        if (commentRecycler != null) {
                            int titleViewId = R.id.titleView;
                            TitleView titleView = view.findViewById(titleViewId);
                            if (titleView != null) {
                                // The cast of the passed view to RelativeLayout happens only after
                                // all six lookups succeed.
                                return new FragMainMidBinding(
                                        (RelativeLayout) view,
                                        addComment,
                                        claimButton,
                                        contact,
                                        feedbackText,
                                        commentRecycler,
                                        titleView
                                );
                            }
                            id = titleViewId;
                        } else {
                            id = commentRecyclerId;
                        }
                    } else {
                        id = feedbackTextId;
                    }
                } else {
                    id = contactId;
                }
            } else {
                id = claimButtonId;
            }
        }
        // Example: if both contact and feedbacktv are missing, id holds contact's id, because the
        // chain stops at the first miss. The message then ends in id/contact.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shortcut for inflating with no parent and no attaching, as a detached view tree.
     */
    @NonNull
    public static FragMainMidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so that bind gets its own root. addView then attaches it,
     * which throws NullPointerException if attachToParent is true and parent is null.
     */
    @NonNull
    public static FragMainMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_main_mid, parent, false);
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
