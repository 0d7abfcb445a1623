/*
 * Extends ClearEditText, passing each constructor straight through and changing only how the input
 * connection is set up for the soft keyboard.
 */
package com.android.baseconfig.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class AICustomEditText extends ClearEditText {

    public AICustomEditText(Context context) {
        super(context);
    }

    public AICustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AICustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // With no connection from the superclass, outAttrs is left as is, so the flag changes only
        // for an editor that accepts input.
        if (inputConnection == null) {
            return null;
        }
        // clear IME_FLAG_NO_ENTER_ACTION so the IME shows the editor action key
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        // The superclass connection is returned unchanged; only the EditorInfo reported to the IME
        // differs.
        return inputConnection;
    }
}
