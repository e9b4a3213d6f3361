package app.model;

/**
 * Callbacks fired for each list item added or removed.
 */
interface ItemChangeListener {
  void onItemAdded(ListItem item);
  
  void onItemRemoved(ListItem item);
}
