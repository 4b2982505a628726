/*
 * Shows a list of strings under a title and reports the index of the tapped row through onSelect.
 * onViewCreated gives the RecyclerView a SelectorAdapter whose click handler is a
 * SelectorItemClickHandler bound to this dialog, so a tap calls onSelect with the position and
 * then dismisses. Unlike the other dialogs, this one can be cancelled by a back press or an
 * outside tap, which closes it without calling onSelect. onStart widens the window to 90% of the
 * screen.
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
import androidx.recyclerview.widget.RecyclerView

import app.databinding.MenuTitleBindingBase
import app.databinding.TextBindingBase
import com.selvirix.aivi.R

class SelectorDialog(
    private val title: String = "",
    private val items: List<String> = emptyList(),
    val onSelect: (position: Int) -> Unit = {},
) : DialogFragment() {

    private lateinit var binding: MenuTitleBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the framework (a turn, a restored process): the arguments and the callback
        // are gone, so it closes.
        if (savedInstanceState != null) dismiss()
        setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_selector, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        val display = windowManager.defaultDisplay
        display.getSize(size)

        // A 1440 px wide display gives a 1296 px wide window.
        val lp = dialog?.window?.attributes
        // The dialog takes 90% of the screen width
        lp?.width = (size.x * 0.9).toInt()
        dialog?.window?.attributes = lp as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            tvTitle.text = title

            // Inside apply, this is the binding, so the dialog is named explicitly. With an empty
            // item list no rows exist, and only cancelling closes the dialog.
            rvMenu.adapter =
                SelectorAdapter(items, SelectorItemClickHandler(this@SelectorDialog))
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    inner class SelectorAdapter(
        private val menuList: List<String>,
        private val onItemClick: (position: Int) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = menuList.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.holder_dialog_selector, parent, false)
            return SelectorViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as SelectorViewHolder
            // Each row's position is captured in its click listener; rebinding a recycled holder
            // replaces that listener with the new position.
            viewHolder.bind(menuList[position], position, onItemClick)
        }

        inner class SelectorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The row layout must be a data binding layout, or the non-null assertion throws.
             */
            val binding = DataBindingUtil.bind<TextBindingBase>(view)!!

            fun bind(menu: String, position: Int, onClick: (position: Int) -> Unit) {
                binding.apply {
                    tvText.text = menu
                    root.setOnClickListener {
                        onClick(position)
                    }
                }
            }
        }
    }
}
