/*
 * Wraps the item_home_banner_view layout and exposes its one RoundedImageView. inflate builds the
 * layout unattached and passes its ConstraintLayout root to bind, which finds the image by ID or
 * throws a NullPointerException naming it.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeBannerViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundedImageView image;

    private ItemHomeBannerViewBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView image) {
        this.root = root;
        this.image = image;
    }

    /**
     * There is only one lookup here, so the image's ID is the only one that can appear in the
     * exception. The root cast to ConstraintLayout runs after the image is found.
     */
    @NonNull
    public static ItemHomeBannerViewBinding bind(@NonNull View view) {
        int imageId = R.id.image;
        RoundedImageView image = view.findViewById(imageId);
        if (image != null) {
            return new ItemHomeBannerViewBinding((ConstraintLayout) view, image);
        }
        // getResourceName gives the full name, ending in id/image.
        String resourceName = view.getResources().getResourceName(imageId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that bind gets the layout root. addView then needs a non-null parent
     * whenever attachToParent is true.
     */
    @NonNull
    public static ItemHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_banner_view, parent, false);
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
