/*
 * Observes a list of avatars for the AvatarFragment held in first. A non-empty list shows the flip
 * button and fades the avatar container in. It then copies the items into the fragment's
 * avatarItems and refreshes the existing adapter, or builds the adapter and its spacing if there
 * is none yet. An empty list hides the flip button and container and shows the scroll view.
 */
package app.callback;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar2.AvatarFragment;
import app.avatar2.AvatarListAdapter;
import app.avatar2.ItemClickHandler;
import app.avatar2.LongClickHandler;
import app.avatar2.PreviewClickHandler;
import app.avatar2.ShowMyAvatarsAction;
import com.selvirix.aivi.view.base.ViewUtils;
import app.recycler.decoration.SpacingItemDecoration;

import java.util.Collection;
import java.util.List;

public final class AvatarCallback implements Observer {
    public final Object first;
    public final Object second;

    public AvatarCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        AvatarFragment avatarFragment = (AvatarFragment) this.first;
        // A null value would throw at isEmpty; the cast accepts any List.
        Collection avatars = (List) obj;
        if (!avatars.isEmpty()) {
            avatarFragment.getBinding().flipButton.setVisibility(View.VISIBLE);
            ViewPropertyAnimator alpha = avatarFragment.getBinding().myAvatarContainer.animate().alpha(1.0f);
            alpha.setDuration(500L);
            alpha.withStartAction(new ShowMyAvatarsAction(avatarFragment));
            // Cleared and refilled in place because the adapter built below was given this same
            // list, so it sees the new items without being rebuilt.
            avatarFragment.avatarItems.clear();
            avatarFragment.avatarItems.addAll(avatars);
            RecyclerView.Adapter adapter = avatarFragment.avatarListAdapter;
            // refreshed is non-null only when an adapter already existed and was notified; null
            // means no adapter has been built yet.
            kotlin.Unit refreshed;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                refreshed = kotlin.Unit.INSTANCE;
            } else {
                refreshed = null;
            }
            // No adapter attached yet: set up the list once
            if (refreshed == null) {
                // The float from dpToPx(11) is truncated to int, so for example 22.5 becomes 22.
                SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration((int) ViewUtils.INSTANCE.dpToPx(11.0f));
                avatarFragment.avatarListAdapter = new AvatarListAdapter(avatarFragment.avatarItems, new PreviewClickHandler(avatarFragment), new ItemClickHandler(avatarFragment), new LongClickHandler(avatarFragment));
                avatarFragment.getBinding().myAvatarList.addItemDecoration(spacingItemDecoration);
                avatarFragment.getBinding().myAvatarList.setAdapter(avatarFragment.avatarListAdapter);
                return;
            }
            return;
        }
        // INVISIBLE, so these views keep their layout space while hidden.
        avatarFragment.getBinding().flipButton.setVisibility(View.INVISIBLE);
        avatarFragment.getBinding().scrollView.setVisibility(View.VISIBLE);
        // The empty branch leaves avatarItems and the adapter as they were, so a later non-empty
        // list refreshes rather than rebuilds them.
        avatarFragment.getBinding().myAvatarContainer.setVisibility(View.INVISIBLE);
    }
}
