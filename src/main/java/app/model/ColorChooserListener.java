package app.model;

import java.awt.Color;

/**
 * Told by a colour chooser of the colours it previews (old and new), selects, hovers over and
 * finally takes.
 */
interface ColorChooserListener
{
    void onPreview(Color color, Color color2);

    void onSelect(Color color);

    void onHover(Color color);

    void onCommit(Color color);
}
