/*
 * Click handler for the male option: it marks the male layout and checkbox as selected, clears the
 * female pair, and writes Sex.MALE into the view model's selected-sex value so anything observing
 * it can react.
 */
package app.avatar.select;

import android.view.View;

import com.selvirix.aivi.view.avatar.create.sex.AvatarSelectSexViewModel;

import common.Sex;

import app.databinding.GenderSelectBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MaleClickListener implements View.OnClickListener {
	public final GenderSelectBaseBinding binding;
	public final AvatarSelectSexFragment fragment;

	public MaleClickListener(GenderSelectBaseBinding binding, AvatarSelectSexFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		GenderSelectBaseBinding binding = this.binding;
		AvatarSelectSexFragment fragment = this.fragment;
		// Throws NullPointerException if either captured object is null.
		Intrinsics.checkNotNullParameter(binding, "$this_run");
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// Layout state and checkbox state are set as a pair for both options, so the two options
		// never show as selected together; OptionClickListener type 0 does the mirror image for
		// female.
		binding.maleLayout.setSelected(true);
		binding.maleCheck.setChecked(true);
		binding.femaleLayout.setSelected(false);
		binding.femaleCheck.setChecked(false);
		AvatarSelectSexViewModel model = fragment.getViewModel();
		model.getSelectedSex().setValue(Sex.MALE);
	}
}
