package app.model;

/**
 * Resource names of the label icons IconLoader loads.
 */
public interface IconNames {
  String LABEL_ICON = "icons/shape/Label.png";
}
