package v;

/** A model element of type CompositeDBTableForeignKey. */
public interface ICompositeDBTableForeignKey extends app.model.ModelNode2 {}
