package app.model;

/**
 * An operation as its naming adapters see it: the change tracker it belongs to, its kind and its
 * formatted label.
 */
public interface Operation3 {

  ChangeTracker getContext();

  String getKind();

  String formatLabel(boolean show);

  void setDisplayName(String visibleName);

  void firePropertyChange(String name, Object oldValue, Object newValue);

  /** Drops what the operation has computed, so the next refresh builds it anew. */
  void invalidate();

  void refresh();
}
