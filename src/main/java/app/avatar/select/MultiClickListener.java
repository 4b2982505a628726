/*
 * Click handler that picks its behaviour from type and casts target to match. Type 0 is the next
 * button on the sex-selection screen and only advances the creation flow once a sex has been
 * chosen. Type 1 saves the revision viewer's image: on newer Android versions it saves directly,
 * otherwise it asks for the external-storage write permission first. Any other type does nothing.
 */
package app.avatar.select;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity;
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity;

import app.screens.BitmapHelper;

import permissionbuilder.PermissionRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import revision.PermissionCallback;

public final class MultiClickListener implements View.OnClickListener {
	public final Object target;
	/**
	 * Must match the class of target; pairing type 0 with anything other than
	 * AvatarSelectSexFragment, or type 1 with anything other than RevisionViewerActivity, throws
	 * ClassCastException.
	 */
	public final int type;

	public MultiClickListener(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				AvatarSelectSexFragment fragment = (AvatarSelectSexFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// hasSelectedSex is only set by EnableNextRunnable, so clicks that come before the
				// next button starts fading in are ignored.
				if (fragment.hasSelectedSex) {
					Analytics.logEvent("gender_next");
					((AvatarCreateActivity) fragment.requireActivity()).advancePhase();
				}
				break;
			case 1: {
				RevisionViewerActivity activity = (RevisionViewerActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Versions above P (Android 10 and later) save without asking for permission here.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
					// 이미지저장
					BitmapHelper bitmapHelper = BitmapHelper.INSTANCE;
					Bitmap bitmap = activity.getImagineBitmap();
					String appName = activity.getString(R.string.app_name);
					Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
					boolean saved = bitmapHelper.save(activity, bitmap, appName);
					// The toast shows only when saving succeeds; a failed save shows nothing.
					if (saved) {
						Toast.makeText(activity, activity.getString(R.string.txt_08_06), Toast.LENGTH_SHORT).show();
					}
				} else {
					// 권한요청
					PermissionRequestBuilder request = new PermissionRequestBuilder();
					// The host is a PermissionCallback around the activity, so the permission
					// result goes back to it.
					request.setHost(new PermissionCallback(activity));
					request.setMessage("이미지 저장을 위해선 권한이 필요합니다.");
					request.setPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
					request.request();
				}
				break;
			}
		}
	}
}
