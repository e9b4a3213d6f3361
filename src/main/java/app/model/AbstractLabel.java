package app.model;

import javax.swing.Icon;

/**
 * A label shown with an icon; each kind of label gives its own.
 */
public abstract class AbstractLabel {

  public abstract Icon getIcon();
}
