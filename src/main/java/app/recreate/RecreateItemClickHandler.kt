/*
 * Handles a tapped list index. DEFAULT_INDEX opens an image picker, and the chosen URI goes to
 * ActionRunnable after a 500 ms delay. Any other index opens ImageEditDetailActivity for that
 * item's file name, marked as coming from the list. Indices are looked up in fragment.items, so
 * that list has to line up with the adapter's positions.
 */
package app.recreate

import android.content.Intent
import app.avatar.billing.ActionRunnable
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.ViewUtils
import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity
import java.lang.ref.WeakReference

class RecreateItemClickHandler(private val fragment: RecreateFragment) : (Int) -> Unit {

    override fun invoke(selectedIndex: Int) {
        if (selectedIndex == RecreateFragment.DEFAULT_INDEX) {
            // The picker gets the context through a WeakReference and is limited to images.
            val builder = TedImagePicker.Builder(WeakReference(fragment.requireContext())).apply {
                mediaType(MediaType.IMAGE)
                title(fragment.getString(R.string.txt_05_22))
            }
            builder.start { uri ->
                ViewUtils.postDelayed(ActionRunnable(uri, fragment, 1), 500)
            }
        } else {
            val intent = Intent(fragment.requireContext(), ImageEditDetailActivity::class.java)
            // An index past the end of fragment.items throws here.
            intent.putExtra("fileName", fragment.items[selectedIndex].fileName)
            intent.putExtra("fromList", true)
            fragment.startActivity(intent)
        }
    }
}
