/*
 * Splash screen that styles the status bar, clears the header and picks the first step after
 * launch. onCreate makes the status bar white with dark icons. Below API 30 it uses
 * systemUiVisibility flags; from API 30 it uses WindowInsetsController. Any exception during this
 * is only printed. onViewCreated either starts the token and profile loads for a signed-in user or
 * posts SplashNavigationRunnable on the main looper.
 */
package com.syrevik.fragment

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ConstraintBaseBinding
import app.listeners.SplashNavigationRunnable
import com.syrevik.model.MainViewModel
import com.fortunetokenapp.R

class SplashFragment : BaseFragment() {
    private lateinit var binding: ConstraintBaseBinding
    private lateinit var viewModel: MainViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            viewModel = ViewModelProvider(it).get(MainViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        try {
            // White status bar with dark status bar icons
            val window: Window? = activity.window
            // statusBarColor only takes effect when the window draws the system bar backgrounds,
            // so this flag comes first.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.WHITE
            if (Build.VERSION.SDK_INT < 30) {
                val flags = window?.decorView?.systemUiVisibility
                if (flags != null) {
                    // The OR keeps the flags already set and adds only the light-status-bar bit.
                    window?.decorView?.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                // This applies only on API 30 and up: content may draw behind the system bars
                // there, while older versions keep the default fitting.
                window?.setDecorFitsSystemWindows(false)
                val controller = window?.insetsController
                // The same flag is passed as both value and mask, so only the light-status-bar bit
                // is set and the other appearance bits stay unchanged.
                controller?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setHeader(null)
        // A signed-in user triggers the token and profile loads with no delayed navigation here.
        // With no user or no auth, SplashNavigationRunnable runs after 3000 ms (3 s).
        viewModel.auth?.currentUser?.let {
            viewModel.getFirebaseToken()
            viewModel.getUserDetails()
        } ?: run {
            // The handler uses the main looper, so the runnable runs on the UI thread, where
            // navigation must happen.
            Handler(Looper.getMainLooper()).postDelayed(SplashNavigationRunnable(this, view), 3000)
        }
    }

    private companion object {
        private const val defaultState = 0
    }

}
