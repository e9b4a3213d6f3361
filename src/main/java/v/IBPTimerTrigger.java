package v;

/** A model element of type BPTimerTrigger. */
public interface IBPTimerTrigger extends app.model.ModelNode2 {}
