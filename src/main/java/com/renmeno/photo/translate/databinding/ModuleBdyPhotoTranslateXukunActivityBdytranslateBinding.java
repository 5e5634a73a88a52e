/*
 * Binds the photo-translate activity layout to typed fields. It either inflates the layout or
 * takes an existing root, then looks up five required child views by id and keeps them with the
 * root. Both inflate overloads end in bind, which throws if any view is missing, so a returned
 * binding has every field set.
 */
package com.renmeno.photo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmeno.photo.translate.R;

public final class ModuleBdyPhotoTranslateXukunActivityBdytranslateBinding implements ViewBinding {
    public final Button btnPhoto;
    public final EditText etWord1;
    public final EditText etWord2;
    public final ImageView imageBack;
    public final LinearLayout top;
    /**
     * The root must be a ConstraintLayout, because bind casts it before constructing.
     */
    private final ConstraintLayout rootView;

    private ModuleBdyPhotoTranslateXukunActivityBdytranslateBinding(ConstraintLayout rootView, Button btnPhoto, EditText etWord1, EditText etWord2, ImageView imageBack, LinearLayout top) {
        this.rootView = rootView;
        this.btnPhoto = btnPhoto;
        this.etWord1 = etWord1;
        this.etWord2 = etWord2;
        this.imageBack = imageBack;
        this.top = top;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ModuleBdyPhotoTranslateXukunActivityBdytranslateBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attach false, so the inflated root is not attached anywhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attach false and then adds the root itself, so parent may be null only when
     * attachToParent is false.
     */
    public static ModuleBdyPhotoTranslateXukunActivityBdytranslateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_bdy_photo_translate_xukun_activity_bdytranslate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleBdyPhotoTranslateXukunActivityBdytranslateBinding bind(View rootView) {
        // id always holds the id of the most recent lookup. When a view is missing, the exception
        // therefore names the first absent one in the order btnPhoto, et_word1, et_word2,
        // image_back, top. For example, if et_word2 is absent, the message carries its resource
        // name.
        int id = R.id.btnPhoto;
        Button btnPhoto = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnPhoto != null) {
            id = R.id.et_word1;
            EditText etWord1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etWord1 != null) {
                id = R.id.et_word2;
                EditText etWord2 = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (etWord2 != null) {
                    id = R.id.image_back;
                    ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageBack != null) {
                        id = R.id.top;
                        LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (top != null) {
                            // A root that is not a ConstraintLayout fails here with
                            // ClassCastException rather than the missing-view error.
                            return new ModuleBdyPhotoTranslateXukunActivityBdytranslateBinding((ConstraintLayout) rootView, btnPhoto, etWord1, etWord2, imageBack, top);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
