package prompt;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final BaseHiltActivity owner;

    // Injects the activity once, the first time its context becomes available.
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The injected flag makes later context-ready calls no-ops, so injectImageEditPromptActivity
        // runs at most once per activity.
        BaseHiltActivity hiltActivity = this.owner;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // The cast requires the generated component to implement PromptEntryPoint.
            PromptEntryPoint entryPoint = (PromptEntryPoint) hiltActivity.generatedComponent();
            ImageEditPromptActivity activity = (ImageEditPromptActivity) hiltActivity;
            entryPoint.injectImageEditPromptActivity();
        }
    }

    public ContextAvailableListener(BaseHiltActivity baseHiltActivity) {
        this.owner = baseHiltActivity;
    }
}
