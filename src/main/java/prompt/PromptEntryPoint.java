package prompt;

/**
 * Its initPrompt is called once per activity by ContextAvailableListener.
 */
public interface PromptEntryPoint {
    void initPrompt();
}
