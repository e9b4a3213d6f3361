/*
 * Declares BpMessageFlowProfile as a subclass of ProfileBase with no members.
 */
package app.model;

public class BpMessageFlowProfile extends ProfileBase { }
