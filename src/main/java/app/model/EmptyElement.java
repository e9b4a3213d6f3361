/*
 * A package-private class with no fields, methods or declared constructors.
 */
package app.model;

class EmptyElement {
}
