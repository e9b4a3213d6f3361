/*
 * Declares an empty public subclass of BaseSettings that adds no members.
 */
package app.model;

public class AbstractSettingsStub
    extends BaseSettings
{
}
