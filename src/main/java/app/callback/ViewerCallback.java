/*
 * Routes three kinds of events to the screen held in target. As an observer, kind 1 takes a Bitmap
 * and opens a share chooser for it from AvatarViewerActivity. Any other kind takes a list and
 * fills MoreFragment's legal menu list. As the bottom-navigation listener, it swaps MainActivity's
 * tab fragments by tag, hiding them rather than removing them.
 */
package app.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarView;
import com.selvirix.aivi.R;
import com.selvirix.aivi.view.avatar.viewer.AvatarViewerActivity;
import com.selvirix.aivi.view.main.MainActivity;

import app.avatar2.AvatarFragment;
import decoration.DividerItemDecoration;
import app.more.MoreFragment;
import app.more.MoreMenuHandler;
import app.recreate.RecreateFragment;
import app.revision.RevisionFragment;
import app.screens.BitmapHelper;
import util.MenuListAdapter;

import java.util.List;

/**
 * target is read as a different type in each interface method. kind selects only the branch in onChanged.
 */
public final class ViewerCallback implements Observer, NavigationBarView.OnItemSelectedListener {
    /**
     * onChanged branches on kind; onNavigationItemSelected ignores it.
     */
    public final int kind;
    public final Object target;

    public ViewerCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                AvatarViewerActivity avatarViewerActivity = (AvatarViewerActivity) this.target;
                Bitmap bitmap = (Bitmap) obj;
                Intent action = new Intent("android.intent.action.SEND");
                Uri imageUri = BitmapHelper.INSTANCE.getImageUri(avatarViewerActivity, bitmap);
                action.setType("image/*");
                action.putExtra("android.intent.extra.STREAM", imageUri);
                // The chooser, titled Share img, lets the user pick a target app each time.
                avatarViewerActivity.startActivity(Intent.createChooser(action, "Share img"));
                return;
            default:
                MoreFragment moreFragment = (MoreFragment) this.target;
                List list = (List) obj;
                RecyclerView recyclerView = moreFragment.getBinding().rvLegal;
                Drawable drawable = moreFragment.requireContext().getResources().getDrawable(R.drawable.shape_divider_linear, null);
                // One divider for the list, however often it is emitted.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new DividerItemDecoration(drawable));
                }
                // Each emission replaces the adapter with a new one built from the emitted list.
                recyclerView.setAdapter(new MenuListAdapter(list, new MoreMenuHandler(moreFragment)));
                return;
        }
    }

    /**
     * Kind 2, MainActivity's bottom navigation: hides the shown tab and shows the chosen one,
     * creating its fragment under its tag the first time, and records the tag as the current one.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity mainActivity = (MainActivity) this.target;
        int itemId = item.getItemId();
        // Any id other than the three listed falls back to tag_avatar, and the same mapping picks
        // AvatarFragment below, so the tag and the fragment type always match.
        String tag = itemId == R.id.page_recreate ? "tag_recreate"
                : itemId == R.id.page_revision ? "tag_revision"
                : itemId == R.id.page_more ? "tag_more" : "tag_avatar";
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // When no fragment carries the current tag, nothing is hidden.
        Fragment current = fragmentManager.findFragmentByTag(mainActivity.getCurrentFragmentTag());
        if (current != null) {
            transaction.hide(current);
        }
        // A fragment found by its tag is only shown, so an earlier tab keeps its view and state
        // instead of being recreated.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            fragment = itemId == R.id.page_recreate ? new RecreateFragment()
                    : itemId == R.id.page_revision ? new RevisionFragment()
                    : itemId == R.id.page_more ? new MoreFragment() : new AvatarFragment();
            transaction.add(R.id.frame, fragment, tag);
        }
        // commit schedules the transaction rather than running it at once; the current tag is
        // updated straight after.
        transaction.commit();
        mainActivity.setCurrentFragmentTag(tag);
        // Returning true lets the navigation bar mark the item as selected.
        return true;
    }
}
