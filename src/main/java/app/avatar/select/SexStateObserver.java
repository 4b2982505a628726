package app.avatar.select;

import android.database.Cursor;
import android.view.ViewPropertyAnimator;

import androidx.lifecycle.Observer;

import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity;

import app.common.Sex;

import app.databinding.GenderSelectBaseBinding;

import app.transport.Encoding;

import runtime.Intrinsics;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import eventstore.CursorQuery;

/**
 * Has two unrelated roles. As an observer `target` must be the sex fragment, and as a row reader
 * it must be a Map, otherwise the cast fails.
 */
public final class SexStateObserver implements Observer, CursorQuery.RowReader {
	public final Object target;

	public SexStateObserver(Object target) {
		this.target = target;
	}

	@Override
	public final Object apply(Object obj) {
		Map map = (Map) this.target;
		Cursor cursor = (Cursor) obj;
		Encoding encoding = CursorQuery.ENCODING;
		// Groups rows by the id in column 0, creating a set the first time an id is seen. Results
		// go into the given map, and null is always returned.
		while (cursor.moveToNext()) {
			long id = cursor.getLong(0);
			Set set = (Set) map.get(Long.valueOf(id));
			if (set == null) {
				set = new HashSet();
				map.put(Long.valueOf(id), set);
			}
			set.add(new CursorQuery.ContactEntry(cursor.getString(1), cursor.getString(2)));
		}
		return null;
	}

	@Override
	public final void onChanged(Object obj) {
		AvatarSelectSexFragment fragment = (AvatarSelectSexFragment) this.target;
		Sex sex = (Sex) obj;
		int fragmentFlag = AvatarSelectSexFragment.DEFAULT_FLAG;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		((AvatarCreateActivity) fragment.requireActivity()).sex = sex;

		// Fades Next in over 200 ms.
		final ViewPropertyAnimator animate = ((GenderSelectBaseBinding) fragment.getBinding()).nextLayout.animate();
		animate.setDuration(200L);
		animate.alpha(1f);
		// The start action sets hasSelectedSex when the fade begins, so Next works before it is
		// fully visible.
		animate.withStartAction(new EnableNextRunnable(fragment));
	}
}
