/*
 * Tests the generated TitleEditorBinding for the editor layout. inflate must bind the title and ok
 * views and may attach the root to a given parent. bind must fail on a view tree that lacks a
 * required view, naming the view that is missing.
 */
package com.velvelin.superx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.velvelin.superx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TitleEditorBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateBindsTheLayoutsViews() {
        // With no parent, the inflated root stands alone and is read back through getRoot().
        TitleEditorBinding binding = TitleEditorBinding.inflate(LayoutInflater.from(context));
        LinearLayout root = binding.getRoot();
        assertSame(root.findViewById(R.id.title), binding.title);
        assertSame(root.findViewById(R.id.ok), binding.ok);
        assertEquals("OK", binding.ok.getText().toString());

        LinearLayout parent = new LinearLayout(context);
        // The true flag adds the root to the parent, so it becomes the parent's first child.
        binding = TitleEditorBinding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
    }

    /**
     * The layout built here holds only the one given child, so bind finds the other required view
     * missing.
     */
    private void assertMissing(String name, View child) {
        LinearLayout root = new LinearLayout(context);
        root.addView(child);
        try {
            TitleEditorBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            // The message carries the full resource name, package, type and entry, of the view
            // that was not found.
            assertEquals("Missing required view with ID: com.velvelin.fob:id/" + name, e.getMessage());
        }
    }

    @Test
    public void bindNamesTheMissingView() {
        EditText title = new EditText(context);
        title.setId(R.id.title);
        assertMissing("ok", title);
        Button ok = new Button(context);
        ok.setId(R.id.ok);
        assertMissing("title", ok);
    }
}
