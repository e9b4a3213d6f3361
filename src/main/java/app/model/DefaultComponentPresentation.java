package app.model;

/**
 * Adds nothing; all behaviour comes from ComponentPresentationBase.
 */
class DefaultComponentPresentation extends ComponentPresentationBase
{
} // end of class DefaultComponentPresentation
