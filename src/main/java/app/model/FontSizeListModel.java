/*
 * Fixed Swing list model offering eight font-size choices, a default entry followed by sizes 1 to
 * 7 with their point sizes.
 */
package app.model;

import javax.swing.AbstractListModel;

class FontSizeListModel extends AbstractListModel {

    String[] sizes;
    private final FontSizeOwner owner;

    FontSizeListModel(final FontSizeOwner owner) {
        this.owner = owner;
        // Index 0 is Default, so size n sits at index n; getElementAt throws
        // ArrayIndexOutOfBoundsException for any index outside 0 to 7.
        sizes = new String[]{
            "Default", "1 (8 pt)", "2 (10 pt)", "3 (12 pt)", "4 (14 pt)", "5 (18 pt)", "6 (24 pt)", "7 (36 pt)"
        };
    }

    public int getSize() {
        return sizes.length;
    }

    public Object getElementAt(final int index) {
        return sizes[index];
    }
}
