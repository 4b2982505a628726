/*
 * Handles a clicked list position. Position 0 opens an image picker dialog and, 500 ms after a
 * pick, posts an ImagePickRunnable with the picked item and the fragment. Any other position opens
 * RevisionViewerActivity with that item's file name, its sample flag and fromList set to true.
 */
package app.revision

import android.content.Intent
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.ViewUtils
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity
import app.dialog.PickerDialogBuilder
import gun0912.tedimagepicker.builder.type.MediaType
import java.lang.ref.WeakReference

class RevisionItemClickHandler(val fragment: RevisionFragment) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        if (position == 0) {
            // The dialog gets only a weak reference to the context.
            PickerDialogBuilder(WeakReference(fragment.requireContext())).apply {
                type = MediaType.IMAGE
                title = fragment.getString(R.string.txt_05_22)
                prepare()
                show()
                onPick {
                    ViewUtils.postDelayed(ImagePickRunnable(it, fragment), 500)
                }
            }

        } else {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    RevisionViewerActivity::class.java
                ).apply {
                    // The adapter position indexes imageItems directly. That list must therefore
                    // line up with the displayed list, including the add entry at index 0.
                    putExtra("fileName", fragment.imageItems[position].fileName)
                    putExtra("fromList", true)
                    putExtra("isSample", fragment.imageItems[position].isSample)
                })
        }
    }
}
