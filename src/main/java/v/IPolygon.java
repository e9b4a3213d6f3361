package v;

/** A model element of type Polygon. */
public interface IPolygon extends app.model.ModelNode2 {}
