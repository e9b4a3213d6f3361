package v;

/** A model element of type CheckListItemContainer. */
public interface ICheckListItemContainer extends app.model.ModelNode2 {}
