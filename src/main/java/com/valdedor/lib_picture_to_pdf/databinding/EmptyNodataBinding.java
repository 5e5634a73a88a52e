/*
 * Wraps the empty_nodata layout, whose root ConstraintLayout is the only view it exposes. inflate
 * delegates to bind, which performs no child lookups.
 */
package com.valdedor.lib_picture_to_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdedor.lib_picture_to_pdf.R;

/**
 * View binding for {@code empty_nodata.xml}, which has no bound child views.
 */
public final class EmptyNodataBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private EmptyNodataBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static EmptyNodataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyNodataBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent supplies layout params only; the view is attached by hand below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.empty_nodata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyNodataBinding bind(@NonNull View rootView) {
        // bind looks up no children, so apart from the ConstraintLayout cast this null check on
        // the argument is its only failure path.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyNodataBinding((ConstraintLayout) rootView);
    }
}
