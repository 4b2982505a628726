package app.avatar.select;

import android.database.Cursor;

import app.transport.Encoding;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import eventstore.CursorQuery;

/*
 * Library code that the shrinker had merged into SexStateObserver: transport-runtime's
 * SQLiteEventStore reading event metadata rows. The real artifact has it; this file stays out of
 * the build.
 */
final class SexStateObserverLibraryParts implements CursorQuery.RowReader {
	public final Object target;

	SexStateObserverLibraryParts(Object target) {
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
}
