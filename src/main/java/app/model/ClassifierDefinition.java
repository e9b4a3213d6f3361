/*
 * Adds nothing to VoicesType; every member is inherited.
 */
package app.model;

public class ClassifierDefinition extends VoicesType
{
}
