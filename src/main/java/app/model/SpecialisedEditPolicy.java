/*
 * Runs the inherited policy setup, then installs EditPolicySupport; the host must be an
 * SkmProvider or the cast throws.
 */
package app.model;

public class SpecialisedEditPolicy extends BasicEditPolicy {
  @Override
  protected void configureEditPolicies(
      DataNode policy, DiagramElement2 host, DiagramOptions3 owner,
      ImportContext selection ) {
    super.configureEditPolicies( policy, host, owner, selection );
    EditPolicySupport.install( policy, (SkmProvider) host );
  }
}
