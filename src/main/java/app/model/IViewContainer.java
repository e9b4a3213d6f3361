package app.model;

/**
 * Interface that extends MarkerBase and declares no members of its own.
 */
public interface IViewContainer extends MarkerBase
{
}
