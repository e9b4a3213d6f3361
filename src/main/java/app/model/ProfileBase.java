package app.model;

/**
 * Base of the profile types; holds nothing of its own.
 */
public class ProfileBase
{
}
