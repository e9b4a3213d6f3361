package v;

/** A model element of type ForeignKey. */
public interface IForeignKey extends app.model.ModelNode2 {}
