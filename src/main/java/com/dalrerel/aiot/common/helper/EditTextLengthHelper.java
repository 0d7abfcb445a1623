package com.dalrerel.aiot.common.helper;

import android.text.InputFilter;

/**
 * Input filters for text fields, e.g. the nickname's maximum length.
 */
public class EditTextLengthHelper {
    private static final EditTextLengthHelper instance = new EditTextLengthHelper();

    private EditTextLengthHelper() {
    }

    public static EditTextLengthHelper getInstance() {
        return instance;
    }

    /**
     * A filter that keeps the text at most maxLength characters long.
     */
    public InputFilter lengthResult(int maxLength) {
        // Each call makes a new filter. LengthFilter also trims pasted text to maxLength
        // characters.
        return new InputFilter.LengthFilter(maxLength);
    }
}
