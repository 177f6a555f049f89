/*
 * Removes spaces from the username field as they are typed and keeps the cursor at the end.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import com.syrevik.fragment.UpdateProfileFragment

class SpaceStrippingWatcher(val fragment: UpdateProfileFragment): TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable?) {
        // Reads etUserName directly rather than the editable passed in.
        val text = fragment.binding.etUserName.text.toString()
        if(text.isNotEmpty() && text.contains(" ")){
            // setText calls afterTextChanged again, and that pass finds no space and stops; "john
            // doe" becomes "johndoe" with the cursor at 7.
            fragment.binding.etUserName.setText(fragment.binding.etUserName.text.toString().replace(" ", ""))
            fragment.binding.etUserName.setSelection(fragment.binding.etUserName.text!!.length)
        }
    }

}
