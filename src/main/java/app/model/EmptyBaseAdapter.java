/*
 * Concrete subclass of BaseAdapter that adds no members, so it inherits everything unchanged.
 */
package app.model;

public class EmptyBaseAdapter
  extends BaseAdapter {
}
