/*
 * Copies one element's line style and color onto other elements, recording each change in a
 * command list, and deactivates itself once an element's line style no longer matches.
 */
package app.model;

import java.awt.Color;

public class ForegroundColorAction extends ElementStyleAction {
    private StrokeStyler styleSet;

    public ForegroundColorAction(DiagramElement2 element) {
        super(element);
        // Captured once from the constructing element; nothing later reassigns it.
        styleSet = element.getLineModel();
    }

    @Override
    public void refresh(DiagramElement2 element, RefreshState state) {
        StrokeStyler styler = element.getLineModel();
        if (isActive()) {
            if (!styleSet.matches(styler)) {
                setActive(false);
            }
        }
    }

    @Override
    protected void applyStyle(DiagramElement2 element, CommandList commands, UserSession session) {
        StrokeStyler styler = element.getLineModel();
        // Each property-change record is created before its mutation, so it is built while the old
        // values are still in place.
        commands.add(session.createPropertyChange(new StyleSnapshot(styler)));
        styler.setStrokeDetails(
            styleSet.getStroke(),
            styleSet.getWidth(),
            styleSet.getColor(),
            styleSet.getLineStyle(),
            styleSet.getEndStyle(),
            true
        );
        commands.add(session.createPropertyChange(new PropertyBinding2(element, "foreground", Color.class)));
        element.setForeground(styleSet.getColor());
    }
}
