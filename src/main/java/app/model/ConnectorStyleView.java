package app.model;

/**
 * Declares nothing of its own and only gives ConnectorStyleModel a second name.
 */
public interface ConnectorStyleView extends ConnectorStyleModel
{
   // methods inherited from interface ConnectorStyleModel.
}
