package app.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.syrevik.model.MainViewModel

/**
 * Base of the app's activity: the progress bar (through the view model's isProcessing) and the
 * soft keyboard.
 */
open class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * True while a storage permission request waits for its result.
         */
        @JvmField
        var storagePermissionRequested = false
    }

    fun showProgress() {
        ViewModelProvider(this).get(MainViewModel::class.java).isProcessing.value = true
    }

    fun hideProgress() {
        ViewModelProvider(this).get(MainViewModel::class.java).isProcessing.value = false
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a detached view stands in; it has no window token.
        val focusedView: View = currentFocus ?: View(this)
        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }
}
