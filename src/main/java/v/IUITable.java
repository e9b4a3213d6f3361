package v;

/** A model element of type UITable. */
public interface IUITable extends app.model.ModelNode2 {}
