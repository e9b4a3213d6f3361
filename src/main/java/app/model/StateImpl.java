/*
 * Concrete state type that inherits all of its behaviour from StateBase unchanged.
 */
package app.model;

public class StateImpl extends StateBase
{

}
