/*
 * Inflates or wraps the activity_pdf layout and gives typed access to its root LinearLayout and
 * the pdflayout FrameLayout. Both inflate overloads end in bind, which looks up the required child
 * and throws if it is absent, so any instance holds a non-null pdflayout.
 */
package com.valdedor.lib_picture_to_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdedor.lib_picture_to_pdf.R;

/**
 * View binding for {@code activity_pdf.xml}.
 */
public final class ActivityPdfBinding implements ViewBinding {

    /** Root LinearLayout inflated from {@code activity_pdf.xml}. */
    private final LinearLayout rootView;

    /** View with id {@code R.id.pdflayout}. */
    public final FrameLayout pdflayout;

    private ActivityPdfBinding(@NonNull LinearLayout rootView,
                               @NonNull FrameLayout pdflayout) {
        this.rootView = rootView;
        this.pdflayout = pdflayout;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToParent is applied by hand below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfBinding bind(@NonNull View view) {
        int id = R.id.pdflayout;
        FrameLayout pdflayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (pdflayout == null) {
            // getResourceName turns the numeric id into its resource name, so the exception names
            // the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ActivityPdfBinding((LinearLayout) view, pdflayout);
    }
}
