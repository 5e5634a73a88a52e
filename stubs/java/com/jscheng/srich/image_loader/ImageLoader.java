// Stand-in for the srich note-editor library (not served): its image loader, handing on to Glide.
package com.jscheng.srich.image_loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public void load(String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
