package app.revision

import android.view.View
import app.databinding.BaseMainImagesBinding
import com.selvirix.aivi.R

// The names the Revision tab gives to the views of its bindings.
val BaseMainImagesBinding.backgroundColor: View get() = root.findViewById<View>(R.id.v_background)!!
