package app.model;

/**
 * Two callbacks, each given the OwnedItem that was added or removed.
 */
interface ItemChangeListener {
  void onItemAdded(OwnedItem item);
  
  void onItemRemoved(OwnedItem item);
}
