/*
 * Gives typed, non-null access to the three texts and the icon of the item_home_type_game layout
 * under a LinearLayout root. inflate creates the tree and passes its root to bind. bind looks the
 * four views up in order and throws a NullPointerException naming the first missing one. Otherwise
 * it builds an instance through the private constructor, with every field final from then on.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;

/**
 * The field names differ from the layout IDs: leichongText comes from game_leichong, nameText from
 * game_name, priceText from game_price, and icon from gameicon.
 */
public final class ItemHomeTypeGameBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView leichongText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final RadiuImageView icon;

    /**
     * Private, so every instance comes from bind and holds views that were found under the given
     * root.
     */
    private ItemHomeTypeGameBinding(
            @NonNull LinearLayout root,
            @NonNull TextView leichongText,
            @NonNull TextView nameText,
            @NonNull TextView priceText,
            @NonNull RadiuImageView icon
    ) {
        this.root = root;
        this.leichongText = leichongText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.icon = icon;
    }

    /**
     * The root must be a LinearLayout. That cast runs last, after all four views are found, so a
     * wrong root type surfaces as ClassCastException rather than a missing-view message.
     */
    @NonNull
    public static ItemHomeTypeGameBinding bind(@NonNull View view) {
        // Lookup order is game_leichong, game_name, game_price, gameicon. id is reused to
        // carry the first missing id into the exception message.
        int id = R.id.game_leichong;
        TextView leichongText = view.findViewById(id);
        if (leichongText != null) {
            int nameId = R.id.game_name;
            TextView nameText = view.findViewById(nameId);
            if (nameText != null) {
                int priceId = R.id.game_price;
                TextView priceText = view.findViewById(priceId);
                if (priceText != null) {
                    int iconId = R.id.gameicon;
                    RadiuImageView icon = view.findViewById(iconId);
                    if (icon != null) {
                        return new ItemHomeTypeGameBinding((LinearLayout) view, leichongText, nameText, priceText, icon);
                    }
                    id = iconId;
                } else {
                    id = priceId;
                }
            } else {
                id = nameId;
            }
        }
        // Example: if game_name is missing, id becomes nameId, later views are not searched, and
        // the message ends in id/game_name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shortcut that yields a detached item view, for example to be attached later by a list
     * adapter.
     */
    @NonNull
    public static ItemHomeTypeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attaches during inflation, so bind sees the LinearLayout root itself. With
     * attachToParent true the parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemHomeTypeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_type_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
