/*
 * Pairs two DiagramRegistry instances, created with each RegistryPair and never reassigned.
 */
package app.model;

public class RegistryPair {
   public final DiagramRegistry primaryStore = new DiagramRegistry();
   public final DiagramRegistry secondaryStore = new DiagramRegistry();
}
