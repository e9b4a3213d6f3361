package v;

/** A model element of type ProjectElementFontModel. */
public interface IProjectElementFontModel extends app.model.ModelNode2 {}
