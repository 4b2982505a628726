package prompt;

import callbacks.ContextReadyCallback;

import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity;

public final class ContextAvailableListener implements ContextReadyCallback {

    public final BaseHiltActivity owner;

    // Injects the activity once, the first time its context becomes available.
    @Override
    public final void inject() {
        // The injected flag makes later context-ready calls no-ops, so initPrompt runs at most
        // once per activity.
        BaseHiltActivity hiltActivity = this.owner;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // The cast requires the generated component to implement PromptEntryPoint.
            PromptEntryPoint entryPoint = (PromptEntryPoint) hiltActivity.generatedComponent();
            ImageEditPromptActivity activity = (ImageEditPromptActivity) hiltActivity;
            entryPoint.initPrompt();
        }
    }

    public ContextAvailableListener(BaseHiltActivity baseHiltActivity) {
        this.owner = baseHiltActivity;
    }
}
