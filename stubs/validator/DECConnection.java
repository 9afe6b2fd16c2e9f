// Stand-in for the host's connection registry, validator.DECConnection: opens the JDBC connection
// kept under an id in DECConnection.properties.
package validator;

import dec.LogTrace;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

public class DECConnection
{
  private static String _eroareConectare;

  /**
   * Deschide conexiunea cu url, user si password retinute sub id, fara auto-commit. La esec intoarce
   * null, iar motivul se afla prin getEroareConectare.
   */
  public static Connection getConnection(String id)
  {
    try (InputStream in = DECConnection.class.getResourceAsStream("DECConnection.properties"))
    {
      Properties props = new Properties();
      props.load(in);

      Connection connection = DriverManager.getConnection(props.getProperty(id + ".url"),
        props.getProperty(id + ".user"), props.getProperty(id + ".password"));
      connection.setAutoCommit(false);
      return connection;
    }
    catch (Throwable ex)
    {
      _eroareConectare = ex.toString();
      return null;
    }
  }

  public static String getEroareConectare()
  {
    return _eroareConectare;
  }

  public static void terminareAgentLaFinalDeclaratie()
  {
    LogTrace.log("agentul se opreste dupa aceasta declaratie", 2);
  }
}
