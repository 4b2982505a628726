/*
 * Runs one of two deferred UI actions on the object passed as target, chosen by kind, which is
 * fixed at construction.
 */
package prompt;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.databinding.BaseSubToolbarEditBinding;






import app.walkthrough.AvatarWalkthroughFragment;

// One Runnable for several call sites; kind selects the body.
public final class DeferredTask implements java.lang.Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 enables again the bodyLayout that PromptSubmitClickListener disabled,
                // once its one-second delay ends.
                BaseSubToolbarEditBinding baseSubToolbarEditBinding = (BaseSubToolbarEditBinding) this.target;
                baseSubToolbarEditBinding.bodyLayout.setEnabled(true);
                return;
            }
            case 1: {
                AvatarWalkthroughFragment avatarWalkthroughFragment = (AvatarWalkthroughFragment) this.target;
                // Kind 1 jumps the walkthrough list to position 2147483646, one below
                // Integer.MAX_VALUE. Any kind other than 0 or 1 does nothing.
                avatarWalkthroughFragment.getBinding().walkthroughList.scrollToPosition(2147483646);
                return;
            }
        }
    }

    public DeferredTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
