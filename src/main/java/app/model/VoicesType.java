package app.model;

/**
 * Base class of ClassifierDefinition; it declares nothing of its own.
 */
public class VoicesType
{
}
