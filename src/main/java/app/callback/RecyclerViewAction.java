package app.callback;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a sample row of the avatar tab back to its start, slowly with its auto-scroll layout
 * manager. kind is the row's action; 1 is the only one used.
 */
public final class RecyclerViewAction implements Runnable {
    public final RecyclerView recyclerView;
    public final int kind;

    public RecyclerViewAction(RecyclerView recyclerView, int kind) {
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        recyclerView.smoothScrollToPosition(0);
    }
}
