/*
 * A TriggerViewElement subtype that adds no members of its own.
 */
package app.model;

public class DBTriggerContainerElement extends TriggerViewElement {
}
