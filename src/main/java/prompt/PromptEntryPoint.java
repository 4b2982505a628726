package prompt;

/**
 * Its injectImageEditPromptActivity is called once per activity by ContextAvailableListener.
 */
public interface PromptEntryPoint {
    void injectImageEditPromptActivity();
}
