/*
 * Click handler that picks its behaviour from type. Type 0 selects the female option: it casts
 * first to the binding and second to the fragment, marks the female layout and checkbox, clears
 * the male pair, and writes Sex.FEMALE into the view model. Any other type does nothing.
 */
package app.avatar.select;

import android.view.View;

import com.selvirix.aivi.view.avatar.create.sex.AvatarSelectSexViewModel;

import common.Sex;

import app.databinding.GenderSelectBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
	public final Object first;
	public final Object second;
	public final int type;

	public OptionClickListener(Object first, Object second, int type) {
		this.type = type;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0: {
				GenderSelectBaseBinding binding = (GenderSelectBaseBinding) first;
				AvatarSelectSexFragment fragment = (AvatarSelectSexFragment) second;
				// Throws NullPointerException if either object is null; a wrong class for either
				// one throws ClassCastException at the casts above.
				Intrinsics.checkNotNullParameter(binding, "$this_run");
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				binding.maleLayout.setSelected(false);
				binding.femaleLayout.setSelected(true);
				binding.maleCheck.setChecked(false);
				binding.femaleCheck.setChecked(true);
				AvatarSelectSexViewModel model = fragment.getViewModel();
				model.getSelectedSex().setValue(Sex.FEMALE);
				break;
			}
		}
	}
}
