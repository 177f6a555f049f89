/*
 * Gives fragments shared helpers for slide-animated navigation, confirmation dialogs, keyboard
 * hiding, toasts and status bar styling, and, in the companion, styled text and top-anchored
 * snackbars. navigate forwards to navigateTo, which finds the NavController from a view and
 * catches IllegalArgumentException from navigation that cannot be performed. Each span helper
 * appends one styled piece and a space to a SpannableStringBuilder, so successive calls build up a
 * sentence. Helpers that read the activity or context need the fragment to be attached.
 */
package com.syrevik.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.callbacks.BaseActivity
import com.fortunetokenapp.R
import com.google.android.material.snackbar.Snackbar
import app.listeners.SnackbarDismissClickListener

open class BaseFragment : Fragment() {

    fun navigate(
        view: View,
        id: Int,
        args: Bundle? = null
    ) {

        navigateTo(view, id, args)
    }

    /**
     * The default texts come from getString at call time, so even a call that uses only defaults
     * needs the fragment attached, and the host context must be a BaseActivity for the cast below.
     */
    fun showDialog(
        title: String? = getString(R.string.confirmation),
        message: String = "",
        positiveText: String = getString(R.string.yes),
        negativeText: String? = getString(R.string.no),
        positiveClick: DialogInterface.OnClickListener? = null,
        negativeClick: DialogInterface.OnClickListener? = null
    ) {
        (context as BaseActivity).run {

            val builder = AlertDialog.Builder(this)
            with(builder) {
                setMessage(message)

                // A null title leaves the dialog without a title.
                title?.let { setTitle(it) }

                setPositiveButton(positiveText, positiveClick)
                // A null negativeText leaves out the negative button and gives a one-button
                // dialog, and a null click listener just closes the dialog.
                negativeText?.let { setNegativeButton(it, negativeClick) }
            }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
    }

    fun navigateTo(
        view: View?,
        id: Int,
        args: Bundle?
    ) {
        // A null view makes this call do nothing. NavController.navigate throws
        // IllegalArgumentException when the id cannot be reached from the current destination, for
        // example after the destination has already changed, and printing it here means the
        // request is ignored.
        view?.let { v ->
            try {
                // Forward moves slide the new screen in from the right, and popping back slides in
                // the reverse direction.
                Navigation.findNavController(v)
                    .navigate(
                        id,
                        args,
                        NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in_left)
                            .setPopExitAnim(R.anim.slide_out_right)
                            .build()
                    )

            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            }
        }
    }

    fun hideKeyboard() {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // When nothing has focus, a new unattached View is used so that there is still a view to
        // take a window token from.
        val focusedView: View = activity?.currentFocus ?: View(this.activity)

        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun configureStatusBar(activity: FragmentActivity, bgColor: Int) {
        activity.run {

            val sdkInt = Build.VERSION.SDK_INT
            // statusBarColor only takes effect while the window draws system bar backgrounds, so
            // this flag is set first.
            window?.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
            window?.statusBarColor = ContextCompat.getColor(
                this,
                bgColor
            )

            // Below API 30 the older systemUiVisibility bits are edited, and from API 30 the
            // insets controller is used. Both paths turn off the light status bar appearance, so
            // the icons stay light on bgColor.
            if (sdkInt < Build.VERSION_CODES.R) {
                var flags: Int? = window?.decorView?.systemUiVisibility
                if (flags != null) {
                    // The light-status-bar bit is cleared, giving light icons as on newer devices.
                    flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    window?.decorView?.systemUiVisibility = flags
                }
            } else {
                // Passing true keeps content laid out inside the system bars rather than behind
                // them.
                window?.setDecorFitsSystemWindows(true)

                // A value of 0 under the light-status-bar mask clears only that flag and leaves
                // the other appearance bits unchanged.
                window?.insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }
    }

    // Creating reusable styled text operations for setting into SpannableStringBuilder
    companion object {
        // Appends text of accent color to the SSB
        fun appendAccentText(
            context: Context,
            ssb: SpannableStringBuilder,
            text: String
        ) {

            // The span covers the whole text and the space after it separates the next piece, so
            // appendAccentText(c, ssb, "Win") followed by appendText(c, ssb, "now") gives "Win now
            // " with "Win" in the accent colour.
            ssb.append(
                SpannableString(
                    text
                ).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.colorFD470B
                            )
                        ),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                })
            ssb.append(" ")
        }

        // Appends bold text of white color to the SSB
        fun appendBoldText(
            context: Context,
            ssb: SpannableStringBuilder,
            text: String
        ) {

            ssb.append(
                SpannableString(
                    text
                ).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                android.R.color.white
                            )
                        ),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    // Colour and bold are two spans over the same range, from 0 to the text's
                    // length.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
            ssb.append(" ")
        }

        // Appends text of normal color to the SSB
        fun appendText(
            context: Context,
            ssb: SpannableStringBuilder,
            text: String
        ) {
            ssb.append(
                SpannableString(
                    text
                ).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                android.R.color.white
                            )
                        ),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                })

            ssb.append(" ")
        }

        fun showSnackbar(view: View, message: String, showAction: Boolean) {

            // A snackbar with an action stays until it is dismissed through the OK button added
            // below, and one without the action times out after the long duration.
            val duration =
                if (showAction)
                    Snackbar.LENGTH_INDEFINITE
                else
                    Snackbar.LENGTH_LONG

            val snackbar = Snackbar.make(
                view,
                message,
                duration
            )

            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context, R.color.colorPrimary)
            )

            // Show the snackbar at the top
            val layoutParams = CoordinatorLayout.LayoutParams(
                snackbar.view.layoutParams
            )
            // Copying the current layout params keeps their size and margins, and only the gravity
            // changes.
            layoutParams.gravity = Gravity.TOP

            val paddingTop = 10
            // setPadding takes pixels and replaces all four sides, so this leaves 10 raw pixels at
            // the top and no padding elsewhere.
            snackbar.view.setPadding(
                0,
                paddingTop,
                0,
                0
            )
            snackbar.view.layoutParams = layoutParams

            snackbar.animationMode =
                Snackbar.ANIMATION_MODE_FADE

            if (showAction) {
                // SnackbarDismissClickListener is given the snackbar it belongs to, and the action
                // is only added for the indefinite case, so that snackbar always has a way to
                // close.
                snackbar.setAction(
                    snackbar.context.getText(R.string.ok),
                    SnackbarDismissClickListener(
                        snackbar
                    )
                )
            }

            snackbar.show()
        }
    }
}
