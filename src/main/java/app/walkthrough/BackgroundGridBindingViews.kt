package app.walkthrough

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BackgroundGridBaseBinding

// fragment_walkthrough_1's views under their layout ids: BackgroundPickerBinding maps
// iv_background_2..9 to thirdLayout..tenthLayout and btn_next to imageView.
val BackgroundGridBaseBinding.ivBackground2: ConstraintLayout get() = thirdLayout
val BackgroundGridBaseBinding.ivBackground3: ConstraintLayout get() = fourthLayout
val BackgroundGridBaseBinding.ivBackground4: ConstraintLayout get() = fifthLayout
val BackgroundGridBaseBinding.ivBackground5: ConstraintLayout get() = sixthLayout
val BackgroundGridBaseBinding.ivBackground6: ConstraintLayout get() = seventhLayout
val BackgroundGridBaseBinding.ivBackground7: ConstraintLayout get() = eighthLayout
val BackgroundGridBaseBinding.ivBackground8: ConstraintLayout get() = ninthLayout
val BackgroundGridBaseBinding.ivBackground9: ConstraintLayout get() = tenthLayout
val BackgroundGridBaseBinding.btnNext: ImageView get() = imageView
