package screens

import app.screens.PositionAdapter

/** The More tab's help list (feedback): menu rows whose taps go to onItemClick. */
class ItemAdapter(items: List<Pair<String, Boolean>>, onItemClick: (Int) -> Unit) : PositionAdapter(items, onItemClick)
