/*
 * An ElementBase subclass that adds no members.
 */
package app.model;

public class DiagramObjectStub extends ElementBase {

}
