/*
 * Four static overloads pass each resource unchanged to ReleaseSupport.release; which overload
 * runs depends on the argument's declared compile-time type.
 */
package app.model;

/**
 * Static entry points that forward each resource to ReleaseSupport.
 */
public class ResourceReleaser
{
  public static void release(ReleasableHandle in)
  {
    ReleaseSupport.release(in);
  }

  public static void release(ReleasableStream in)
  {
    ReleaseSupport.release(in);
  }

  public static void release(ReleasableSession in)
  {
    ReleaseSupport.release(in);
  }
  
  public static void release(ReleasableContext in)
  {
    ReleaseSupport.release(in);
  }
  

}
