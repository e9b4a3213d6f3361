/*
 * Declares an empty class that is visible only inside app.model.
 */
package app.model;

class UnusedMarker {
}
