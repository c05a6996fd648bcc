package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.callback.StringCallback;

/**
 * Keeps an EditText to at most maxLength characters and, when decimals is 0 or more, to at most
 * that many digits after the decimal point; longer input is cut back. After each change the
 * callback, if any, gets the text as it then stands.
 */
public class MaxLengthTextWatcher implements TextWatcher {
    public EditText editText;
    public int maxLength;
    public int decimals;
    public StringCallback callback;

    public MaxLengthTextWatcher(EditText editText, int maxLength) {
        this(editText, maxLength, -1, null);
    }

    public MaxLengthTextWatcher(EditText editText, int maxLength, StringCallback callback) {
        this(editText, maxLength, -1, callback);
    }

    public MaxLengthTextWatcher(EditText editText, int maxLength, int decimals, StringCallback callback) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.decimals = decimals;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int cut = text.length() > maxLength ? maxLength : text.length();
        int point = text.indexOf('.');
        if (decimals >= 0 && point >= 0 && point + 1 + decimals < cut) {
            cut = point + 1 + decimals;
        }
        if (cut < text.length()) {
            // Setting the shorter text runs this watcher again, which then reports it.
            editText.setText(text.substring(0, cut));
            editText.setSelection(cut);
            return;
        }
        if (callback != null) {
            callback.onResult(text);
        }
    }
}
