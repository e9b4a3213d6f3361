package app.model;

/**
 * Base class of DefaultBarDescriptor; it declares nothing of its own.
 */
public class BarDescriptor
{
}
