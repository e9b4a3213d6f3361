/*
 * Panel that formats Problem entries through ValidationReporter. Labels always pass true as the
 * modified flag, and formatElementText passes the caller's flag. layoutDetails ignores its
 * arguments and just lays the panel out again.
 */
package app.model;

import java.awt.Component;

public class TextLayoutPanel extends ElementSpecPanel {

    public TextLayoutPanel(EditorPanelHolder editor) {
        super(editor);
    }

    @Override
    protected String getLabelText(Problem textElement) {
        return ValidationReporter.format(textElement, true);
    }

    @Override
    public String formatElementText(Problem textContent, boolean modified) {
        return ValidationReporter.format(textContent, modified);
    }

    @Override
    protected void layoutDetails(Problem textElement, DiagramListener listener, Component component, ProjectRegistry properties) {
        doLayout();
    }
}
