/*
 * Fixes the stored kind name and the key and default lists of a class's EJB code detail, and
 * passes them to CodeDetailElement.
 */
package app.model;

/**
 * EJB code detail of a class ("EJBClassCodeDetail"), with the defaults of PropertyDefaults.
 */
public class EjbClassDetail extends CodeDetailElement {
	public EjbClassDetail(ElementType type) {
		// Both arrays hold 28 entries and run in parallel: the i-th default belongs to the i-th
		// key, so add, remove or move a key together with its default. For example, "cmpVersion"
		// gets the char code of EjbCmpVersion.DEFAULT widened to an Integer.
		super(type, "EJBClassCodeDetail",
				new String[] { "abstractSchemaName", "acknowledgeMode", "beanName", "cmpVersion", "description",
						"displayName", "hasHome", "hasLocal", "hasLocalHome", "hasRemote", "homeName",
						"implSessionSyncIntf", "implementsSerializable", "jndiLocalName", "jndiName", "largeIcon",
						"localHomeName", "localName", "persistenceManagement", "primaryKeyName", "reEntrant",
						"remoteName", "sessionType", "simplePrimaryKey", "smallIcon", "synchronizeNames", "tableName",
						"transactionType" },
				new Object[] { "", Integer.valueOf(0), "", Integer.valueOf(EjbCmpVersion.DEFAULT.value), "", "",
						Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, "", Boolean.FALSE, Boolean.TRUE, "", "",
						"", "", "", Integer.valueOf(0), "", Boolean.FALSE, "", Integer.valueOf(0), Boolean.FALSE, "",
						Boolean.TRUE, "", Integer.valueOf(0) });
	}
}
