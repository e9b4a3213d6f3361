package app.model;

/**
 * One end of a compared item (ModelItem.getEndpoints/getSourceEnd); nothing in the code base says what it holds.
 */
public class Endpoint {
}
