package app.model;

/**
 * An operation as its naming adapters see it: the change tracker it belongs to, its kind and its
 * formatted label.
 */
public interface Operation3 {

  ChangeTracker getContext();

  String getKind();

  String formatLabel(boolean show);
}
