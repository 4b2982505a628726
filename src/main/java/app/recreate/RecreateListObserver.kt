package app.recreate

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import app.common.ImageItem
import com.selvirix.aivi.view.tabs.recreate.RecreateViewModel

/**
 * Puts the loaded rows into the fragment's list: the first time it sets up the adapter, after that
 * it tells the adapter the rows changed.
 */
class RecreateListObserver(
    private val fragment: RecreateFragment,
    private val viewModel: RecreateViewModel,
) : Observer<MutableList<ImageItem>> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: MutableList<ImageItem>) {
        fragment.items.clear()
        fragment.items.addAll(value)
        val adapter = fragment.adapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        } else {
            fragment.adapter = ImageToImageAdapter(fragment.requireContext(), fragment.items, RecreateItemClickHandler(fragment))
            fragment.binding.recyclerView.adapter = fragment.adapter
        }
    }
}
