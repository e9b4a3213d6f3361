package app.model;

/**
 * Owns editable items and is told when one of them changes.
 */
public interface ItemOwner {
  void itemChanged(EditableItem item);
}
