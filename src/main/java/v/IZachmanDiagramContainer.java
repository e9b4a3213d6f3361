package v;

/** A model element of type ZachmanDiagramContainer. */
public interface IZachmanDiagramContainer extends app.model.ModelNode2 {}
