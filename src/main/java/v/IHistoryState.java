package v;

/** A model element of type HistoryState. */
public interface IHistoryState extends app.model.ModelNode2 {}
