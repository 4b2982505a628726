package prompt;

/**
 * Injects the screen its name gives; the component the screen gets implements it.
 */
public interface ImageEditPromptInjector {
    void injectImageEditPrompt();
}
