/*
 * Callback that receives one versioned entry together with the holder that owns it.
 */
package app.model;

public interface EntryVisitor {

  void visit(VersionedEntry versionedentry, OwnedHolder owner);
}
