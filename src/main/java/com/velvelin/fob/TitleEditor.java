/*
 * Shows a single editable field prefilled from the intent, chooses its input type, selects all of
 * its text and opens the soft keyboard after a short delay. Both the keyboard's editor action and
 * onClickOk lead to Done, which hides the keyboard, returns the text to the caller and finishes
 * the activity.
 */
package com.velvelin.fob;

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

/**
 * Edits one line of text for a calling activity. The title, initial text and keyboard type come
 * from intent extras, and the result returns under "com.velvelin.KeyboardText" with
 * RESULT_OK.
 */
public class TitleEditor extends Activity {

	private EditText mText;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.title_editor);
		// mText must be assigned here, because the listener, the delayed keyboard task and Done
		// all read it.
		mText = findViewById(R.id.title);
		
		TextView.OnEditorActionListener keyListener = new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Any editor action ends editing, not only IME_ACTION_DONE; returning true marks
				// the event as handled.
				Done();
				return true;
			}
		};
		mText.setOnEditorActionListener(keyListener);
		
		final Intent intent = getIntent();
		setTitle(intent.getStringExtra("com.velvelin.KeyboardTitle"));
		
		mText.setImeActionLabel("OK", KeyEvent.KEYCODE_ENTER);
		
		mText.setText(intent.getStringExtra("com.velvelin.KeyboardInitialText"), TextView.BufferType.EDITABLE);
		mText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		
		// The extra must be present, since equals is called on it; "email" and "password" get
		// matching variations and any other value gets a person-name field, with suggestions off
		// in every case.
		String szKeyboardType = intent.getStringExtra("com.velvelin.KeyboardType");
		
		if (szKeyboardType.equals("email"))
			mText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		else if (szKeyboardType.equals("password"))
			mText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		else
			mText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
		// With all text selected, the first keystroke replaces the initial text.
		mText.selectAll();
		
		// The keyboard request is posted to run 200 ms later, after onCreate has returned.
		mText.postDelayed(new Runnable() {  
			@Override
			public void run() { 
			final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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
	 * Takes a View, so it can serve as a click handler, and gives the same result as the editor
	 * action.
	 */
	public void onClickOk(View view) {
		Done();
	}
	public void Done() {
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.hideSoftInputFromWindow(mText.getWindowToken(), 0);
		
		final Intent resultIntent = new Intent();
		// An empty field returns an empty string rather than no extra.
		resultIntent.putExtra("com.velvelin.KeyboardText", mText.getText().toString());
		setResult(RESULT_OK, resultIntent);
		finish();
	}

}
