/*
 * Turns a layout id plus the root view's tag into that layout's binding, and a tag back into its
 * layout id. getDataBinder checks the id first and then requires the matching root tag: a known id
 * with the wrong tag throws, and an unknown id returns null. Only single-root inflation is mapped,
 * because the View[] overload and the BR-name lookup always return null.
 */
package androidx.databinding;

import android.view.View;

import com.torvato.module_home.R;
import com.torvato.module_home.databinding.FragmentHomeNoteBindingImpl;
import com.torvato.module_home.databinding.FragmentMynoteBindingImpl;

/**
 * The mapper DataBindingUtil loads (the data-binding compiler would generate it): layout id and
 * root tag -> binding. R ids are not constants here, hence if rather than switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These strings must equal the inflated root's tag exactly, or getDataBinder throws for that
     * layout.
     */
    private static final String TAG_HOME_NOTE = "layout/fragment_home_note_0";
    private static final String TAG_MYNOTE = "layout/fragment_mynote_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_home_note) {
            if (TAG_HOME_NOTE.equals(tag)) {
                return new FragmentHomeNoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_note is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_mynote) {
            if (TAG_MYNOTE.equals(tag)) {
                return new FragmentMynoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mynote is invalid. Received: " + tag);
        }
        // Any other layout id gives null, not an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_HOME_NOTE.equals(tag)) {
            return R.layout.fragment_home_note;
        }
        if (TAG_MYNOTE.equals(tag)) {
            return R.layout.fragment_mynote;
        }
        // 0 stands for an unknown tag, since no resource id is 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
