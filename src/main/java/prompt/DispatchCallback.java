/*
 * Serves as a LiveData observer for two screens, with kind choosing the body. Kind 0 treats target
 * as ImageEditPromptActivity and hands an ActivityRunnable of kind 2 to ViewUtils.runOnMain. Every
 * other kind treats target as MoreFragment and rebinds its guide RecyclerView to the emitted list.
 */
package prompt;

import adapters.GuideLinkAdapter;


import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.ActivityRunnable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GuideBaseBinding;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.base.ViewUtils;
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity;

import decoration.DividerItemDecoration;





import app.more.GuideLinkHandler;
import app.more.MoreFragment;



import java.util.List;

// One class for several callbacks; kind selects which observer body runs.
public final class DispatchCallback implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                ImageEditPromptActivity imageEditPromptActivity = (ImageEditPromptActivity) this.target;
                Boolean shown = (Boolean) value;
                ViewUtils.runOnMain(new ActivityRunnable(imageEditPromptActivity, 2));
                return;
            }
            default: {
                MoreFragment moreFragment = (MoreFragment) this.target;
                List it = (List) value;
                // The cast requires MoreFragment's view binding to be a GuideBaseBinding,
                // otherwise ClassCastException.
                RecyclerView recyclerView = ((GuideBaseBinding) moreFragment.getViewBinding()).rvGuide;
                Resources resources = moreFragment.requireContext().getResources();
                // Passing a null theme to Resources.getDrawable loads the divider shape without
                // theme attributes.
                Drawable drawable = resources.getDrawable(R.drawable.shape_divider_linear, null);
                // The first emission adds the divider decoration, and each sets a new adapter over
                // the new list.
                if (recyclerView.getItemDecorationCount() == 0) {
                    // Checking the count stops repeated emissions from stacking one more divider
                    // decoration each time.
                    recyclerView.addItemDecoration(new DividerItemDecoration(drawable));
                }
                GuideLinkHandler guideLinkHandler = new GuideLinkHandler(moreFragment);
                recyclerView.setAdapter(new GuideLinkAdapter(it, guideLinkHandler));
                return;
            }
        }
    }

    public DispatchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
