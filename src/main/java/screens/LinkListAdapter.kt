package screens

import app.screens.PositionAdapter

/** The Legal screen's lists (legal pages, licences): menu rows whose taps go to onItemClick. */
class LinkListAdapter(items: List<Pair<String, Boolean>>, onItemClick: (Int) -> Unit) : PositionAdapter(items, onItemClick)
