/*
 * Declares no members; the class has only its implicit constructor.
 */
package app.model;

class ReservedPlaceholder
{}
