package v;

/** A model element of type ShapeEditorShape. */
public interface IShapeEditorShape extends app.model.ModelNode2 {}
