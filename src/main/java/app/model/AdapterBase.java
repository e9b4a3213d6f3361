package app.model;

/**
 * Base of the member-less adapters (DefaultAdapter, ElementAdapter5, GenericAdapter).
 */
public abstract class AdapterBase
{
}
