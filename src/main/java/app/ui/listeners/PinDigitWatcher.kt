package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputEditText

/**
 * Moves focus between one-character PIN boxes, so each box needs the boxes on both sides of it.
 */
class PinDigitWatcher(private val etPrev: TextInputEditText, private val etNext: TextInputEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Any other length, such as a pasted "12", leaves focus where it is.
     */
    override fun afterTextChanged(s: Editable?) {
        // a typed digit moves on to the next field, a cleared one goes back
        when (s.toString().length) {
            1 -> etNext.requestFocus()
            0 -> etPrev.requestFocus()
        }
    }

}
