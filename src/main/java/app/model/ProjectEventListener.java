package app.model;

/**
 * Registered on a UmlProject by its ProjectFacade; passes the project's events on to the
 * facade's listeners.
 */
class ProjectEventListener {
	static final int OPENED = 0;
	static final int CLOSED = 1;
	static final int SAVED = 2;
	static final int CHANGED = 3;
	static final int RENAMED = 4;
	static final int DIRTY = 5;

	private final ProjectFacade facade;

	ProjectEventListener(ProjectFacade facade) {
		this.facade = facade;
	}

	void projectEvent(int event) {
		switch (event) {
		case OPENED:
			facade.notifyOpened();
			break;
		case CLOSED:
			facade.notifyClosed();
			break;
		case SAVED:
			facade.notifySaved();
			break;
		case CHANGED:
			facade.notifyChanged();
			break;
		case RENAMED:
			facade.notifyRenamed();
			break;
		case DIRTY:
			facade.notifyDirty();
			break;
		}
	}
}
