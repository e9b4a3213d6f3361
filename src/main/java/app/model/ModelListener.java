package app.model;

/**
 * Told of what happens to a model as a whole: opening, opened, created, renamed, changed, saving,
 * saved, reloaded, closing and closed, and of the warnings and messages it reports.
 */
public interface ModelListener {
	void modelOpening(ModelChangeEvent source);

	void modelOpened(ModelChangeEvent source);

	void modelCreated(ModelChangeEvent source);

	void modelRenamed(ModelChangeEvent source);

	void modelChanged(ModelChangeEvent source, boolean synchronous);

	void modelSaving(ModelChangeEvent source);

	void modelSaved(ModelChangeEvent source);

	void modelReloaded(ModelChangeEvent source);

	void modelClosing(ModelChangeEvent source);

	void modelClosed(ModelChangeEvent source);

	void modelWarning(ModelChangeEvent source, String msg);

	void modelMessage(ModelChangeEvent source, String msg);
}
