package adapters

import app.screens.PositionAdapter

/** The More tab's guide list: menu rows whose taps go to onItemClick. */
class GuideLinkAdapter(items: List<Pair<String, Boolean>>, onItemClick: (Int) -> Unit) : PositionAdapter(items, onItemClick)
