/*
 * A concrete AdapterBase with no members of its own; all behaviour is inherited.
 */
package app.model;

public class DefaultAdapter extends AdapterBase 
{ 
}
