/*
 * Plain mutable holder pairing a text value with a boolean flag; the flag starts false, and the
 * text starts null unless the constructor is given one.
 */
package app.model;

public class NamedFlagHolder {

    private String text;
    private boolean flag;

    public NamedFlagHolder(String text) {
        this.text = text;
    }

    public NamedFlagHolder() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
