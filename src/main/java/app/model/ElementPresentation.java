package app.model;

/**
 * A diagram element that stands for a model element through a presentation proxy (the wrapper of
 * that model element).
 */
public interface ElementPresentation
{
    ModelElement48 getPresentationProxy();
}
