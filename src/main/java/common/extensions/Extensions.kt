package common.extensions

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.databinding.ToggleBaseBinding
import app.ui.dialog.NegativeClickListener
import app.ui.dialog.PositiveClickListener
import app.ui.listeners.DialogResultListener
import com.fortunetokenapp.R

/**
 * The typed text of the field as a plain String.
 */
fun EditText.textString(): String = text.toString()

/**
 * Shows the quiz result dialog: isCorrect true shows the right-answer view, false the wrong-answer
 * view. A tap on the right view reports true, a tap on the wrong view false; both dismiss first.
 */
fun showQuizResultDialog(context: Context, isCorrect: Boolean, callback: DialogResultListener?) {
    val dialog = Dialog(context)
    val binding: ToggleBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_quiz_valuation, null, false)
    binding.setEnabled(isCorrect)
    binding.secondItem.root.setOnClickListener(PositiveClickListener(dialog, callback))
    binding.firstItem.root.setOnClickListener(NegativeClickListener(dialog, callback))
    dialog.setContentView(binding.root)
    dialog.show()
}
