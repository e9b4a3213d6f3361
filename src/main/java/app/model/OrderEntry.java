package app.model;

/**
 * An entry ordered by its key (ElementOrderComparator).
 */
public interface OrderEntry {

	String getKey();
}
