/*
 * Handles taps on the prompt submit control. It disables the control briefly, reads the trimmed
 * prompt, and either rejects an empty one with a dialog or stores it on the activity and submits
 * it. When getAdMode returns 1, a loaded rewarded ad is shown first with PromptCallback as its
 * full-screen callback. In any other mode the request goes out directly.
 */
package prompt;

import app.di.BaseBindingActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import android.view.View;

import app.databinding.BaseSubToolbarEditBinding;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.base.ViewUtils;
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class PromptSubmitClickListener implements View.OnClickListener {

    public final BaseSubToolbarEditBinding binding;
    public final ImageEditPromptActivity activity;

    @Override
    public final void onClick(View view) {
        // Block repeated taps; the button is enabled again after one second.
        binding.bodyLayout.setEnabled(false);
        ViewUtils.runDelayed(new DeferredTask(binding, 0), 1000L);
        // Trimming comes first, so a prompt of only spaces, such as "   ", has length 0 and gets
        // the empty-prompt dialog.
        String prompt = StringsKt.trim(activity.getBinding().inputEdit.getText().toString()).toString();
        if (prompt.length() == 0) {
            String string = activity.getString(R.string.txt_07_08);
            activity.showMessageDialog(null, string, null, null);
            return;
        }
        // The prompt is stored before the ad branch, so every submit path below sees the same
        // text.
        activity.prompt = prompt;
        if (activity.getAdMode() == 1) {
            RewardedAd rewardAd = activity.rewardAd;
            Unit result;
            if (rewardAd != null) {
                rewardAd.setFullScreenContentCallback(new PromptCallback(activity));
                // rewardAd is read a second time before show, and isAdShowing is set only when
                // that second read is non-null.
                RewardedAd rewardAd2 = activity.rewardAd;
                if (rewardAd2 != null) {
                    rewardAd2.show(activity, rewardItem -> { });
                    activity.isAdShowing = true;
                }
                // submitRequest is called as soon as show returns, not from the ad's dismissal
                // callback.
                activity.submitRequest();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            // With no ad, submit only if loading it failed; otherwise show loading and
            // set isSubmitPending without submitting.
            if (result == null) {
                if (activity.isAdLoadFailed) {
                    activity.submitRequest();
                    return;
                } else {
                    activity.showLoading();
                    activity.isSubmitPending = true;
                    return;
                }
            }
            return;
        }
        activity.submitRequest();
    }

    public PromptSubmitClickListener(BaseSubToolbarEditBinding baseSubToolbarEditBinding, ImageEditPromptActivity imageEditPromptActivity) {
        this.binding = baseSubToolbarEditBinding;
        this.activity = imageEditPromptActivity;
    }
}
