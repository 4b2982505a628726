/*
 * On a thumbnail click, this opens TedImageZoomActivity for the media item at the holder's
 * position. The thumbnail is shared into the new screen through a scene transition. The switch has
 * only a default branch, so every type value takes the same path.
 */
package app.avatar.select;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import album.Media;

import transition.SceneTransitions;

import runtime.Intrinsics;

import gun0912.tedimagepicker.zoom.TedImageZoomActivity;

import mediapicker.MediaAdapter;

import mediabinding.MediaItemBinding;

/*
 * Library code that the shrinker had merged into OptionClickListener: TedImagePicker's MediaAdapter
 * thumbnail click, which opens TedImageZoomActivity. The real tedimagepicker artifact has it; this
 * file stays out of the build.
 */
final class OptionClickListenerLibraryParts implements View.OnClickListener {
	public final Object first;
	public final Object second;
	public final int type;

	OptionClickListenerLibraryParts(Object first, Object second, int type) {
		this.type = type;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			default: {
				MediaAdapter adapter = (MediaAdapter) first;
				MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) second;
				int holderFlag = MediaAdapter.MediaViewHolder.DEFAULT_FLAG;
				// Each check throws if its argument is null, before any use of the adapter or the
				// holder.
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				Intrinsics.checkNotNullParameter(holder, "this$1");
				Integer pos = holder.getCurrentPosition();
				// A position of -1 is turned into null, so an unplaced holder ignores the click.
				if (pos.intValue() == -1) {
					pos = null;
				}
				if (pos != null) {
					Media item = (Media) adapter.getItem(pos);
					// The item's URI string serves as the shared-element name for the thumbnail,
					// and the resulting options go to startActivity below.
					Bundle options = SceneTransitions.makeSceneTransitionAnimation(holder.adapter.activity, ((MediaItemBinding) holder.binding).thumbnail, item.getUri().toString()).toBundle();
					Activity context = holder.adapter.activity;
					TedImageZoomActivity.Companion companion = TedImageZoomActivity.Companion;
					Uri uri = item.getUri();
					Intrinsics.checkNotNullParameter(context, "context");
					Intrinsics.checkNotNullParameter(uri, "uri");
					Intent intent = new Intent(context, TedImageZoomActivity.class);
					// The zoom screen gets the item's URI under "EXTRA_URI"; the holder's
					// adapter's activity is both the context and the starter.
					intent.putExtra("EXTRA_URI", uri);
					context.startActivity(intent, options);
				}
				break;
			}
		}
	}
}
