package v;

/** A model element of type GraphicShape. */
public interface IGraphicShape extends app.model.ModelNode2 {}
