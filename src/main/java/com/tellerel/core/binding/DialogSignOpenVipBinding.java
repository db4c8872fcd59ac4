/*
 * Gives typed access to four child views of the dialog_sign_open_vip layout. inflate builds the
 * layout without attaching it and hands its root to bind. bind finds each required view by ID and
 * throws a NullPointerException naming the first one that is absent. The private constructor
 * leaves bind as the only way to create an instance.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gushenge.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class DialogSignOpenVipBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final AutoHeightImage image;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView signText;

    private DialogSignOpenVipBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView cancel,
            @NonNull AutoHeightImage image,
            @NonNull TextView subtitle,
            @NonNull TextView signText
    ) {
        this.root = root;
        this.cancel = cancel;
        this.image = image;
        this.subtitle = subtitle;
        this.signText = signText;
    }

    /**
     * The passed view becomes the root and must be a ConstraintLayout. The cast runs only after
     * all four views are found, so a wrong root type throws ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static DialogSignOpenVipBinding bind(@NonNull View view) {
        // Views are looked up in a fixed order: cancel, iv1, tv2, tvSign. id is reused to
        // hold the id of the first one missing, so the exception names only that view.
        int id = R.id.cancel;
        TextView cancel = view.findViewById(id);
        if (cancel != null) {
            int imageId = R.id.iv1;
            AutoHeightImage image = view.findViewById(imageId);
            if (image != null) {
                int subtitleId = R.id.tv2;
                TextView subtitle = view.findViewById(subtitleId);
                if (subtitle != null) {
                    int signTextId = R.id.tvSign;
                    TextView signText = view.findViewById(signTextId);
                    if (signText != null) {
                        return new DialogSignOpenVipBinding((ConstraintLayout) view, cancel, image, subtitle, signText);
                    }
                    id = signTextId;
                } else {
                    id = subtitleId;
                }
            } else {
                id = imageId;
            }
        }
        // getResourceName gives the full package:type/entry name. For example, when only the
        // subtitle is missing, the message ends in id/tv2.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attaching. The root therefore gets no layout params from a
     * parent until it is added somewhere.
     */
    @NonNull
    public static DialogSignOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false so that bind receives the layout's own
     * root; inflate would return the parent instead if it attached. A given parent only supplies
     * layout params. Attaching is done by addView, which needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static DialogSignOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign_open_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
