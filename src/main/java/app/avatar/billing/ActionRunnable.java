/*
 * Runs one of three UI or billing actions chosen by the kind passed to the constructor. Kind 0
 * sends the first purchase of a list to the billing fragment's BillingManager, with a
 * PurchaseRetryAction as the follow-up. Kind 1 opens CropActivity for an image Uri with square
 * crop options. Any other kind moves a view's horizontal constraints inside the walkthrough
 * fragment's second layout. The types held in target and argument depend on kind, so a mismatched
 * pair fails with a ClassCastException when run is called.
 */
package app.avatar.billing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.BackgroundGridBaseBinding;
import app.recreate.RecreateFragment;

import com.android.billingclient.api.Purchase;
import com.selvirix.aivi.util.view.cropper.CropImageOptions;
import com.selvirix.aivi.util.view.cropper.CropImageView;
import com.selvirix.aivi.view.imageedit.crop.CropActivity;

import java.util.List;

import app.walkthrough.WalkthroughFragment1;

import app.screens.BillingManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintSet;
import kotlin.collections.CollectionsKt;

/**
 * The constructor takes target, argument and kind in that order, and run reads them according to
 * kind.
 */
public final class ActionRunnable implements Runnable {
    /**
     * 0 selects purchase processing, 1 selects the crop launch, and any other value selects the
     * constraint change.
     */
    public final int kind;
    /**
     * Holds the AvatarBillingFragment for kind 0, the source Uri for kind 1, and the
     * WalkthroughFragment1 for other kinds.
     */
    public final Object target;
    /**
     * Holds the purchase list for kind 0, the RecreateFragment for kind 1, and the
     * ConstraintLayout view to move for other kinds.
     */
    public final Object argument;

    public ActionRunnable(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind other than 0 or 1 ends up here, for example 2.
            default: {
                final WalkthroughFragment1 fragment = (WalkthroughFragment1)this.target;
                final View view = (ConstraintLayout)this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                final BackgroundGridBaseBinding binding = fragment.getBinding();
                final ConstraintSet set = new ConstraintSet();
                // Cloning the current constraints first means only this view's horizontal links
                // change, and every other view keeps its layout.
                set.clone(binding.secondLayout);
                set.clear(view.getId(), ConstraintSet.START);
                set.clear(view.getId(), ConstraintSet.END);
                // Once the old start and end links are cleared, tying the view's start to the
                // parent's end places the view just past the parent's end edge.
                set.connect(view.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.applyTo(binding.secondLayout);
                break;
            }
            case 0: {
                final AvatarBillingFragment billingFragment = (AvatarBillingFragment)this.target;
                final List list = (List)this.argument;
                Intrinsics.checkNotNullParameter((Object)billingFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object)list, "$purchaseList");
                final BillingManager billingManager = billingFragment.billingManager;
                // With no BillingManager the purchase is dropped and nothing else happens.
                if (billingManager != null) {
                    // Only the first purchase is processed, and an empty list makes first throw
                    // NoSuchElementException. The whole list goes to PurchaseRetryAction.
                    billingManager.processPurchase((Purchase)CollectionsKt.first((List)list), new PurchaseRetryAction(billingFragment, list));
                    break;
                }
                break;
            }
            case 1: {
                final Uri uri = (Uri)this.target;
                final Fragment fragment = (RecreateFragment)this.argument;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final CropImageOptions options = new CropImageOptions();
                // Guidelines stay on, and the 1:1 ratio is locked, so every crop comes out square.
                options.guidelines = CropImageView.Guidelines.ON;
                options.aspectRatioX = 1;
                options.aspectRatioY = 1;
                options.fixAspectRatio = true;
                final ComponentActivity activity = fragment.requireActivity();
                options.validate();
                options.validate();
                final Intent intent = new Intent();
                intent.setClass(activity, CropActivity.class);
                final Bundle bundle = new Bundle();
                // The source Uri and the options travel together in one nested bundle under
                // CROP_IMAGE_EXTRA_BUNDLE.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                intent.putExtra("type", 0);
                // The call goes through the activity, so the result with request code 203 comes
                // back to the activity's onActivityResult and not to the fragment.
                activity.startActivityForResult(intent, 203);
                break;
            }
        }
    }
}
