/*
 * Each click switches the field's text between masked and plain display, then puts the cursor back
 * and refreshes the toggle. The switch has only a default branch, so every type value takes the
 * same path.
 */
package app.avatar.select;

import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import textfield.PasswordToggleField;

/*
 * Library code that the shrinker had merged into MultiClickListener: Material's
 * PasswordToggleEndIconDelegate click. The real material artifact has it; this file stays out of
 * the build.
 */
final class MultiClickListenerLibraryParts implements View.OnClickListener {
	public final Object target;
	public final int type;

	MultiClickListenerLibraryParts(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			default:
				PasswordToggleField toggle = (PasswordToggleField) target;
				// With no text view attached, the click does nothing at all.
				if (toggle.textView != null) {
					int selectionEnd = toggle.textView.getSelectionEnd();
					boolean isPassword = false;
					TextView textView = toggle.textView;
					if (textView != null) {
						TransformationMethod transformationMethod = textView.getTransformationMethod();
						// The instanceof test is already false for null, so the masked state is
						// decided by this test alone.
						if (transformationMethod != null && (transformationMethod instanceof PasswordTransformationMethod)) {
							isPassword = true;
						}
					}
					if (isPassword) {
						toggle.textView.setTransformationMethod(null);
					} else {
						toggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					// The cursor end saved before the switch is put back afterwards, and a
					// negative end, which means no selection, is skipped.
					if (selectionEnd >= 0) {
						toggle.textView.setSelection(selectionEnd);
					}
					toggle.refresh();
				}
				break;
		}
	}
}
