/*
 * One click listener that runs one of four actions on a click, chosen by the kind fixed at
 * construction, with target cast to the type that branch needs. Kind 0 moves the avatar-select
 * fragment on to image picking once the user has agreed. Kind 1 asks the upload fragment's user
 * for the notification permission, and kind 2 shares the detail activity's current bitmap through
 * a chooser. Any other kind toggles two containers of a list binding between visible and
 * invisible. A target of the wrong type for the kind fails with ClassCastException only when the
 * click arrives.
 */
package avatar.select;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity;
import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity;

import app.avatar.upload.AvatarUploadFragment;

import app.databinding.ListBaseBinding;

import app.screens.BitmapHelper;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import permissionbuilder.PermissionRequestBuilder;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls to
     * the default container toggle.
     */
    public final int kind;
    /**
     * Must match kind: an AvatarSelectImageFragment for 0, an AvatarUploadFragment for 1, an
     * ImageEditDetailActivity for 2, and a ListBaseBinding for anything else.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                final AvatarSelectImageFragment fragment =
                        (AvatarSelectImageFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Next does nothing until the checkbox is checked. AlphaCheckedListener copies the
                // checked state into isAgreed through the button's animation start action.
                if (fragment.isAgreed) {
                    // The event is logged only inside the agreed branch, so taps made before the
                    // checkbox is checked are not recorded.
                    Analytics.logEvent("photo_next");
                    AvatarCreateActivity activity =
                            (AvatarCreateActivity) fragment.requireActivity();
                    activity.pickImages(null);
                }
                break;
            }
            case 1: {
                final AvatarUploadFragment fragment2 =
                        (AvatarUploadFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A new builder is made on each click, and host, message and permission list are
                // all set on it before request() is called.
                final PermissionRequestBuilder builder = new PermissionRequestBuilder();
                builder.setHost(fragment2);
                builder.setMessage("Imagine it은 사용자에게 알림을 보내고자 합니다\n원활한 서비스를 이용하기 위해 알림 권한을 허용해 주세요");
                builder.setPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"});
                builder.request();
                break;
            }
            case 2: {
                final ImageEditDetailActivity imageEditDetailActivity =
                        (ImageEditDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(imageEditDetailActivity, "this$0");
                final Intent intent = new Intent("android.intent.action.SEND");
                final Uri uri = BitmapHelper.INSTANCE.getBitmapUri(imageEditDetailActivity,
                        imageEditDetailActivity.getImagineBitmap());
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.TEXT",
                        imageEditDetailActivity.getString(R.string.txt_00_13));
                // Wrapping the intent in createChooser shows the picker, titled "Share img", on
                // every share instead of going straight to a default app.
                imageEditDetailActivity.startActivity(
                        Intent.createChooser(intent, "Share img"));
                break;
            }
            default: {
                final ListBaseBinding binding = (ListBaseBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // each container switches between visible and invisible
                final View scrollView = binding.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "containerBeginner");
                // Both lookups read the same scrollView field: one gives the view to change and
                // the other gives the state to test.
                final View scrollView2 = binding.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView2, "containerBeginner");
                // INVISIBLE keeps the layout space.
                // A GONE view does not count as invisible, so it becomes invisible here.
                scrollView.setVisibility((scrollView2.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.INVISIBLE);
                final View headerLayout = binding.myAvatarContainer;
                Intrinsics.checkNotNullExpressionValue(headerLayout, "containerMyAvatar");
                final View headerLayout2 = binding.myAvatarContainer;
                Intrinsics.checkNotNullExpressionValue(headerLayout2, "containerMyAvatar");
                // myAvatarContainer flips on its own, independently of scrollView. If scrollView
                // starts VISIBLE and this container starts INVISIBLE, one click gives INVISIBLE
                // and VISIBLE, and a second click swaps them back.
                headerLayout.setVisibility((headerLayout2.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.INVISIBLE);
                break;
            }
        }
    }
}
