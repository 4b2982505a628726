package app.ui;

/**
 * The TedImagePicker branch the shrinker had merged into ModeSwitchClickListener (the done button of the picker).
 * The real library has it; this file is left out of the build.
 */
final class ModeSwitchClickListenerLibraryParts {
    final void onClick(Object owner) {
        switch (0) {
			// Any kind other than 0 or 1 treats target as the picker activity.
			default:
				TedImagePickerActivity tedImagePickerActivity = (TedImagePickerActivity) this.target;
				TedImagePickerActivity.Companion companion = TedImagePickerActivity.Companion;
				f4.h_2.k(tedImagePickerActivity, "this$0");
				tedImagePickerActivity.M();
				return;
        }
    }
}
