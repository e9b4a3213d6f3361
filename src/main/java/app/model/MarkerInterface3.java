/*
 * Declares no members, so implementing it adds no obligations.
 */
package app.model;

public interface MarkerInterface3
{}
