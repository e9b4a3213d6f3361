/*
 * Adds nothing to ProfileElementBase; all behavior is inherited.
 */
package app.model;

public class ProfileElement5 extends ProfileElementBase
{
}
