package app.model;

import java.awt.Component;

public class TextLayoutPanel extends BaseLayoutPanel {

    public TextLayoutPanel(Editor editor) {
        super(editor);
    }

    @Override
    protected String formatText(TextContent textElement) {
        // Always passes true; formatTextWithFlag lets the caller choose the flag.
        return ValidationReporter.format(textElement, true);
    }

    @Override
    public String formatTextWithFlag(TextContent textContent, boolean modified) {
        return ValidationReporter.format(textContent, modified);
    }

    @Override
    protected void layoutContents(TextContent textElement, DiagramListener listener, Component component, LayoutOptions properties) {
        // Ignores all arguments and lays out the whole panel.
        doLayout();
    }
}
