/*
 * Extends DisplayableBase with one boolean query, isDisplayable, which each implementer answers.
 */
package app.model;

public interface NamedDisplayable extends DisplayableBase {
    boolean isDisplayable();
}
