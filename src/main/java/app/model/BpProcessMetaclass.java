/*
 * Declares no members of its own, so all its behaviour comes from ProcessMetaclassBase.
 */
package app.model;

public class BpProcessMetaclass extends ProcessMetaclassBase
{
}
