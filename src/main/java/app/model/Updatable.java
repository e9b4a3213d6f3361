/*
 * One-method contract for objects that can be told to update.
 */
package app.model;

public interface Updatable {

    void update();
}
