/*
 * An Activity that shows a single text field and returns the edited text to the Activity that
 * launched it. onCreate reads the window title, the initial text, a keyboard type and three
 * keyboard flags from the launching intent. It builds the field's input type from them, selects
 * all the text, and after 200 ms focuses the field and forces the soft keyboard open. Both the OK
 * button and any editor action end in Done. Done hides the keyboard, stores the text under
 * "com.velvelin.KeyboardText" with RESULT_OK, and finishes.
 */
package com.velvelin.superx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class TitleEditor extends Activity {
    private EditText mText;

    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.title_editor);
        mText = findViewById(R.id.title);

        // The listener ignores actionId and event, so any editor action, including Enter, confirms
        // the text.
        TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
            {
                Done();
                return true;
            }
        };
        mText.setOnEditorActionListener(editorActionListener);

        Intent intent = getIntent();
        setTitle(intent.getStringExtra("com.velvelin.KeyboardTitle"));
        mText.setImeActionLabel("OK", KeyEvent.KEYCODE_ENTER);
        mText.setText(intent.getStringExtra("com.velvelin.KeyboardInitialText"), TextView.BufferType.EDITABLE);
        mText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // The "com.velvelin.KeyboardType" extra is required, because a missing value is null and
        // the equals call below would throw NullPointerException.
        String kbdType = intent.getStringExtra("com.velvelin.KeyboardType");
        boolean autocorrect = intent.getBooleanExtra("com.velvelin.KeyboardAutoCorrect", false);
        boolean autocapitalize = intent.getBooleanExtra("com.velvelin.KeyboardAutoCapitalize", false);
        boolean allcaps = intent.getBooleanExtra("com.velvelin.KeyboardAllCaps", false);

        int inputType;

        // "email" and "password" pick their own variation, and any other value falls back to
        // person-name; all three turn off suggestions.
        if (kbdType.equals("email"))
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        else if (kbdType.equals("password"))
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        else
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        // Each flag is ORed onto the base value, so "password" with allcaps gives CLASS_TEXT |
        // VARIATION_PASSWORD | NO_SUGGESTIONS | CAP_CHARACTERS.
        if ( autocorrect )
            inputType |= InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
        if ( autocapitalize )
            inputType |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        if ( allcaps )
            inputType |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        mText.setInputType(inputType);


        // With the whole text selected, the first keystroke replaces the initial text.
        mText.selectAll();

        // Focus and the forced keyboard are posted with a 200 ms delay, so they run after onCreate
        // has returned.
        mText.postDelayed(new Runnable() {
            public void run() {
                mText.requestFocus();
                InputMethodManager imm =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mText, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Goes through the same Done path as the editor action, so both ways of confirming return the
     * same result.
     */
    public void onClickOk(final View v) {
        Done();
    }

    public void Done()
    {
        // The keyboard is hidden using the field's window token before finish() removes that
        // window.
        InputMethodManager imm =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mText.getWindowToken(), 0);
        Intent intent = new Intent();
        intent.putExtra("com.velvelin.KeyboardText", mText.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
