package app.ui;

/**
 * The TedImagePicker branch the shrinker had merged into GuideClickListener (the picker's album
 * toggle). The real library has it; this file is left out of the build.
 */
final class GuideClickListenerLibraryParts {
    final void onClick(Object owner) {
        switch (0) {
			// Any kind other than 0, 1 or 2 passes the negation of e0 to w(); a missing binding
			// throws.
			default:
				TedImagePickerActivity tedImagePickerActivity = (TedImagePickerActivity) this.owner;
				TedImagePickerActivity.Companion companion2 = TedImagePickerActivity.Companion;
				f4.h_2.k(tedImagePickerActivity, "this$0");
				td.a_2 pickerBinding = tedImagePickerActivity.binding;
				if (pickerBinding != null) {
					pickerBinding.w(!pickerBinding.e0);
				} else {
					f4.h_2.q("binding");
					throw null;
				}
        }
    }
}
