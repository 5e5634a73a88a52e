/*
 * Inflates or wraps the fragment_pdf layout and gives typed access to its RelativeLayout root,
 * back button, add button and file RecyclerView. Both inflate overloads end in bind, which looks
 * up back, pdfadd and rv_file_list in that order and throws on the first missing one. A returned
 * binding therefore has all three views set.
 */
package com.valdedor.lib_picture_to_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdedor.lib_picture_to_pdf.R;

/**
 * View binding for {@code fragment_pdf.xml}.
 *
 * <p>Bound views:
 * <ul>
 *   <li>{@link ImageView R.id.back}  — back-navigation button</li>
 *   <li>{@link ImageView R.id.pdfadd} — add button</li>
 *   <li>{@link RecyclerView R.id.rv_file_list} — the file list</li>
 * </ul>
 */
public final class FragmentPdfBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final ImageView back;
    public final ImageView pdfadd;
    public final RecyclerView rvFileList;

    private FragmentPdfBinding(@NonNull RelativeLayout rootView,
                               @NonNull ImageView back,
                               @NonNull ImageView pdfadd,
                               @NonNull RecyclerView rvFileList) {
        this.rootView = rootView;
        this.back = back;
        this.pdfadd = pdfadd;
        this.rvFileList = rvFileList;
    }

    @Override
    public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view. The addView below does the attaching, so a true flag requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdfBinding bind(@NonNull View view) {
        // The id variable is reassigned before each lookup so the exception below names the
        // resource whose view was not found; for example, it names rv_file_list if only that one
        // is absent.
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.pdfadd;
        ImageView pdfadd = (ImageView) ViewBindings.findChildViewById(view, id);
        if (pdfadd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.rv_file_list;
        RecyclerView rvFileList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvFileList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast assumes the layout root is a RelativeLayout; any other root type fails here
        // with a ClassCastException.
        return new FragmentPdfBinding((RelativeLayout) view, back, pdfadd, rvFileList);
    }
}
