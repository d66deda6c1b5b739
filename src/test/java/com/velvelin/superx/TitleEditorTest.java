/*
 * Drives the TitleEditor activity through intent extras and checks what it reports back. The start
 * helper always passes the title "Name your save" and the initial text "Slot 1". The other extras
 * choose the keyboard type and three flags. The tests cover finishing through the OK button,
 * finishing through the keyboard's Done action, and how the keyboard type and flags combine into
 * the field's input type bits.
 */
package com.velvelin.superx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TitleEditorTest {

    /**
     * Passes every extra the activity reads, so each test varies only the keyboard type and the
     * three boolean flags.
     */
    private static TitleEditor start(String type, boolean autoCorrect, boolean autoCapitalize, boolean allCaps) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitleEditor.class)
                .putExtra("com.velvelin.KeyboardTitle", "Name your save")
                .putExtra("com.velvelin.KeyboardInitialText", "Slot 1")
                .putExtra("com.velvelin.KeyboardType", type)
                .putExtra("com.velvelin.KeyboardAutoCorrect", autoCorrect)
                .putExtra("com.velvelin.KeyboardAutoCapitalize", autoCapitalize)
                .putExtra("com.velvelin.KeyboardAllCaps", allCaps);
        // setup() takes the activity through creation, start and resume, so views and focus exist
        // before any assertion.
        return Robolectric.buildActivity(TitleEditor.class, intent).setup().get();
    }

    private static EditText text(Activity activity) {
        return activity.findViewById(R.id.title);
    }

    /**
     * A finished editor must be closing, report RESULT_OK, and carry the text in the
     * "com.velvelin.KeyboardText" extra.
     */
    private static void assertResult(Activity activity, String expected) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(expected, shadow.getResultIntent().getStringExtra("com.velvelin.KeyboardText"));
    }

    @Test
    public void okButtonReturnsTheEditedText() {
        TitleEditor activity = start("text", false, false, false);
        EditText text = text(activity);
        assertEquals("Name your save", activity.getTitle().toString());
        assertEquals("Slot 1", text.getText().toString());
        // A selection six characters long, the length of "Slot 1", shows that the whole initial
        // text starts selected.
        assertEquals(6, text.getSelectionEnd() - text.getSelectionStart());

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Running the main looper 200 ms ahead lets posted or delayed focus and keyboard work
        // finish before focus and keyboard visibility are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(text.hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());

        text.setText("Castle");
        activity.findViewById(R.id.ok).performClick();
        assertResult(activity, "Castle");
        // After OK the soft keyboard must be hidden again.
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void editorActionReturnsTheText() {
        TitleEditor activity = start("text", false, false, false);
        // With no edit, Done returns the initial text "Slot 1" unchanged.
        text(activity).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertResult(activity, "Slot 1");
    }

    @Test
    public void inputTypeFollowsKeyboardTypeAndFlags() {
        // Every case includes the text class and the no-suggestions flag; each check adds one
        // variation and at most one flag.
        int base = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        assertEquals(base | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                text(start("email", false, false, false)).getInputType());
        assertEquals(base | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                text(start("password", false, false, false)).getInputType());
        // An unrecognised type such as "anything" falls back to the person-name variation.
        assertEquals(base | InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                text(start("anything", false, false, false)).getInputType());
        // Each boolean maps to its own bit: auto-correct to AUTO_CORRECT, auto-capitalize to
        // CAP_SENTENCES, all-caps to CAP_CHARACTERS.
        assertEquals(base | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT,
                text(start("anything", true, false, false)).getInputType());
        assertEquals(base | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                text(start("email", false, true, false)).getInputType());
        assertEquals(base | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                text(start("password", false, false, true)).getInputType());
    }
}
