/*
 * Inflates or wraps the activity_pdf_preview layout and exposes its back ImageView and header
 * RelativeLayout. Both inflate overloads funnel into bind, which resolves iv_back and then rl_top
 * and throws on the first one that is missing. A binding is built only when both are found.
 */
package com.valdedor.lib_picture_to_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdedor.lib_picture_to_pdf.R;

/**
 * View binding for {@code activity_pdf_preview.xml}.
 * The layout exposes two views:
 * <ul>
 *   <li>{@code iv_back}  — ImageView, back-navigation button.</li>
 *   <li>{@code rl_top}   — RelativeLayout, header strip.</li>
 * </ul>
 * {@code rootView} is the root LinearLayout itself.
 */
public final class ActivityPdfPreviewBinding implements ViewBinding {

    /** Root view returned by {@link #getRoot()}. */
    private final LinearLayout root;

    /** {@code iv_back} — back-navigation ImageView. */
    public final ImageView ivBack;

    /** {@code rl_top} — header RelativeLayout. */
    public final RelativeLayout rlTop;
    /**
     * Holds the same LinearLayout as root, because bind passes the inflated view for both
     * arguments.
     */
    public final LinearLayout rootView;

    private ActivityPdfPreviewBinding(LinearLayout root,
                                      ImageView ivBack,
                                      RelativeLayout rlTop, LinearLayout rootView) {
        this.root   = root;
        this.ivBack = ivBack;
        this.rlTop  = rlTop;
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() { return root; }

    public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. Attaching is done
        // by hand below, and a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_pdf_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPdfPreviewBinding bind(@NonNull View view) {
        // One id variable is reused for each lookup, so the exception message reports the id whose
        // view could not be found.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.rl_top;
        RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (rlTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The view is cast to LinearLayout twice, once for getRoot and once for rootView. A layout
        // whose root is another type fails here with a ClassCastException.
        return new ActivityPdfPreviewBinding(
        (LinearLayout) view, ivBack, rlTop,(LinearLayout) view);
    }
}
