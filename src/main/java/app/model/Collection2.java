package app.model;

/**
 * Interface that defines collection types.
 * 
 */
public interface Collection2 extends ElementKinds {
	/**
	 * Add object to collection.
	 */
	boolean add(Object object);
}
