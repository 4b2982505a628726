package app.screens;

import android.net.Uri;

import ae.Action;

import gun0912.tedimagepicker.TedImagePickerActivity;

import f4.Intrinsics;

/*
 * Library code that the shrinker had merged into PendingAction: TedImagePickerActivity picking a
 * camera photo. The real tedimagepicker artifact has it; this file stays out of the build.
 */
final class PendingActionLibraryParts implements Action {
    public final Object first;
    public final Object second;

    PendingActionLibraryParts(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        TedImagePickerActivity tedImagePickerActivity = (TedImagePickerActivity) this.first;
        Uri uri = (Uri) this.second;
        TedImagePickerActivity.a_2 companion = TedImagePickerActivity.a0;
        Intrinsics.checkNotNullParameter(tedImagePickerActivity, "this$0");
        Intrinsics.checkNotNullParameter(uri, "$uri");
        tedImagePickerActivity.J(true);
        tedImagePickerActivity.K(uri);
    }
}
