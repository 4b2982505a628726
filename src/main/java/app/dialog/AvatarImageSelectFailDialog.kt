/*
 * Shows a non-cancelable dialog with a message and a scrolling list of the given bitmaps, and
 * reports which of its two buttons was pressed through onResult. onCreateView inflates the view,
 * onViewCreated fills and wires it, and onStart, once the dialog window exists, sets its width to
 * 90% of the screen. The title, bitmaps and callback live only in constructor fields, which is why
 * an instance the framework rebuilds closes itself.
 */
package app.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import app.databinding.BaseDialogBinding
import app.databinding.ImageBaseBinding
import com.selvirix.aivi.R

class AvatarImageSelectFailDialog(
    private val title: String = "",
    private val bitmaps: List<Bitmap> = emptyList(),
    private val onResult: (isCanceled: Boolean) -> Unit = {},
) : DialogFragment() {

    private lateinit var binding: BaseDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the framework (a turn, a restored process): the arguments and the callback
        // are gone, so it closes.
        if (savedInstanceState != null) dismiss()
        // Back presses and outside touches do not close it, so only the two buttons end the
        // dialog, and each of them calls onResult.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_avatar_image_select_fail, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        val display = windowManager.defaultDisplay
        display.getSize(size)
        // The width is set on the window's attributes, which exist only once the dialog is built;
        // a 1080 px wide display gives a 972 px wide dialog.
        val lp = dialog?.window?.attributes
        // The dialog takes 90% of the screen width
        lp?.width = (size.x * 0.9).toInt()

        dialog?.window?.attributes = lp as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.messageText.text = title
        // The negative button reports true (canceled) and the positive button reports false; each
        // one dismisses first and then calls onResult.
        binding.negativeButton.setOnClickListener {
            dismiss()
            onResult(true)
        }
        binding.positiveButton.setOnClickListener {
            dismiss()
            onResult(false)
        }
        binding.failImageList.adapter = AvatarAdapter(bitmaps)
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    inner class AvatarAdapter(private val bitmapList: List<Bitmap>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = bitmapList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.holder_avatar_image_select_fail, parent, false)
            return AvatarViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bitmap = bitmapList[position]
            // The cast holds because onCreateViewHolder only ever creates AvatarViewHolder.
            val viewHolder = holder as AvatarViewHolder
            viewHolder.binding.imageView.setImageBitmap(bitmap)
        }

        inner class AvatarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The holder layout must be a data binding layout, or the non-null assertion throws.
             */
            val binding = DataBindingUtil.bind<ImageBaseBinding>(view)!!
        }
    }
}
