package app.model;

import java.awt.Color;

/**
 * Told of a colour as it changes (onChange) and when it is taken (onCommit).
 */
interface ColorEventListener
{
    void onChange(Color color);

    void onCommit(Color color);
}
