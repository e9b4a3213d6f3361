/*
 * Holds four independent strings: label, caption, tooltip and hint. Each has a plain setter and
 * getter with no validation or copying. Every field starts as null until its setter is called.
 */
package app.model;

public class LabelSet {
    private String label;
    private String caption;
    private String tooltip;
    private String hint;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return this.caption;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getTooltip() {
        return this.tooltip;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return this.hint;
    }
}
