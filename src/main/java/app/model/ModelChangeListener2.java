/*
 * Adds no members; it only gives ModelChangeListener a separate type.
 */
package app.model;

public interface ModelChangeListener2 extends ModelChangeListener
{}
