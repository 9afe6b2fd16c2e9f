// Stand-in for the host validator framework's dec.LogTrace: writes to standard error.
package dec;

public class LogTrace
{
  public static void log(String message, int level)
  {
    System.err.println("[" + level + "] " + message);
  }
}
