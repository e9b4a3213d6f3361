package app.model;

/**
 * Thrown by a search criteria's visit to stop the visit of an element.
 */
public class VisitAbort extends Exception {
}
