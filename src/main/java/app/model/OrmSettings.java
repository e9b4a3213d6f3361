package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The project's object-relational mapping settings: the supported and default database, the
 * databases that use sequences, and where the class-to-ERD and ERD-to-class syncs put new models.
 */
public class OrmSettings {
	private int supportDatabase;
	private int defaultDatabase;
	private final List<String> sequences = new ArrayList<String>();
	private String cdToErdModelParent = "Root";
	private String erdToCdModelParent = "Root";

	public void setSupportDatabase(int supportDatabase) {
		this.supportDatabase = supportDatabase;
	}

	public void setDefaultDatabase(int defaultDatabase) {
		this.defaultDatabase = defaultDatabase;
	}

	public void addSequence(String database) {
		sequences.add(database);
	}

	public void setCdToErdModelParent(String parent) {
		this.cdToErdModelParent = parent;
	}

	public void setErdToCdModelParent(String parent) {
		this.erdToCdModelParent = parent;
	}
}
