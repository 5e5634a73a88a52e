/*
 * Inflates or wraps the item_home_file layout, a ConstraintLayout item with thumbnail, type icon,
 * more button, name and date views. Both inflate overloads end in bind, which resolves iv_more,
 * iv_thumb, iv_type, tv_date and tv_name in that order. The first missing one raises a
 * NullPointerException, so a constructed binding holds all five non-null views. Callers then read
 * the public fields directly instead of calling findViewById each time.
 */
package com.valdedor.lib_picture_to_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdedor.lib_picture_to_pdf.R;

/**
 * View binding for {@code item_home_file.xml}.
 */
public final class ItemHomeFileBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView ivMore;
    public final ImageView ivThumb;
    public final ImageView ivType;
    public final TextView tvDate;
    public final TextView tvName;

    /**
     * Private so that instances come only from bind, which ensures every argument has been found.
     */
    private ItemHomeFileBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView ivMore,
                                @NonNull ImageView ivThumb,
                                @NonNull ImageView ivType,
                                @NonNull TextView tvDate,
                                @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivMore  = ivMore;
        this.ivThumb = ivThumb;
        this.ivType  = ivType;
        this.tvDate  = tvDate;
        this.tvName  = tvName;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static ItemHomeFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFileBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root while attach stays
        // false. The addView below attaches the view when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_home_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFileBinding bind(@NonNull View view) {
        // Each lookup reuses id so the error message carries the name of the view that failed. If
        // tv_date is absent, for example, the three image lookups succeed and the exception names
        // tv_date.
        int id = R.id.iv_more;
        ImageView ivMore = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.iv_thumb;
        ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivThumb == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.iv_type;
        ImageView ivType = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tv_date;
        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast requires the layout root to be a ConstraintLayout; a different root type ends
        // in a ClassCastException.
        return new ItemHomeFileBinding(
        (ConstraintLayout) view, ivMore, ivThumb, ivType, tvDate, tvName);
    }
}
