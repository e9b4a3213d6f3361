/*
 * A Record with no members of its own, built with the fixed arguments 74 and 5.
 */
package app.model;

public class DefaultFontSizes extends Record {


    public DefaultFontSizes() {
        super(74, 5);
    }
}
