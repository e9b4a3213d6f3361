package app.model;

import java.util.ArrayList;

/**
 * The property handlers PropertyRegistry keeps under one key, in the order they were added.
 */
public class HandlerList extends ArrayList<PropertyHandler> {
}
