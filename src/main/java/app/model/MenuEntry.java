/*
 * Pairs a menu key with an owning transformer and with an icon and title that are read from a
 * diagram element once, at construction.
 */
package app.model;

import javax.swing.ImageIcon;

class MenuEntry {
    private String        key;
    private ImageIcon     icon;
    private String        title;
    final StructuredClassTransformer owner;
    
    MenuEntry(StructuredClassTransformer owner, DiagramElement2 element, String key) {
        this.owner = owner;
        this.key = key;
        // The icon comes from the ProjectRegistry singleton and is cast to ImageIcon.
        icon = (ImageIcon) ProjectRegistry.getInstance().getIcon(element);
        title = element.getLabel();
    }
    
    final String getTitle() { return title; }
    final ImageIcon getIcon() { return icon; }
    final String getKey() { return key; }
}
