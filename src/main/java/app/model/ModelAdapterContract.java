/*
 * Joins ChildItem and ElementContract into one type without adding members.
 */
package app.model;

public interface ModelAdapterContract extends ChildItem, ElementContract
{
}
