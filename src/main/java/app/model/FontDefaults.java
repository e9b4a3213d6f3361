package app.model;

import java.awt.Font;

import javax.swing.UIManager;

// Interface access:
//   all:  none
//
// Resets the style of the fonts used for GUI text to plain, keeping each
// font's face and size.
//
public class FontDefaults {
    /// The font style applied to text in the GUI.
    public static final int FONT_STYLE = 0;

    /// Specifies the number of points for text in the GUI.
    public static final int FONT_SIZE = 11;

    /// Sets the default fonts and divider size for the Java look and feel (GUI).
    public static void applyDefaults() {
        // Divider size is in pixels. The value is boxed as an Integer because the defaults table
        // holds objects.
        UIManager.put("SplitPane.dividerSize", new Integer(3));

        // Components created before this call keep the fonts they already have.
        overrideFont("ToolTip.font");
        overrideFont("Table.font");
        overrideFont("TextField.font");
        overrideFont("TextArea.font");
        overrideFont("TextPane.font");
        overrideFont("Label.font");
        overrideFont("RadioButtonMenuItem.font");
        overrideFont("TableHeader.font");
        overrideFont("CheckBoxMenuItem.font");
        overrideFont("TabbedPane.font");
        overrideFont("CheckBox.font");
        overrideFont("RadioButton.font");
        overrideFont("Button.font");
        overrideFont("ComboBox.font");
        overrideFont("ToggleButton.font");
        overrideFont("PopupMenu.font");
        overrideFont("MenuItem.font");
        overrideFont("Menu.font");
        overrideFont("List.font");
        overrideFont("Tree.font");
    }

    private static void overrideFont(String defaultsKey) {
        // getFont returns null for a key the current look and feel lacks, and font.getName then
        // throws NullPointerException.
        Font font = UIManager.getFont(defaultsKey);
        // FONT_STYLE 0 equals Font.PLAIN. Face and size come from the existing font.
        UIManager.put(defaultsKey,
                      new Font(font.getName(), FONT_STYLE, font.getSize()));
    }
}
