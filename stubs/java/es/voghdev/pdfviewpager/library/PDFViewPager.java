// Stand-in for PdfViewPager's PDFViewPager (es.voghdev.pdfviewpager, not served): a ViewPager with
// one page view per page of the PDF at the given path, each page rendered for real by
// pdfbox-android's renderer at the screen's width.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

public class PDFViewPager extends ViewPager {

    private PDDocument document;

    public PDFViewPager(Context context, String pdfPath) {
        super(context);
        PDFBoxResourceLoader.init(context.getApplicationContext());
        if (pdfPath != null) {
            try {
                document = PDDocument.load(new File(pdfPath));
            } catch (IOException e) {
                document = null;
            }
        }
        setAdapter(new PdfPagerAdapter());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
            document = null;
        }
    }

    private class PdfPagerAdapter extends PagerAdapter {
        private final int count = document == null ? 0 : document.getNumberOfPages();

        @Override
        public int getCount() {
            return count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (document != null) {
                try {
                    float width = document.getPage(position).getCropBox().getWidth();
                    float scale = getResources().getDisplayMetrics().widthPixels / width;
                    Bitmap bitmap = new PDFRenderer(document).renderImage(position, scale);
                    page.setImageBitmap(bitmap);
                } catch (IOException ignored) {
                    // an unreadable page stays blank
                }
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
