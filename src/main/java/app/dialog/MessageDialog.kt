/*
 * Shows a title and a message in a dialog that back presses and outside touches cannot close, and
 * onStart widens it to 90% of the screen width. Both texts come from constructor fields and are
 * set in onViewCreated, after onCreateView has inflated the binding. No button listeners are set
 * here.
 */
package app.dialog

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import app.databinding.TitleMessageBaseBinding
import com.selvirix.aivi.R

class MessageDialog(
    private val title: String = "",
    private val message: String = "",
) : DialogFragment() {

    private val onResult: ((isCanceled: Boolean) -> Unit)? = null

    /**
     * Public and assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TitleMessageBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the framework (a turn, a restored process): the arguments and the callback
        // are gone, so it closes.
        if (savedInstanceState != null) dismiss()
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_message_center, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        val display = windowManager.defaultDisplay
        display.getSize(size)
        val lp = dialog?.window?.attributes
        // The dialog takes 90% of the screen width
        lp?.width = (size.x * 0.9).toInt()

        // The resize needs the dialog window, which exists by onStart; a 720 px wide display gives
        // a 648 px wide dialog.
        dialog?.window?.attributes = lp as WindowManager.LayoutParams

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            titleText.text = title
            messageText.text = message
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

}
