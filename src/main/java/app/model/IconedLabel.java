/*
 * A descriptor whose icon is the label icon, loaded through IconLoader on every call.
 */
package app.model;

import javax.swing.Icon;

public class IconedLabel extends ElementDescriptor {

  @Override
  public Icon getIcon() {
    return IconLoader.loadIcon(IconNames.LABEL_ICON);
  }

}
