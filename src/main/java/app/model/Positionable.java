/*
 * Lets callers set and read an integer position on an object.
 */
package app.model;

public interface Positionable {

    void setPosition(int position);

    int getPosition();
}
