package app.ui.ads

/** A stored toggle: its preference key and the data manager that keeps its value. */
class SettingsState(val key: String, val scope: Any)
