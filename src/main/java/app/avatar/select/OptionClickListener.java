package app.avatar.select;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selvirix.aivi.view.avatar.create.sex.AvatarSelectSexViewModel;

import app.common.Sex;

import app.databinding.GenderSelectBaseBinding;

import album.Media;

import transition.SceneTransitions;

import runtime.Intrinsics;

import gun0912.tedimagepicker.zoom.TedImageZoomActivity;

import mediapicker.MediaAdapter;

import mediabinding.MediaItemBinding;

/**
 * Shared click handler. Type 0 expects a gender binding and the sex fragment and picks female. Any
 * other type expects a media adapter and one of its view holders and opens the zoom screen.
 */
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
				int fragmentFlag = AvatarSelectSexFragment.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(binding, "$this_run");
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Both layouts and both checkboxes are set explicitly so only female shows as
				// chosen. The view model value is written last.
				binding.maleLayout.setSelected(false);
				binding.femaleLayout.setSelected(true);
				binding.maleCheck.setChecked(false);
				binding.femaleCheck.setChecked(true);
				AvatarSelectSexViewModel model = fragment.getViewModel();
				model.sex.setValue(Sex.FEMALE);
				break;
			}
			default: {
				MediaAdapter adapter = (MediaAdapter) first;
				MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) second;
				int holderFlag = MediaAdapter.MediaViewHolder.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				Intrinsics.checkNotNullParameter(holder, "this$1");
				Integer pos = holder.getCurrentPosition();
				// -1 is treated as no adapter position, so a click on an unbound holder is
				// ignored.
				if (pos.intValue() == -1) {
					pos = null;
				}
				if (pos != null) {
					Media item = (Media) adapter.getItem(pos);
					// The item's URI string is the shared-element name for the thumbnail, so the
					// zoom screen's view needs the same name for the animation to match.
					Bundle options = SceneTransitions.makeSceneTransitionAnimation(holder.adapter.activity, ((MediaItemBinding) holder.binding).thumbnail, item.getUri().toString()).toBundle();
					Activity context = holder.adapter.activity;
					TedImageZoomActivity.Companion companion = TedImageZoomActivity.Companion;
					Uri uri = item.getUri();
					Intrinsics.checkNotNullParameter(context, "context");
					Intrinsics.checkNotNullParameter(uri, "uri");
					Intent intent = new Intent(context, TedImageZoomActivity.class);
					intent.putExtra("EXTRA_URI", uri);
					context.startActivity(intent, options);
				}
				break;
			}
		}
	}
}
