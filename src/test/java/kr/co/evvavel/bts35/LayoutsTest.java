package kr.co.evvavel.bts35;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Every layout with a committed binding class inflates into exactly the views that it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // The path is relative to the working directory, which must be the module root. When the
        // directory is missing, list returns null and the next line fails.
        String[] bindings = new File("src/main/java/kr/co/evvavel/bts35/databinding").list();
        // Adding or removing a committed binding class means changing this count.
        assertEquals(20, bindings.length);
        for (String file : bindings) {
            Class<?> binding = Class.forName("kr.co.evvavel.bts35.databinding." + file.replace(".java", ""));
            // inflate is static, so the target of invoke is null.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(file, bound.getRoot());
        }
        // The table carries R.java's numbers: activity_main is the drawer layout with id "main".
        assertEquals(R.id.main, ((DrawerLayout) inflater.inflate(R.layout.activity_main, null)).getId());
    }
}
