/*
 * Runs one case per generated binding class, found by scanning the compiled databinding folders of
 * four packages. Each case inflates the layout through the class's static inflate and checks that
 * every public View field is filled and is the view its id resolves to. It then calls bind on an
 * empty FrameLayout and checks the failure: a view binding must name a view the layout really has,
 * and a data binding must reject the root.
 */
package com.torvato.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Every binding class of the sources inflates its layout and binds its views. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AllBindingsTest {
    private static final String MISSING = "Missing required view with ID: ";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() throws Exception {
        // TreeSet sorts the names for a stable case order and drops a class seen in two class-path
        // folders.
        Set<String> names = new TreeSet<>();
        for (String pkg : new String[] {"com.torvato.app", "com.renmeno.photo.translate",
                "com.valdedor.lib_picture_to_pdf", "com.torvato.module_home"}) {
            // For example, com.torvato.app becomes com/torvato/app/databinding, the resource path
            // that getResources looks up.
            String dir = (pkg + ".databinding").replace('.', '/');
            // the main classes' folder (this test's own package also has one under test-classes)
            for (URL url : Collections.list(AllBindingsTest.class.getClassLoader().getResources(dir))) {
                // Building a File from the URL assumes the classes sit in a directory, not inside
                // a jar.
                for (String file : new File(url.toURI()).list()) {
                    if (file.endsWith("Binding.class")) {
                        // For example, ItemTabToolBinding.class becomes
                        // pkg.databinding.ItemTabToolBinding.
                        names.add(pkg + ".databinding." + file.replace(".class", ""));
                    }
                }
            }
        }
        // 30 app screens, photo translate, 5 picture-to-pdf, ItemTabTool, ActivityCameraTranslate,
        // FragmentHomeNote, FragmentMynote
        assertEquals(40, names.size());
        List<Object[]> all = new ArrayList<>();
        for (String name : names) {
            all.add(new Object[] {name});
        }
        return all;
    }

    private final String name;
    /**
     * An AppCompat theme lets layouts that use its attributes and widgets inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);

    public AllBindingsTest(String name) {
        this.name = name;
    }

    private List<Field> viewFields(Class<?> cls) {
        List<Field> views = new ArrayList<>();
        // getFields returns only public fields, so the private rootView is left out.
        for (Field f : cls.getFields()) {
            if (View.class.isAssignableFrom(f.getType())) {
                views.add(f);
            }
        }
        return views;
    }

    @Test
    public void inflatesAndBindsItsViewsAndBindOnAnEmptyRootNamesWhatIsMissing() throws Exception {
        Class<?> cls = Class.forName(name);
        ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class)
                .invoke(null, LayoutInflater.from(context));
        View layout = binding.getRoot();
        List<Field> views = viewFields(cls);
        for (Field f : views) {
            View view = (View) f.get(binding);
            assertNotNull(f.getName(), view);
            // The field must be the very view that findViewById gives for its id, i.e. the first
            // view with that id.
            assertSame(f.getName(), view, layout.findViewById(view.getId()));
        }
        boolean dataBinding = binding instanceof androidx.databinding.ViewDataBinding;
        if (!dataBinding && views.isEmpty()) {
            return; // a view binding without views has nothing to miss
        }
        try {
            // With no children, the first lookup fails, and reflection wraps the thrown exception
            // in InvocationTargetException.
            cls.getMethod("bind", View.class).invoke(null, new FrameLayout(context));
            fail("bind on an empty root must fail");
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (dataBinding) {
                // the mapper finds no layout tag on the root
                assertTrue(cause.toString(), cause instanceof IllegalArgumentException
                        && cause.getMessage().endsWith("is invalid. Received: null"));
                return;
            }
            String message = cause.getMessage();
            assertTrue(cause.toString(), cause instanceof NullPointerException && message.startsWith(MISSING));
            // getIdentifier accepts the full "package:id/name" that getResourceName produced; 0
            // means no such resource.
            int id = context.getResources().getIdentifier(message.substring(MISSING.length()), null, null);
            assertNotEquals(message, 0, id);
            // For a bind written like ActivityRecordToWordBinding's, this is the first id looked
            // up, which there is bottomContainer.
            assertNotNull("the named view is one of the layout's", layout.findViewById(id));
        }
    }
}
