/*
 * Callback interface with one method, onViewerReady, which takes no arguments and returns nothing.
 */
package app.avatar;

public interface ViewerReadyListener {
    void onViewerReady();
}
