/*
 * Concrete subclass of AdapterBase that adds no members of its own.
 */
package app.model;

public class ElementAdapter5 extends AdapterBase
{
}
