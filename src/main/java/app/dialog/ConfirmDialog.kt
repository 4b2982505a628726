/*
 * Shows a non-cancelable dialog with a title, a message and positive and negative buttons, and
 * passes the choice to onResult as isCanceled. Every label and the callback come from constructor
 * fields, which onViewCreated copies into the inflated layout; onStart then widens the window to
 * 90% of the screen. When an optional field is unset, the title falls back to a string resource
 * and the buttons keep their texts from the layout.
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

import app.databinding.BaseTextDialogBinding
import com.selvirix.aivi.R

class ConfirmDialog(
    private val title: String? = null,
    private val message: String = "",
    private val showCancel: Boolean? = null,
    private val positiveText: String? = null,
    private val negativeText: String? = null,
    private val onResult: (isCanceled: Boolean) -> Unit = {},
) : DialogFragment() {

    private lateinit var binding: BaseTextDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the framework (a turn, a restored process): the arguments and the callback
        // are gone, so it closes.
        if (savedInstanceState != null) dismiss()
        // Back presses and outside touches cannot close it, so every close goes through a button
        // and onResult.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.dialog_message, container, false)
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

        dialog?.window?.attributes = lp as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleText.text = title ?: getString(R.string.txt_00_08)
        binding.messageText.text = message
        // Only an explicit false hides the cancel button, while null and true both show it.
        // INVISIBLE keeps the button's space in the layout.
        binding.negativeButton.visibility =
            if (showCancel == false) View.INVISIBLE else View.VISIBLE

        // Negative reports true and positive reports false; either one closes the dialog before
        // the callback runs.
        binding.negativeButton.setOnClickListener {
                dismiss()
                onResult(true)
        }
        binding.positiveButton.setOnClickListener {
                dismiss()
                onResult(false)
        }

        // A null text leaves the label from the layout in place.
        positiveText?.let {
            binding.positiveButton.text = it
        }
        negativeText?.let {
            binding.negativeButton.text = it
        }
    }


    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

}
