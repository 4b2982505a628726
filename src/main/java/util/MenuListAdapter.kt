package util

import app.screens.PositionAdapter

/** The More tab's legal list (terms, delete account): menu rows whose taps go to onItemClick. */
class MenuListAdapter(items: List<Pair<String, Boolean>>, onItemClick: (Int) -> Unit) : PositionAdapter(items, onItemClick)
