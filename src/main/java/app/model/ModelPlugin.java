/*
 * Empty interface that only extends MarkerBase.
 */
package app.model;

public interface ModelPlugin extends MarkerBase
{

}
