/*
 * Wraps the game_detail_banner_item layout, whose root view is itself the only bound view. bind
 * casts that root to RadiuImageView and stores it as both root and banner, so the two fields
 * always refer to the same object.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;

public final class GameDetailBannerItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RadiuImageView root;

    @NonNull
    public final RadiuImageView banner;

    private GameDetailBannerItemBinding(@NonNull RadiuImageView root, @NonNull RadiuImageView banner) {
        this.root = root;
        this.banner = banner;
    }

    @NonNull
    public static GameDetailBannerItemBinding bind(@NonNull View view) {
        // Rejects a null view with an exception named rootView, even though the parameter is
        // marked @NonNull.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // No ID lookup happens here: the root itself is the banner. A root of another type throws
        // ClassCastException.
        RadiuImageView banner = (RadiuImageView) view;
        return new GameDetailBannerItemBinding(banner, banner);
    }

    @NonNull
    public static GameDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so bind gets the image view itself. addView then needs a non-null parent
     * when attachToParent is true.
     */
    @NonNull
    public static GameDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_detail_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RadiuImageView getRoot() {
        return root;
    }
}
