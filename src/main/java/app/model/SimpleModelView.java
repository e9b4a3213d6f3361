/*
 * Final subclass of TextAccumulator that adds no members, so it behaves exactly as its superclass.
 */
package app.model;

public final class SimpleModelView extends TextAccumulator {
}
