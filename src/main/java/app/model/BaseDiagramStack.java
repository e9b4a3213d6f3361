/*
 * Concrete ElementStack subclass that declares no members of its own.
 */
package app.model;

public class BaseDiagramStack extends ElementStack {
}
